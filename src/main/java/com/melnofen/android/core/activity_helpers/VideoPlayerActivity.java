/*
 * Full-screen video player driven by the uri, videoname and request_code intent extras that
 * start() writes. Preparation follows the surface: surfaceCreated builds a MediaPlayer that
 * renders into it and prepares it asynchronously, onPrepared starts playback, and updateProgress
 * reposts itself every second while the player plays. Package-private fields are shared with the
 * helper listener and runnable classes, which toggle playback, fade the controls and handle
 * errors. safeOnStop releases the player and removes the surface callback, and safeOnStart adds
 * the callback back so that a new player is built. Request code 11 changes how results are set on
 * back, on errors and on failure.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.util.DisplayUtil;
import com.melnofen.common.AppLog;

/**
 * Plays a video from the given location.
 */
public class VideoPlayerActivity extends ActivityBase implements
                                                      MediaPlayer.OnBufferingUpdateListener,
                                                      MediaPlayer.OnCompletionListener,
                                                      MediaPlayer.OnPreparedListener,
                                                      MediaPlayer.OnVideoSizeChangedListener,
                                                      SurfaceHolder.Callback,
                                                      Animation.AnimationListener
{
      /**
       * Set up once per instance: layouts are chosen here, the player is built in surfaceCreated,
       * and it is torn down in safeOnStop.
       */
      private SurfaceView surfaceView = null;
      private SurfaceHolder surfaceHolder;
      private ProgressBar progressBar;
      private String videoUri;
      /**
       * A Handler created with no arguments binds to the thread building the activity, so the
       * progress runnables run on the UI thread.
       */
      private final Handler handler = new Handler();
      /**
       * Holds only the most recently posted progress runnable, which is the one detachCallbacks
       * cancels.
       */
      private Runnable progressRunnable = null;
      /**
       * True between onPrepared and the next detachCallbacks; it gates clicks and size-change
       * restarts.
       */
      boolean prepared = false;
      ImageView playPauseButton = null;
      String videoName;
      TextView videoNameView;
      Animation fadeInAnimation = null;
      Animation fadeOutAnimation = null;
      MediaPlayer mediaPlayer;

      /**
       * Both are 350 dp along one axis with the other wrapping content; initViews adds the
       * centering rule.
       */
      private RelativeLayout.LayoutParams landscapeParams = null;
      private RelativeLayout.LayoutParams portraitParams = null;

      /**
       * Posted with a delay when playback resumes from a click, and removed again on pause.
       */
      ControlsFadeRunnable hideControlsRunnable = new ControlsFadeRunnable(this);

      @Override
      public void safeOnCreate(Bundle savedInstanceState)
      {
            setContentView(LayoutResourceIds.video_player);

            // Built before initViews, because initViews adds rules to both and may apply
            // portraitParams at once.
            landscapeParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(this, 350), RelativeLayout.LayoutParams.WRAP_CONTENT);
            portraitParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(this, 350));

            initViews();
      }

      private void initViews()
      {
            Configuration config = getResources().getConfiguration();
            videoUri = getIntent().getStringExtra("uri");

            AppLog.debug("initializing video at " + videoUri);

            videoName = getIntent().getStringExtra("videoname");
            landscapeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            portraitParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            fadeInAnimation = AnimationUtils.loadAnimation(this, AnimIds.fadein);
            fadeOutAnimation = AnimationUtils.loadAnimation(this, AnimIds.fadeout);

            fadeInAnimation.setAnimationListener(this);
            fadeOutAnimation.setAnimationListener(this);

            playPauseButton = (ImageView)findViewById(ResourceIds.play_pause);
            surfaceView = (SurfaceView)findViewById(ResourceIds.surface);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            // Push buffers are what older Android versions need for MediaPlayer to draw into a
            // SurfaceView; later versions set this automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

            // Only portrait is applied here; landscape keeps the layout file's params until
            // onConfigurationChanged swaps them.
            if(config.orientation == Configuration.ORIENTATION_PORTRAIT)
                  surfaceView.setLayoutParams(portraitParams);

            progressBar = (ProgressBar)findViewById(ResourceIds.video_progress_bar);
            videoNameView = (TextView)findViewById(ResourceIds.video_name);
            // The buffering text stays until startPlayback shows the video name.
            videoNameView.setText(getResources().getString(CoreStrings.buffering));
            surfaceView.setOnClickListener(new PlayPauseClickListener(this));
      }

      private void prepareMediaPlayer()
      {
            try{
                  // Resets prepared, so the new player's size-change callback cannot start
                  // playback before onPrepared, and stops any progress polling left from an
                  // earlier player.
                  detachCallbacks();

                  mediaPlayer = new MediaPlayer();
                  mediaPlayer.setOnBufferingUpdateListener(this);
                  mediaPlayer.setOnCompletionListener(this);
                  mediaPlayer.setOnPreparedListener(this);
                  mediaPlayer.setOnVideoSizeChangedListener(this);

                  mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                  mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
                  mediaPlayer.setScreenOnWhilePlaying(true);
                  mediaPlayer.setDataSource(this, Uri.parse(videoUri));
                  mediaPlayer.setDisplay(surfaceHolder);
                  // Returns at once; onPrepared or the error listener is called later.
                  mediaPlayer.prepareAsync();

            } catch(Exception e){

                  AppLog.error("error while trying to play video at " + videoUri, e);

                  // Code 11 finishes through finishWithResult without a toast; any other code
                  // shows the toast and cancels.
                  if(11 != getIntent().getIntExtra("request_code", 0))
                  {
                        Toast.makeText(this, CoreStrings.cannot_play_video, Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                  }
                  else
                  {
                        finishWithResult(getIntent(), Activity.RESULT_CANCELED);
                  }
            }
      }

      @Override
      public void onBufferingUpdate(MediaPlayer mp, int percent) {

            // percent runs from 0 to 100, matching a ProgressBar's default maximum, so it is used
            // directly.
            progressBar.setSecondaryProgress(percent);
      }

      @Override
      public void onCompletion(MediaPlayer mp)
      {
            videoNameView.setText(getString(CoreStrings.playback_ready));
            // Playing to the end is the only path here that reports RESULT_OK for request codes
            // other than 11.
            setResult(Activity.RESULT_OK);
            finish();
      }

      @Override
      public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

            // Before preparation this does nothing. Afterwards a size change calls startPlayback
            // again, which also restarts a paused player.
            if(prepared)
                  startPlayback();
      }

      @Override
      public void onConfigurationChanged(Configuration newConfig)
      {
            super.onConfigurationChanged(newConfig);

            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                  // Any orientation other than landscape gets the portrait params.
                  surfaceView.setLayoutParams(landscapeParams);
            }
            else
            {
                  surfaceView.setLayoutParams(portraitParams);
            }
      }

      @Override
      public void onPrepared(MediaPlayer mp)
      {
            AppLog.debug("onPrepared() : tyring to start video");
            // Set before startPlayback so a click made during playback is acted on.
            prepared = true;
            startPlayback();
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

      @Override
      public void surfaceCreated(SurfaceHolder holder)
      {
            // A new player is built each time the surface is created while this callback is
            // attached, because setDisplay needs a live surface.
            prepareMediaPlayer();
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {}

      @Override
      public void safeOnStart()
      {
            // Back from a stop, which released the player: the recreated surface prepares a new
            // one.
            surfaceHolder.addCallback(this);
      }

      @Override
      public void safeOnStop()
      {
            // The player is released first, then polling is cancelled and the surface callback
            // removed.
            releaseMediaPlayer();
            detachCallbacks();
      }

      @Override
      public void safeOnPause()
      {
            // Pausing keeps the player and its position. Only safeOnStop releases it.
            if(mediaPlayer != null)
            {
                  // An idle or finished player is left alone, so the title keeps its current text.
                  if(mediaPlayer.isPlaying())
                  {
                        mediaPlayer.pause();
                        videoNameView.setText(getString(CoreStrings.playback_ready));
                  }
            }
      }

      private void releaseMediaPlayer()
      {
            if(mediaPlayer != null)
            {
                  // stop comes before release; the reference is cleared so updateProgress and the
                  // null checks see no player.
                  mediaPlayer.stop();
                  mediaPlayer.release();
                  mediaPlayer.setOnErrorListener(null);
                  mediaPlayer.setOnBufferingUpdateListener(null);
                  mediaPlayer.setOnCompletionListener(null);
                  mediaPlayer.setOnPreparedListener(null);
                  mediaPlayer.setOnVideoSizeChangedListener(null);
                  mediaPlayer = null;
            }
      }

      private void detachCallbacks()
      {
            prepared = false;
            // Once removed, surfaceCreated no longer prepares a player for this activity until
            // safeOnStart adds it again.
            surfaceHolder.removeCallback(this);

            // Cancels only the last posted runnable, which is the only one still pending because
            // each run posts the next.
            if(progressRunnable != null)
                  handler.removeCallbacks(progressRunnable);
      }

      private void startPlayback()
      {
            // The button fades out as playback starts, and onAnimationEnd then hides it.
            playPauseButton.startAnimation(fadeOutAnimation);
            mediaPlayer.start();
            videoNameView.setText(videoName);
            updateProgress();
      }

      public void updateProgress()
      {
            if(mediaPlayer != null)
            {
                  // For example, 30,000 ms of 120,000 ms gives 30 / 120 = 0.25, so the bar is set
                  // to 25.
                  float currentSeconds = mediaPlayer.getCurrentPosition() / 1000.0f;
                  float totalSeconds = mediaPlayer.getDuration() / 1000.0f;
                  float fraction = currentSeconds / totalSeconds;

                  progressBar.setProgress((int)(fraction * 100));

                  // Polling continues only while playing, so a pause or the end of playback stops
                  // it until something calls updateProgress again.
                  if (mediaPlayer.isPlaying())
                  {
                        progressRunnable = new ProgressUpdateRunnable(this);
                        handler.postDelayed(progressRunnable, 1000);
                  }
            }
      }

      /**
       * The request code goes both into the extras and to startActivityForResult, so the player
       * can read it back from its own intent.
       */
      public static void start(Activity caller, String videoLocation, String videoName, int requestCode)
      {
            Intent intent = new Intent(caller, VideoPlayerActivity.class);
            intent.putExtra("uri", videoLocation);
            intent.putExtra("videoname", videoName);
            intent.putExtra("request_code", requestCode);

            caller.startActivityForResult(intent, requestCode);
      }

      final void finishWithResult(Intent intent, int resultCode)
      {
            int requestCode = intent.getExtras().getInt("request_code", 0);
            // Any other request code neither sets a result nor finishes; in this document it is
            // called only on request code 11 paths.
            if(requestCode == 11)
            {
                  setResult(resultCode);
                  finish();
            }
      }

      @Override
      public void onAnimationEnd(Animation animation)
      {
            // The end of the fade-in shows the button, and the end of any other animation hides
            // it.
            if(animation == fadeInAnimation)
                  playPauseButton.setVisibility(View.VISIBLE);
            else
                  playPauseButton.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) { }

      @Override
      public void onAnimationStart(Animation animation) { }

      @Override
      public boolean onKeyDown(int keyCode, KeyEvent event)
      {
            switch(keyCode)
            {
                  case KeyEvent.KEYCODE_BACK:
                        // For request code 11 the back key reports success. Otherwise the result
                        // stays whatever was set before, which defaults to RESULT_CANCELED.
                        if(getIntent().getIntExtra("request_code", 0) == 11)
                        {
                              setResult(Activity.RESULT_OK);
                        }
                        break;
            }

            // The default back handling still runs after the result has been set.
            return super.onKeyDown(keyCode, event);
      }

      @Override
      public String getLocalyticsTag()
      {
            // Overrides the base class's null tag with this screen's name.
            return "Video Fullscreen";
      }
}

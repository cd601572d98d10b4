/*
 * Click handler on the video surface that toggles the player between playing and paused. It acts
 * only once the activity is prepared and holds a player; earlier clicks are ignored. Starting
 * playback schedules the controls to fade out after a delay and restarts progress polling, while
 * pausing cancels that fade and brings the button back.
 */
package com.melnofen.android.core.activity_helpers;

import android.view.View;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.DrawableResourceIds;

class PlayPauseClickListener implements android.view.View.OnClickListener
      {
          final VideoPlayerActivity activity;

               PlayPauseClickListener(VideoPlayerActivity activity)
          {
              this.activity = activity;
         }

          @Override
          public void onClick(View view)
          {
              if(activity.prepared
                    && activity.mediaPlayer != null
                    && !activity.mediaPlayer.isPlaying())
              {
                    activity.playPauseButton.setImageResource(DrawableResourceIds.play_icon);
                    // The button fades out 2000 ms after playback resumes, unless a pause removes
                    // this callback first.
                    activity.playPauseButton.postDelayed(activity.hideControlsRunnable, 2000);
                    activity.mediaPlayer.start();
                    // Called after start so isPlaying is true and updateProgress reposts itself,
                    // resuming the one-second polling loop.
                    activity.updateProgress();
                    activity.videoNameView.setText(activity.videoName);
            }
            else if(activity.prepared
                  && activity.mediaPlayer != null
                  && activity.mediaPlayer.isPlaying())
            {
                  // Cancelling the pending fade keeps the button visible while paused.
                  activity.playPauseButton.removeCallbacks(activity.hideControlsRunnable);
                  activity.playPauseButton.setImageResource(DrawableResourceIds.pause_icon);
                  activity.playPauseButton.startAnimation(activity.fadeInAnimation);
                  activity.mediaPlayer.pause();
                  // The title shows the ready text while paused and the video name while playing.
                  activity.videoNameView.setText(activity.getString(CoreStrings.playback_ready));
            }
          }
      }

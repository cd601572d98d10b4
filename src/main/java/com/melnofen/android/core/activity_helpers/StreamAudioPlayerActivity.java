/*
 * Plays a remote audio file while it is still downloading. A background thread copies the stream
 * into a cache file chunk by chunk, and each time another refreshThresholdKb has arrived it posts
 * a playback start to the UI thread. Playback runs in segments: onCompletion records the position
 * reached and sets downloading, so the loop starts the next segment after the next threshold, and
 * onPrepared seeks to that position. Flags shared between the download thread and the UI thread
 * (stopRequested, downloading, buffering, autoPlay, downloadComplete) decide whether the loop
 * shows buffering, starts a segment or ends. stopStreaming is called from safeOnStop or after the
 * last segment; the loop ends when it next checks stopRequested after a chunk.
 */
package com.melnofen.android.core.activity_helpers;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.core.util.MediaManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamAudioPlayerActivity
    extends ActivityBase
    implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener
{
    ProgressBar progressBar;
    TextView operationText;
    ImageButton playButton, pauseButton;
    MediaPlayer mediaPlayer;
    /**
     * Number of KB of new data that must arrive after the last playback start before another
     * segment is started.
     */
    private final int refreshThresholdKb = 117;
    String mediaName;
    private TextView mediaNameView;
    int downloadedKb = 0;
    /**
     * Value of downloadedKb at the moment the last segment was started. It is only ever assigned
     * whole KB values.
     */
    private float lastUpdateKb = 0;
    //file to which downloaded chunks are written
    File cacheFile = null;
    File partialFile = null;
    /**
     * Volatile because stopStreaming writes it, while the download loop reads it on its own thread
     * after each chunk.
     */
    private volatile boolean stopRequested = false;
    private boolean buffering = false;
    /**
     * True while playback waits for more data (at start and after each completion), and false from
     * the moment a segment is handed to playback.
     */
    private boolean downloading = true;
    /**
     * Stays true until the data up to the end of the stream has been handed to playback.
     * onCompletion uses it to choose between playing the remainder and stopping.
     */
    private boolean autoPlay = true;
    int lengthKb = 0;
    private String uri = null;
    boolean prepared = false;
    boolean paused = false;
    /**
     * Set by the download thread when the stream ends. Until then, onCompletion does nothing
     * beyond saving the position and resetting downloading.
     */
    private boolean downloadComplete = false;
    private FileOutputStream fileOutput = null;
    private InputStream downloadStream = null;
    /**
     * Playback position in milliseconds where the last segment ended; it is 0 before the first
     * completion.
     */
    private int seekPosition = 0;
    private final int bufferSize = 4096;

    @Override
    public void safeOnCreate( Bundle savedInstanceState ) {

        setContentView( LayoutResourceIds.stream_audio_player );

        // Get parameters
        uri = getIntent().getStringExtra( "uri" );
        // A missing lengthkb becomes 0. That hides the progress bar and makes updateProgress post
        // nothing.
        lengthKb = getIntent().getIntExtra("lengthkb", 0);

        // A missing medianame becomes an empty string, so the title falls back to the generic
        // audio label and the toast text never gets null.
        mediaName = getIntent().getStringExtra( "medianame" ) == null ? "" :  getIntent().getStringExtra( "medianame" );

        progressBar = (ProgressBar)findViewById( ResourceIds.audio_progress_bar );

        // Without a known length no fraction can be shown, so the bar is hidden. Otherwise it is
        // disabled so it serves only as a display.
        if( lengthKb <= 0 ) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setMax(99);
            progressBar.setEnabled(false);
        }

        mediaNameView = (TextView)findViewById( ResourceIds.media_name );
        operationText = (TextView)findViewById( ResourceIds.operation_text );

        playButton = (ImageButton)findViewById( ResourceIds.audio_button_play );
        pauseButton = (ImageButton)findViewById( ResourceIds.audio_button_pause );

        if ( StringUtils.isNotEmpty( mediaName ) ) {
            mediaNameView.setText( mediaName );
        } else {
            mediaNameView.setText(CoreStrings.audio);
        }

        showBuffering();

        playButton.setOnClickListener( new PlayClickListener(this) );
        pauseButton.setOnClickListener( new PauseClickListener(this) );
        // The pause button stays disabled until onPrepared enables it.
        setButtonsForPlaying( false );

        if( StringUtils.isNotEmpty(uri)) {
            // Cleared before the download thread starts. Otherwise the do-while in readChunks
            // would exit after its first chunk.
            stopRequested = false;
            createPlayer();
            startStreaming(uri);
        } else {
            // Without a uri nothing is downloaded, and the pause button stays disabled.
            Toast.makeText(this,
                    getString(CoreStrings.stream_unavailable, mediaName), Toast.LENGTH_LONG).show();
            AppLog.debug("Error starting audio _stream.  Error creating media player");
        }
    }

    /**
     * StreamStartTask runs on a new plain Thread rather than on the UI thread. The progress,
     * buffering and button updates in this class are posted through runOnUiThread.
     */
    private void startStreaming( String uri ) {
        StreamStartTask streamStartTask = new StreamStartTask( this, uri );
        new Thread( streamStartTask ).start();
    }

    @Override
    public void safeOnStop() {
        // First the loop is told to stop, then the shared player is released through MediaManager,
        // and finally downloads are stopped through AppUtil.
        stopStreaming();
        MediaManager.getInstance().releasePlayer();
        AppUtil.stopDownloads();
    }

    @Override
    public void safeOnPause() {
        // Pausing the activity pauses playback and disables pause; paused records that
        // playback was interrupted.
        if( mediaPlayer != null && mediaPlayer.isPlaying() ) {
            paused = true;
            mediaPlayer.pause();
            operationText.setText(CoreStrings.paused);
            setButtonsForPlaying( false );
        }
    }

    /**
     * Setting stopRequested ends the download thread's loop after its current chunk. The player
     * itself is stopped on the UI thread by StopPlaybackTask.
     */
    final void stopStreaming() {
        prepared = false;
        stopRequested = true;
        runOnUiThread( new StopPlaybackTask( this ) );
    }

    /**
     * Any failure is rethrown wrapped in a plain Exception. This covers a null stream, a cache
     * file that cannot be deleted, and a read or write error.
     */
    void openStream( String uri)
            throws Exception {
        try {
            downloadStream = AppUtil.openStream( uri );
            if ( downloadStream == null ) {
                throw new IOException(
                        "Unable to create InputStream for attachment! <" + uri
                                + ">" );
            }
            // The cache file has a fixed name in getCacheDir, so each stream replaces the previous
            // one. If deletion fails, the input stream is closed before throwing.
            cacheFile = new File( getCacheDir(), "downloadingMedia.dat" );

            if ( cacheFile.exists() ) {
                if ( !cacheFile.delete() ) {
                    downloadStream.close();
                    throw new IOException(
                            "Unable to delete previous downloading file <"
                                    + cacheFile + ">" );
                }
            }

            fileOutput = new FileOutputStream( cacheFile );
            // A single buffer of bufferSize (4096) bytes is reused for every read.
            readChunks( new byte[ bufferSize ] );
        } catch( Exception e ) {
            // Wrap and rethrow
            throw new Exception( e );
        }
    }

    /**
     * Reads bufferSize-byte chunks until the stream ends or stopRequested is set, then closes both
     * streams.
     */
    private void readChunks( final byte[] buffer )
            throws Exception {
        // Counts the bytes of this stream only. downloadedKb is derived from it by integer
        // division, so 1023 bytes still count as 0 KB.
        int totalBytesRead = 0;
        do {
            try {
                final int bytesRead = downloadStream.read( buffer );
                // A read of 0 bytes is treated like end of stream. If playback is still waiting for
                // the threshold (a file shorter than it, or the rest after the played part), the
                // whole file plays now.
                if ( bytesRead <= 0 ) {
                    AppLog.debug( "downloadAudioChunks read 0 or less bytes.  Reached end of stream." );
                    downloadComplete = true;
                    if ( downloading ) {
                        autoPlay = false;
                        showPlaying();
                    }
                    break;
                } else {
                    //Write to file
                    fileOutput.write( buffer, 0, bytesRead );

                    //Let the UI know how much we've read to start playback
                    totalBytesRead = totalBytesRead + bytesRead;
                    downloadedKb = totalBytesRead / 1024;
                    updateProgress();

                    //This flag will help us detect if the next iteration reads enough data to auto play
                    boolean playbackBufferReached = (downloadedKb - lastUpdateKb) >= refreshThresholdKb;

                    // Example with full 4096-byte reads and lastUpdateKb at 0: after 29 reads
                    // downloadedKb is 116, and after 30 it is 120 (122880 / 1024). 120 meets 117,
                    // so showPlaying fires and the next segment then needs 237 KB. While waiting,
                    // buffering is posted only once, because showBuffering sets buffering.
                    if( playbackBufferReached && downloading ) {
                        //UI handler to auto play file
                        showPlaying();
                    } else if( !playbackBufferReached && downloading && !buffering ) {
                        //UI handler to prepare for next play. (could be after pause)
                        showBuffering();
                    }
                }
            } catch( Exception e ) {
                downloadStream.close();
                fileOutput.close();
                throw new Exception( e );
            }
        } while ( !stopRequested );

        // Reached when stop is requested or the stream ends. The stream fields are set to null
        // once closed.
        AppLog.debug( "Exited the audio streaming loop!" );
        if ( downloadStream != null ) {
            downloadStream.close();
            downloadStream = null;
        }
        if ( fileOutput != null ) {
            fileOutput.close();
            fileOutput = null;
        }
    }

    /**
     * The player comes from the shared MediaManager, and this activity registers itself for the
     * prepared and completion callbacks. Errors go to AudioStreamErrorListener.
     */
    private void createPlayer() {
        mediaPlayer = MediaManager.getInstance().newPlayer();
        mediaPlayer.setOnPreparedListener( this );
        mediaPlayer.setOnCompletionListener( this );
        mediaPlayer.setOnErrorListener( new AudioStreamErrorListener( this ) );
    }

    private void showBuffering() {
        buffering = true;
        runOnUiThread( new BufferingTask( this ) );
    }

    /**
     * Moves lastUpdateKb up to the current download size, so the next segment waits for another
     * refreshThresholdKb. Clearing downloading stops the loop from posting further starts or
     * buffering until onCompletion sets it again.
     */
    private void showPlaying() {
        //Update our last step update
        lastUpdateKb = downloadedKb;

        buffering = false;
        downloading = false;
        prepared = false;
        runOnUiThread( new PlaybackStartTask(this) );
    }

    /**
     * Posted with runOnUiThread, so it can be called from safeOnCreate, safeOnPause or onPrepared
     * alike.
     */
    void setButtonsForPlaying( boolean playing ) {
        runOnUiThread( new ToggleButtonsTask(this, playing) );
    }

    /**
     * Posts only when a positive lengthkb was given, because the bar is hidden otherwise.
     */
    private void updateProgress() {
        if( lengthKb > 0 ) {
            runOnUiThread( new SecondaryProgressUpdater( this ) );
        }
    }

    @Override
    public void onPrepared( MediaPlayer mp ) {
        try {
            prepared = true;
            setButtonsForPlaying( true );
            // Each segment continues from where the previous one ended; the first segment starts
            // at 0.
            mp.seekTo( seekPosition );
            mp.start();

            operationText.setText( getString( CoreStrings.playing ) );
        } catch( Exception e ) {
            AppLog.error( "onPrepared error", e );
        }
    }

    @Override
    public void onCompletion( MediaPlayer player ) {

        try {
            // The position is saved first, so the next onPrepared can seek back to where this
            // segment stopped.
            seekPosition = player.getCurrentPosition();

            // Setting downloading again lets the download loop start the next segment once another
            // threshold arrives. If the download is still running, nothing else happens here.
            downloading = true;
            // The download has finished, but the data after the last segment start has not been
            // played yet. It is played once more, and autoPlay is cleared so the next completion
            // ends playback.
            if( downloadComplete && autoPlay ) {
                //Autoplay assumes continuous playing
                //Turn off autoplay and continue
                autoPlay = false;
                showPlaying();
            } else if( downloadComplete && !autoPlay ) {
                // Everything has been played, so the cache file is deleted and streaming is
                // stopped.
                if (cacheFile != null && cacheFile.exists()) {
                    cacheFile.delete();
                    cacheFile = null;
                }
                //Stop since the download finished and read to the end
                stopStreaming();
            }
        } catch( Exception e ) {
            AppLog.error( "onCompletion error", e );
        }
    }
}

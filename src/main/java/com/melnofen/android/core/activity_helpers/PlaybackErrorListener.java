/*
 * MediaPlayer error handler for the video player. It always shows a toast, then ends the activity
 * in a way that depends on the request code the player was started with.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.common.AppLog;

class PlaybackErrorListener implements android.media.MediaPlayer.OnErrorListener
{
        final VideoPlayerActivity activity;

        PlaybackErrorListener(VideoPlayerActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public boolean onError(MediaPlayer player, int errorCode, int extra)
        {
            Toast.makeText(activity, CoreStrings.cannot_play_video, Toast.LENGTH_LONG).show();

            // Request code 11 takes the else branch. For other codes, only MEDIA_ERROR_UNKNOWN
            // finishes with RESULT_CANCELED, and any other error code leaves the activity open.
            if(11 != activity.getIntent().getIntExtra("request_code", 0))
            {
                if (errorCode == MediaPlayer.MEDIA_ERROR_UNKNOWN)
                {
                    AppLog.debug("MediaPlayer: Unknown error. ErrorCode = " + errorCode + " Extra = " + extra);
                    activity.setResult(Activity.RESULT_CANCELED);

                    activity.finish();
                }
            }
            else
            {
                AppLog.debug("Streaming attachment failed");
                // finishWithResult sets the result and finishes only for request code 11, which is
                // the case on this branch.
                activity.finishWithResult(activity.getIntent(), Activity.RESULT_CANCELED);
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call
            // onCompletion, which would set RESULT_OK.
            return true;
        }
    }

/*
 * Runnable that sets the audio player's secondary (buffered) progress to the downloaded share of
 * the total length.
 */
package com.melnofen.android.core.activity_helpers;

import com.melnofen.common.AppLog;

class SecondaryProgressUpdater implements Runnable
{
        final StreamAudioPlayerActivity activity;

        SecondaryProgressUpdater(StreamAudioPlayerActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void run()
        {
            try
            {
                // The float cast makes the division fractional; for example 512 of 2048 gives
                // 0.25, which becomes 25 percent.
                float fraction = (float)activity.downloadedKb / activity.lengthKb;
                activity.progressBar.setSecondaryProgress((int)(fraction * 100));
            }
            catch(Exception e)
            {
                // Failures are logged, so nothing thrown here reaches whatever runs the runnable.
                AppLog.logException("Error in setupSecondaryProgress()", e);
            }
        }
    }

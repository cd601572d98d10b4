/*
 * One-shot runnable that refreshes the video progress bar; updateProgress posts a new instance
 * while playing, which forms a one-second loop.
 */
package com.melnofen.android.core.activity_helpers;

class ProgressUpdateRunnable implements Runnable
      {
          final VideoPlayerActivity activity;

               ProgressUpdateRunnable(VideoPlayerActivity activity)
          {
              this.activity = activity;
      }

          @Override
          public void run()
          {
              activity.updateProgress();
      }
      }

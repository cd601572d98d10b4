/*
 * Runnable that fades out the video player's play/pause button; onAnimationEnd in the activity
 * then hides it.
 */
package com.melnofen.android.core.activity_helpers;

class ControlsFadeRunnable implements Runnable
{
        final VideoPlayerActivity activity;

        ControlsFadeRunnable(VideoPlayerActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void run()
        {
            // Uses the activity's shared animation, so its AnimationListener fires.
            activity.playPauseButton.startAnimation(activity.fadeOutAnimation);
        }
    }

/*
 * Runnable that sets StreamAudioPlayerActivity's play and pause buttons to opposite states.
 * enabled=true means playing, so pause is enabled and play is disabled, and enabled=false does the
 * reverse; each button also gets a matching background drawable.
 */
package com.melnofen.android.core.activity_helpers;

import com.melnofen.android.core.DrawableResourceIds;
import com.melnofen.common.AppLog;

class ToggleButtonsTask implements Runnable
{
	final boolean enabled;
	final StreamAudioPlayerActivity activity;

	ToggleButtonsTask(StreamAudioPlayerActivity a, boolean e) {
		activity = a;
		enabled = e;
	}

	@Override
	public void run()
	{
		// Any exception is only logged, so a failure after the first call can leave the play
		// button changed and the pause button not.
		try {
			activity.playButton.setEnabled(!enabled);
			activity.playButton.setBackgroundResource(
					enabled ? DrawableResourceIds.media_play_disabled
							: DrawableResourceIds.media_play_enabled);
			activity.pauseButton.setEnabled(enabled);
			activity.pauseButton.setBackgroundResource(
					enabled ? DrawableResourceIds.media_pause_enabled
							: DrawableResourceIds.media_pause_disabled);
		} catch (Exception ex) {
			AppLog.error("Error in toggleButtons()", ex);
		}
	}
}

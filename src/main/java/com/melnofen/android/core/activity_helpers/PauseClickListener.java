/*
 * Click handler that pauses StreamAudioPlayerActivity's player, sets the paused flag and text, and
 * switches the buttons to their not-playing state.
 */
package com.melnofen.android.core.activity_helpers;

import android.view.View;

import com.melnofen.android.core.CoreStrings;

class PauseClickListener implements View.OnClickListener
{
	final StreamAudioPlayerActivity activity;

	PauseClickListener(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		// Ignored unless the player is prepared and currently playing, so a press before
		// preparation or a second press changes nothing.
		if (activity.prepared && activity.mediaPlayer.isPlaying()) {
			activity.paused = true;
			activity.mediaPlayer.pause();
			activity.operationText.setText(CoreStrings.paused);

			activity.setButtonsForPlaying(false);
		}
	}
}

/*
 * Click handler that resumes a paused StreamAudioPlayerActivity player and switches the text and
 * buttons to their playing state.
 */
package com.melnofen.android.core.activity_helpers;

import android.view.View;

import com.melnofen.android.core.CoreStrings;

class PlayClickListener implements View.OnClickListener
{
	final StreamAudioPlayerActivity activity;

	PlayClickListener(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		// Acts only on a prepared player that the pause button stopped; any other press does
		// nothing.
		if (activity.prepared && activity.paused) {
			activity.paused = false;
			activity.mediaPlayer.start();
			activity.operationText.setText(CoreStrings.playing);

			activity.setButtonsForPlaying(true);
		}
	}
}

/*
 * Runnable that shows the buffering text in StreamAudioPlayerActivity's operationText and sets the
 * buttons to their not-playing state.
 */
package com.melnofen.android.core.activity_helpers;

import com.melnofen.android.core.CoreStrings;

class BufferingTask implements Runnable {
	final StreamAudioPlayerActivity activity;

	BufferingTask(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public void run()
	{
		activity.operationText.setText(
				activity.getString(CoreStrings.buffering));
		activity.setButtonsForPlaying(false);
	}
}

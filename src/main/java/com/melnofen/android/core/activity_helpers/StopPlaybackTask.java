package com.melnofen.android.core.activity_helpers;

import com.melnofen.android.core.CoreStrings;

/**
 * Stops and releases the player and deletes the temporary copy. The null checks make a repeated
 * run harmless.
 */
class StopPlaybackTask implements Runnable
{
	final StreamAudioPlayerActivity activity;

	StopPlaybackTask(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public void run()
	{
		// update buttons 
		// update state
		activity.setButtonsForPlaying(false);
		activity.operationText.setText(CoreStrings.stopped);

		// send off to media player release stream
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.stop();
			activity.mediaPlayer.release();
			// Cleared so other tasks see that no player exists.
			activity.mediaPlayer = null;
		}

		// free up our temp file
		if (activity.partialFile != null && activity.partialFile.exists()) {
			activity.partialFile.delete();
			activity.partialFile = null;
		}
	}
}

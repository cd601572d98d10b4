/*
 * Handles a MediaPlayer error during streaming by stopping the stream on the owning
 * StreamAudioPlayerActivity, showing a long toast built from its mediaName, and logging the what
 * and extra codes.
 */
package com.melnofen.android.core.activity_helpers;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.common.AppLog;

class AudioStreamErrorListener implements MediaPlayer.OnErrorListener
{
	final StreamAudioPlayerActivity activity;

	AudioStreamErrorListener(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		activity.stopStreaming();

		String msg = activity.getString(CoreStrings.stream_unavailable,
				activity.mediaName);
		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();

		AppLog.warn("Error in MediaPlayer: (" + what + ") with extra ("
				+ extra + ")");
		// Returning true tells MediaPlayer the error is handled, so it does not go on to call the
		// completion listener.
		return true;
	}
}

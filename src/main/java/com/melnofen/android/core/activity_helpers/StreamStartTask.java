/*
 * Runnable that opens the given stream URL through the activity. If opening throws, it posts a
 * StreamUnavailableToast to the UI thread and logs the error.
 */
package com.melnofen.android.core.activity_helpers;

import com.melnofen.common.AppLog;

class StreamStartTask implements Runnable
{
	final StreamAudioPlayerActivity activity;
	final String streamUrl;

	StreamStartTask(StreamAudioPlayerActivity a, String url) {
		activity = a;
		streamUrl = url;
	}

	@Override
	public void run()
	{
		try {
			activity.openStream(streamUrl);
		} catch (Exception ex) {
			// Posted with runOnUiThread, so the toast and stopStreaming run on the UI thread
			// whatever thread runs this task.
			activity.runOnUiThread(new StreamUnavailableToast(this));
			AppLog.error("Error starting audio stream", ex);
		} 
	}
}

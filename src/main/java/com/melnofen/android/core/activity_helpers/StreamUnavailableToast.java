/*
 * UI-thread runnable that shows the long stream-unavailable toast with the activity's mediaName,
 * reaching the activity through the given StreamStartTask, and then stops streaming.
 */
package com.melnofen.android.core.activity_helpers;

import android.widget.Toast;

import com.melnofen.android.core.CoreStrings;

class StreamUnavailableToast implements Runnable
{
	final StreamStartTask task;

	StreamUnavailableToast(StreamStartTask t) {
		task = t;
	}

	@Override
	public void run()
	{
		String msg = task.activity.getString(CoreStrings.stream_unavailable,
				task.activity.mediaName);
		Toast.makeText(task.activity, msg, Toast.LENGTH_LONG)
				.show();

		task.activity.stopStreaming();
	}
}

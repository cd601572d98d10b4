/*
 * Runnable that restarts StreamAudioPlayerActivity's MediaPlayer on a copy of the downloaded
 * media. It copies cacheFile to bufferingMedia.dat in the cache directory, gives the player that
 * copy's file descriptor, and starts asynchronous preparation. On any failure it logs the error,
 * resets the buttons, stops streaming and shows the stream-unavailable toast.
 */
package com.melnofen.android.core.activity_helpers;

import android.widget.Toast;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.util.FileCopier;
import com.melnofen.common.AppLog;

import java.io.File;
import java.io.FileInputStream;

class PlaybackStartTask implements Runnable
{
	final StreamAudioPlayerActivity activity;

	PlaybackStartTask(StreamAudioPlayerActivity a) {
		activity = a;
	}

	@Override
	public void run()
	{
		// start playing the copy on disk
		try {

			// Nothing happens when mediaPlayer is null, not even the error path.
			if(activity.mediaPlayer != null) {
				// reset returns the player to its idle state, which setDataSource requires.
				activity.mediaPlayer.reset();
				// The copy is stored in partialFile, so the player reads that copy rather than
				// cacheFile itself.
				activity.partialFile = new File (activity.getCacheDir(), "bufferingMedia.dat");
				FileCopier.copy (activity.cacheFile, activity.partialFile);
				FileInputStream copyStream = new FileInputStream(activity.partialFile);
				try {
					activity.mediaPlayer.setDataSource(copyStream.getFD());
				} finally {
					// The player keeps its own copy of the descriptor.
					copyStream.close();
				}
				// prepareAsync returns at once, so this runnable does not wait for the player to
				// become ready.
				activity.mediaPlayer.prepareAsync();
			}
		} catch (Exception ex) {
			// nothing we can do!
			AppLog.error("Error starting playback of media stream", ex);

			activity.setButtonsForPlaying(false);
			activity.stopStreaming();

			String msg = activity.getString(CoreStrings.stream_unavailable,
					activity.mediaName);
			Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
		}
	}
}

package com.melnofen.android.tube.activity;

import com.melnofen.android.tube.model.VideoEntry;

/**
 * Callback that allows a list fragment to communicate an item selection event to its host.
 */
public interface VideoItemClickListener {
	
	/**
	 * Called upon item selection.
	 * @param entry Metadata for the selected item.
	 * @param fromList Id of the list the item was selected from.
	 */
	public void onVideoSelected(final VideoEntry entry, final int fromList);

}

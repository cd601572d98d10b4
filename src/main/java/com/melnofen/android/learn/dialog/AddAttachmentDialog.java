/*
 * Builds a titled dialog listing three attachment sources, each paired with an icon. A tap on any
 * row goes to AttachmentOptionClickListener. All setup runs once, from the constructor.
 */
package com.melnofen.android.learn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.uiwrapper.AttachmentOptionItem;
import com.melnofen.android.learn.util.AttachmentSource;

import java.util.List;

public class AddAttachmentDialog extends Dialog {
	public AddAttachmentDialog(Activity activity) {
		super(activity);
		
		setupView(activity);
	}

	private void setupView(Activity activity) {
		setTitle(StringIds.add_new_attachment);
		setContentView(LayoutIds.add_new_attachment_dialog);
		
		// Rows appear in the order they are added, so row 0 is DROPBOX, row 1 LOCAL and row 2
		// OTHER.
		List<AttachmentOptionItem> optionItemList = CollectionUtils.newList();
		optionItemList.add(new AttachmentOptionItem(AttachmentSource.DROPBOX, Drawables.dropbox));
		optionItemList.add(new AttachmentOptionItem(AttachmentSource.LOCAL, Drawables.local));
		optionItemList.add(new AttachmentOptionItem(AttachmentSource.OTHER, Drawables.other));
		
		ItemListAdapter attachmentOptionItemAdapter = new ItemListAdapter(activity,
		        optionItemList, LayoutIds.add_new_attachment_dialog_item, true);
		// The list is looked up only after setContentView, because findViewById searches the
		// layout set above. The click listener receives both this dialog and the activity.
		ListView dialogListView = (ListView) findViewById(android.R.id.list);
		dialogListView.setOnItemClickListener(new AttachmentOptionClickListener(this, activity));
		dialogListView.setAdapter(attachmentOptionItemAdapter);
	}
}

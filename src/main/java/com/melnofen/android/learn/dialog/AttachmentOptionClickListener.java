/*
 * Starts a file pick that fits the source chosen in the attachment dialog, after closing the
 * dialog. The picked file comes back to the activity under AddPostActivity.ATTACHMENT.
 */
package com.melnofen.android.learn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melnofen.android.learn.activity.AddPostActivity;
import com.melnofen.android.learn.uiwrapper.AttachmentOptionItem;

/**
 * Picks a file from the chosen source: the Dropbox app, this device's files, or whichever app the
 * user chooses. The file comes back to the activity as an attachment result.
 */
class AttachmentOptionClickListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final Activity activity;

    AttachmentOptionClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is closed first, so it is gone when the picker returns.
        dialog.dismiss();
        // Any MIME type is accepted, and CATEGORY_OPENABLE asks for files that can be opened as a
        // stream, which readAttachment needs.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        switch (((AttachmentOptionItem) parent.getItemAtPosition(position)).getSource()) {
            case DROPBOX:
                // Limiting the intent to the Dropbox package sends the pick straight to that app.
                pick.setPackage("com.dropbox.android");
                break;
            case LOCAL:
                // EXTRA_LOCAL_ONLY asks the picker to offer only files already on the device.
                pick.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                break;
            default:
                // Any other source shows the system chooser, with no title.
                pick = Intent.createChooser(pick, null);
                break;
        }
        // AddPostActivity.safeOnActivityResult takes only results that carry this request code.
        activity.startActivityForResult(pick, AddPostActivity.ATTACHMENT);
    }
}

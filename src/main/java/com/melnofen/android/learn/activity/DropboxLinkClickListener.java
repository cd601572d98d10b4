/*
 * Toggles the Dropbox link on each tap and relabels GeneralActivity's Dropbox button from the
 * session state.
 */
package com.melnofen.android.learn.activity;

import android.view.View;

import com.dropbox.client2.android.AndroidAuthSession;
import com.melnofen.android.core.util.DropboxHelper;
import com.melnofen.android.ids.StringIds;

/**
 * Unlinks a linked Dropbox session, or starts linking an unlinked one, and labels the button with
 * what it will do next.
 */
class DropboxLinkClickListener implements View.OnClickListener {
    final GeneralActivity activity;

    DropboxLinkClickListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AndroidAuthSession session = new DropboxHelper(activity).getApi().getSession();
        if (session.isLinked()) {
            session.unlink();
        } else {
            session.startAuthentication(activity);
        }
        // The label is chosen from the session state after the toggle, so it names the action the
        // next tap will take.
        activity.dropboxButton.setText(session.isLinked() ? StringIds.unlink_dropbox : StringIds.link_dropbox);
    }
}

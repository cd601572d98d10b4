/*
 * Sends an email to a member from a long press on a sectioned member list, and leaves other rows
 * to the list's default handling.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.learn.uiwrapper.MemberItem;
import com.melnofen.common.util.StringUtils;

/**
 * A long press on a member with an email address writes to the member.
 */
class MemberLongClickListener implements AdapterView.OnItemLongClickListener {
    final Activity activity;
    final SectionAdapter adapter;

    MemberLongClickListener(Activity activity, SectionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The sectioned adapter also holds rows that are not members, hence the instanceof check.
        Object item = adapter.getItem(position);
        if (item instanceof MemberItem && StringUtils.isNotEmpty(((MemberItem) item).getEmail())) {
            LinkNavigator.sendEmail(activity, ((MemberItem) item).getEmail());
            return true;
        }
        // Returning false leaves the long press unhandled, so the list's default handling still
        // runs.
        return false;
    }
}

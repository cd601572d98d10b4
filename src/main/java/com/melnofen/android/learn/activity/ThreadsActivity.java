/*
 * Loads the threads of one forum through RequestFactory.threads and lists them, or shows a message
 * when there are none. safeOnCreate sets the titles, shows a loading message and names
 * ThreadListResponse as the result type; startDataLoad sends the request with the course and forum
 * ids; populateView fills the list. createIntent puts in the extras that these methods read back.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.data.model.discussion.ThreadListResponse;
import com.melnofen.common.util.StringUtils;

import java.util.List;

/**
 * The threads of a discussion forum.
 */
public class ThreadsActivity extends ListActivityBase {

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String forumTitle = intent.getStringExtra("forum_title");
        // A null or empty forum title falls back to the tool's own title, the threads string.
        String subtitle = StringUtils.isEmpty(forumTitle) ? CourseMapActivity.getToolTitle(StringIds.threads, this) : forumTitle;
        // The titles are set twice with the same subtitle, first with the course name and then
        // with the group title, in that order.
        _dataLoadHelper.setTitles(this, intent.getStringExtra("course_name"), subtitle);
        _dataLoadHelper.setTitles(this, intent.getStringExtra("group_title"), subtitle);
        // The loading message stays until populateView replaces it with the list or the empty
        // message.
        _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
        _dataLoadHelper.setResultType(this, ThreadListResponse.class);
    }

    @Override
    public void startDataLoad() {
        // Only the course id and forum id go into the request; both come from the extras set by
        // createIntent.
        _dataLoadHelper.loader.load(RequestFactory.threads(this, getIntent().getStringExtra("course_bbid"), getIntent().getStringExtra("forum_id")));
    }

    @Override
    protected void populateView(Object result) {
        List threads = ((ThreadListResponse) result).getThreads();
        // A forum without threads shows the no-threads message instead of an empty list.
        if (CollectionUtils.isEmpty(threads)) {
            _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_threads);
        } else {
            setListAdapter(new ItemListAdapter(this, threads, LayoutIds.thread_list_item, true));
        }
    }

    /**
     * The extra keys must match those read in safeOnCreate and startDataLoad.
     */
    public static Intent createIntent(String courseBbid, String courseName, String groupId, String groupTitle, String forumId,
                                      String forumTitle, Context context) {
        Intent intent = new Intent(context, ThreadsActivity.class);
        intent.putExtra("course_bbid", courseBbid);
        intent.putExtra("course_name", courseName);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_title", groupTitle);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("forum_title", forumTitle);
        return intent;
    }

    @Override
    public String getLocalyticsTag() {
        // The tag this screen reports under.
        return "Threads";
    }
}

/*
 * Shows the tools of one group as a list and opens a matching screen when a tool is tapped.
 * safeOnCreate copies the course and group extras into fields, sets the titles and a loading
 * message, and registers ToolsResult as the expected result type. startDataLoad then sends the
 * group tools request through the shared loader, and the loaded ToolsResult reaches populateView,
 * which builds the list adapter. safeOnListItemClick chooses a native screen or a web view from
 * the tapped item's type and value, and passes the stored course and group fields on as extras.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.ListItem;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.shared.data.model.tools.ToolsResult;
import com.melnofen.common.util.StringUtils;

import java.util.Vector;

public class GroupToolsActivity extends ListActivityBase {
    /**
     * These defaults are overwritten in safeOnCreate by getStringExtra, which returns null for an
     * absent extra, so later intents can carry null rather than an empty string.
     */
    private String courseBbid = "";
    private String groupId = "";
    private String groupTitle = "";
    private String courseName = "";

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        courseBbid = getIntent().getStringExtra("course_bbid");
        groupId = getIntent().getStringExtra("group_id");
        groupTitle = getIntent().getStringExtra("group_title");
        courseName = getIntent().getStringExtra("course_name");

        _dataLoadHelper.setTitles(this, groupTitle, getString(StringIds.group_tools));
        _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
        _dataLoadHelper.setResultType(this, ToolsResult.class);
    }

    @Override
    public void startDataLoad() {
        ResponseTarget rt = RequestFactory.groupToolsRequest(this, courseBbid, groupId);
        _dataLoadHelper.loader.load(rt);
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id) {
        // The cast relies on the adapter holding the ListItem objects taken from the ToolsResult
        // vector in populateView.
        ListItem tool = (ListItem) l.getAdapter().getItem(position);
        String value = tool.getValue();
        Intent intent;
        // Types 1 and 3 open a native journal or blog screen only when the item carries a
        // non-empty value. With an empty value they fall back to the web view, just as unknown
        // types do.
        switch (tool.getType()) {
            case 1:
                if (StringUtils.isEmpty(value)) {
                    intent = buildWebViewIntent(tool, this);
                } else {
                    // The tool's value goes into the journal id argument of
                    // JournalsEntriesActivity.newIntent, and the journal name is left null, so
                    // that screen falls back to its generic title.
                    intent = JournalsEntriesActivity.newIntent(this, courseBbid, courseName, value,
                            groupId, groupTitle, null);
                }
                break;

            case 2:
                // Type 2 ignores the value and forwards the is_course extra, which defaults to
                // true when the launching intent lacks it.
                intent = TasksActivity.newIntent(this,
                        getIntent().getBooleanExtra("is_course", true),
                        courseBbid, courseName, groupId, groupTitle, true);
                break;

            case 3:
                if (StringUtils.isEmpty(value)) {
                    intent = buildWebViewIntent(tool, this);
                } else {
                    intent = BlogsEntriesActivity.newIntent(this, courseBbid, courseName, groupId,
                            groupTitle, value, null);
                }
                break;

            case 4:
                // A forum id on the item jumps straight to that forum's threads. Without one, the
                // group's forum list opens instead.
                if (tool.getForumId() != null) { // A specific forum
                    intent = ThreadsActivity.createIntent(courseBbid, courseName, groupId, groupTitle,
                            tool.getForumId(), null, this);
                } else { // The forum home page
                    intent = ForumsActivity.createIntent(this, courseBbid, courseName, groupId, groupTitle);
                }
                break;

            default:
                // Append path to base url
                intent = buildWebViewIntent(tool, this);
                break;
        }

        startActivity(intent);
    }

    /**
     * Only the web view route logs the group tool open event here. The URL is the base URL with
     * the tool path appended and no separator inserted, so any slash between them must come from
     * one of the two parts.
     */
    private Intent buildWebViewIntent(ListItem tool, Context context) {
        EventLogger.logGroupToolOpen(TrackingHelper.getTracker(this));
        return GenericWebViewActivity.createIntent(context, UrlUtils.getBaseUrl(context) + tool.getPath(), null);
    }

    /**
     * data must be the ToolsResult type registered in safeOnCreate.
     */
    @Override
    public void populateView(Object data) {
        // data is the ToolsResult that was registered as the result type; its tools vector is
        // handed unchanged to the adapter, which renders each row with the iconified list item
        // layout.
        Vector items = ((ToolsResult)data).getTools();

        ListAdapter adapter = new ItemListAdapter(this, items, LayoutIds.iconified_list_item, true);
        setListAdapter(adapter);
    }

    @Override
    public String getLocalyticsTag () {
        return "Groups Course Map";
    }
}

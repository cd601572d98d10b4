/*
 * Shows a course's or group's tasks as a list split into high, normal and low priority sections,
 * loaded through the data load helper as a TaskListResponse. populateView is the single entry for
 * server responses and in-memory lists: a response replaces the full tasks list, while a plain
 * list (search hits or the restored full list) is only redrawn. Search runs through SearchUtil
 * over tasks, and lastListSize lets the back key tell a filtered view from the full one. Opening a
 * task starts the detail screen with request code 0, and an OK result forces a reload.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.TaskItem;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.TaskLoader;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.shared.model.response.tasks.TaskListResponse;
import com.melnofen.common.util.StringUtils;

import java.util.Iterator;
import java.util.List;

public class TasksActivity extends ListActivityBase
{
    private String courseBbid = "";
    private String courseName = "";
    private String groupId = "";
    private String groupTitle = "";

    /**
     * Full list from the last server response; null until the first response arrives and left
     * unchanged while a filtered list is shown.
     */
    List tasks;

    /**
     * Size of the list last shown; smaller than tasks.size() means a filtered list is on screen.
     */
    private int lastListSize;
 
    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        
        // Extras come from newIntent; a missing group_id or group_title leaves the field null.
        courseBbid = intent.getStringExtra("course_bbid");
        courseName = intent.getStringExtra("course_name");
        
        groupId = intent.getStringExtra("group_id");
        groupTitle = intent.getStringExtra("group_title");

        String title = CourseMapActivity.getToolTitle(StringIds.tasks, this);
        
        _dataLoadHelper.setTitles(this, courseName, title);
        _dataLoadHelper.setTitles(this, groupTitle, title);
        _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
        _dataLoadHelper.setResultType(this, TaskListResponse.class);
    }
    
    @Override
    public void startDataLoad()
    {
        loadTasks(false);
    }
    
    public void loadTasks(boolean forcedLoad)
    {
        // The same request is built for normal and forced loads, so the invalidate call below
        // targets exactly the request that is then loaded.
        ResponseTarget request = RequestFactory.buildTaskListRequest(this, courseBbid, groupId);

        if (forcedLoad)
        {
            // Forced loads reset the populated flag and invalidate this request and the course map
            // before loading; is_course defaults to true when the extra is missing.
            _hasBeenPopulated = false;

            _dataLoadHelper.loader.invalidate(request);

            Intent intent = getIntent();
            boolean isFromCourseMap = intent.getBooleanExtra("is_course", true);

            TaskLoader.invalidateCourseMap(this, _dataLoadHelper.loader, isFromCourseMap);
        }
        
        _dataLoadHelper.loader.load(request);
    }
    
    @Override
    protected void safeOnCreateOptionsMenu(Menu menu)
    {
        UiUtil.addRefreshItem(this, menu);
        UiUtil.addSearchItem(this, menu).setTitle(StringIds.search_tasks);
    }
    
    @Override
    protected void safeOnPrepareOptionsMenu(Menu menu)
    {
        MenuItem searchItem = menu.findItem(ResourceIds.menu_search);
        
        // Search stays disabled until a non-empty task list has been received.
        searchItem.setEnabled(CollectionUtils.isNotEmpty(tasks));
    }
    
    @Override
    protected boolean safeOnOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();

        // Refresh shows the loading message and then forces a reload; every selected item is
        // reported as handled.
        if (ResourceIds.menu_refresh == itemId)
        {
            _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
            
            loadTasks(true);
            
            EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", this.courseBbid);
        }

        else if (ResourceIds.menu_search == itemId)
        {
            SearchUtil.showSearch(this, tasks);
        }

        return true;
    }
    
    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 0 is the one used when opening a task, and TasksDetailActivity sets
        // RESULT_OK once a status changes, so the list reloads from the server.
        if ((requestCode == 0) && (resultCode == Activity.RESULT_OK))
        {
            loadTasks(true);
        }
    }
    
    @Override
    public void safeOnListItemClick(ListView parent, View v, int position, long id)
    {
        // Rows are TaskItem objects; the course and group context is passed on to the detail
        // screen.
        TaskItem item = (TaskItem)parent.getItemAtPosition(position);
        
        Intent intent = TasksDetailActivity.newIntent(this, item.getId(), item.getName(), item.getDueDate(), item.getPriority(), item.getStatus(), item.getDescription(), courseBbid, courseName, groupTitle);
        
        startActivityForResult(intent, 0);
    }
    
    @Override
    public void populateView(Object data)
    {
        // A List is redrawn as given without touching tasks; any other non-null value is taken as
        // a TaskListResponse whose tasks replace the full list; null does nothing.
        if ((data instanceof List))
        {
            showTasks((List)data);
        }
        else if (data != null)
        {
            TaskListResponse response = (TaskListResponse)data;
            tasks = response.getTasks();
            showTasks(tasks);            
        }
    }
    
    private void showTasks(List shownTasks)
    {
        // An empty list shows the no-tasks message instead of a list.
        if (CollectionUtils.isEmpty(shownTasks)) 
        {
            _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_tasks);
        }
        else 
        {
            // Group the tasks by priority, high first
            List highList = CollectionUtils.newList();
            List normalList = CollectionUtils.newList();
            List lowList = CollectionUtils.newList();
            
            // Items whose priority is not exactly HIGH, NORMAL or LOW go into no bucket and are
            // left out of the list.
            for (Iterator i = shownTasks.iterator(); i.hasNext();)
            {
                TaskItem item = (TaskItem)i.next();
                if ("HIGH".equals(item.getPriority())) 
                {
                    highList.add(item);
                }
                else if ("NORMAL".equals(item.getPriority())) 
                {
                    normalList.add(item);
                }
                else if ("LOW".equals(item.getPriority()))
                {
                    lowList.add(item);
                }
            }

            // The combined list keeps the same high, normal, low order as the sections added
            // below.
            List sectionList = CollectionUtils.newList();
            
            sectionList.addAll(highList);
            sectionList.addAll(normalList);
            sectionList.addAll(lowList);

            int listItem = LayoutIds.task_list_item;
            
            SectionAdapter adapter = new SectionAdapter(this, listItem, sectionList, LayoutIds.header_layout);
            
            // Empty priorities get no section, so with only normal and low tasks the adapter has
            // two sections.
            if (highList.size() > 0)
            {
                adapter.addSection(getString(StringIds.high), new ArrayAdapter(this, listItem, highList));
            }
            
            if (normalList.size() > 0)
            {
                adapter.addSection(getString(StringIds.normal), new ArrayAdapter(this, listItem, normalList));
            }
            
            if (lowList.size() > 0)
            {
                adapter.addSection(getString(StringIds.low), new ArrayAdapter(this, listItem, lowList));
            }
            
            setListAdapter(adapter);
            
            getListView().setTextFilterEnabled(true);
        }
        
        // Recorded for the back key: after a search showing 3 of 10 tasks this is 3, below
        // tasks.size().
        lastListSize = shownTasks.size();
    }
    
    public static Intent newIntent(Context context, boolean isFromCourseMap, String courseBbid, String courseName, String group_id, String group_title, boolean showHCMenuSelected)
    {
        // Tracking happens only when showHCMenuSelected is set; an empty group_id counts as a
        // course view, anything else as a group view.
        if (showHCMenuSelected) 
        {
            if (StringUtils.isEmpty(group_id)) {
                EventLogger.trackCourseTasks(TrackingHelper.getTracker(context));
            } else {
                EventLogger.trackGroupTasks(TrackingHelper.getTracker(context));
            }
        }
        
        Intent intent = new Intent(context, TasksActivity.class);

        intent.putExtra("is_course", isFromCourseMap);
        intent.putExtra("course_bbid", courseBbid);
        intent.putExtra("course_name", courseName);
        
        intent.putExtra("group_id", group_id);
        intent.putExtra("group_title", group_title);
        
        return intent;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // With 10 tasks and a search showing 3, the first back press restores all 10 (lastListSize
        // becomes 10) and the next one goes to the superclass.
        boolean eventConsumed = true;
        
        if (keyCode == KeyEvent.KEYCODE_SEARCH) 
        {
            SearchUtil.showSearch(this, tasks);
        } 
        else if ((keyCode == KeyEvent.KEYCODE_BACK) && (CollectionUtils.isNotEmpty(tasks)) && (lastListSize < tasks.size()))
        {
            // Back from a filtered list shows the full list again
            populateView(tasks);
        } 
        else 
        {
            eventConsumed = super.onKeyDown(keyCode, event);
        }
        
        return eventConsumed;
    }
    
    @Override
    public boolean onSearchRequested()
    {
        // Opens the local search box with no initial query and no global search, then logs the
        // event against course_bbid.
        startSearch(null, false, null, false);
        
        EventLogger.logEvent(this, "tasks.searchTasks -- Search for a task", getIntent().getStringExtra("course_bbid"));
        
        return true;
    }
    
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
  
        // Search results arrive as a new intent carrying the query extra, and the matches are
        // looked up in tasks.
        List list = SearchUtil.searchEntries(this, intent.getStringExtra("query"), tasks);
        
        // No matches shows a toast and leaves the current list; otherwise the matches are shown,
        // lowering lastListSize when fewer than all tasks match.
        if (CollectionUtils.isEmpty(list)) 
        {
            Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
        } 
        else if (list.size() <= tasks.size())
        {
            populateView(list);
        }
    }
    
    @Override
    public String getLocalyticsTag()
    {
        return "Tasks";
    }

}

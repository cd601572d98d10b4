/*
 * Shows one task from the extras set by newIntent: its name, its due date with priority, an HTML
 * description, and a status button and icon. The button and icon get listeners bound to this
 * activity. advanceStatus moves the status one step through not started, in progress and
 * completed. It then redraws the status views, logs and tracks the change, and sends a status
 * update request. priority and status are kept as fields so updateStatusViews can redraw from them
 * after each change, and the OK result tells TasksActivity to reload.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.DateUtils;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.HtmlViewLoader;
import com.melnofen.android.core.view.EmbeddedWebView;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.TaskStatusHelper;
import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.util.StringUtils;

public class TasksDetailActivity extends ActivityBase
{
    private Button statusButton;
    private TaskStatusHelper statusDisplay;
    private String status;
    private ImageView statusIcon;
    private Animation magnifyAnimation;
    private String taskId;
    private String priority;
    private static final int detailLayout = LayoutIds.task_detail_screen;

    /**
     * The constructor only prepares the status helper; the views and animation stay null until
     * safeOnCreate, so updateStatusViews and advanceStatus must not run before it.
     */
    public TasksDetailActivity() 
    {
        statusButton = null;
        statusDisplay = new TaskStatusHelper();
        
        magnifyAnimation = null;
    }
    
    @Override
    public void safeOnCreate(Bundle bundle) 
    {
        // Loaded before anything else so advanceStatus can start it on the icon.
        magnifyAnimation = AnimationUtils.loadAnimation(this, AnimIds.magnify);
        
        setContentView(detailLayout);
        
        Intent intent = getIntent();
        
        taskId = intent.getStringExtra("task_id");
        
        String courseName = intent.getStringExtra("course_name");
        String groupTitle = intent.getStringExtra("group_title");

        String name = intent.getStringExtra("name");
        String dueDate = intent.getStringExtra("due_date");

        priority = intent.getStringExtra("priority");
        status = intent.getStringExtra("status");
        
        String description = intent.getStringExtra("description");
        
        String title = getString(StringIds.task);
        
        _dataLoadHelper.setTitles(this, courseName, title);
        _dataLoadHelper.setTitles(this, groupTitle, title);

        String formattedDate = DateUtils.format(this, DateUtils.parse(dueDate, null, false));

        TextView nameView = (TextView)findViewById(ResourceIds.task_detail_name);
        TextView dueView = (TextView)findViewById(ResourceIds.task_detail_due_date);
        EmbeddedWebView contentView = (EmbeddedWebView)findViewById(ResourceIds.task_detail_description);
        
        statusIcon = (ImageView)findViewById(ResourceIds.status_icon);
        
        nameView.setText(name);
        // The due line fills the due string with the formatted date and the formatted priority.
        dueView.setText(getString(StringIds.due, formattedDate, StringUtils.formatPriority(priority)));
        
        loadDescription(contentView, description);

        statusButton = (Button)findViewById(ResourceIds.task_detail_status_button);
        // Run once here so the button and icon show the incoming status before any tap.
        updateStatusViews();

        statusButton.setOnClickListener(new StatusButtonListener(this));
        statusIcon.setOnClickListener(new StatusIconListener(this));
    }
    
    private void loadDescription(EmbeddedWebView contentView, String description)
    {
        // A layout without the description view skips it; an empty description hides the view, and
        // any other text is loaded as HTML with the no_description string id passed along.
        if (contentView != null)
        {
            if (StringUtils.isNotEmpty(description)) 
            {
                HtmlViewLoader.load(this, contentView, description, StringIds.no_description, null);
                contentView.setVisibility(View.VISIBLE);
            } 
            else 
            {
                contentView.setVisibility(View.GONE);
            }
        }
        
    }
    
    public void advanceStatus()
    {
        // Makes TasksActivity reload its list on return.
        setResult(RESULT_OK);
        
        // Stays null when status is none of the three known values; then the status is unchanged
        // and nothing is logged, but tracking and the update request still go out.
        String eventMessage = null;

        // Cycle the status: not started -> in progress -> completed -> not started
        if ("COMPLETED".equals(status))
        {
            status = "NOT_STARTED";
            eventMessage = "tasks.resetTask -- Reset task to not started";
        } 
        else if ("IN_PROGRESS".equals(status))
        {
            status = "COMPLETED";
            eventMessage = "tasks.completeTask -- Complete a task";
        } 
        else if ("NOT_STARTED".equals(status))
        {
            status = "IN_PROGRESS";
            eventMessage = "tasks.startTask -- Begin a task";
        }

        // Redrawn before the animation so the magnifying icon already shows the new status.
        updateStatusViews();
        
        statusIcon.startAnimation(magnifyAnimation);
        
        if (eventMessage != null) 
        {
            EventLogger.logEvent(this, eventMessage, getIntent().getStringExtra("course_bbid"));
        }
        
        // Tracked after the change, so the new status is reported.
        EventLogger.trackTaskStatusChange(TrackingHelper.getTracker(this), status, priority);

        // The request carries the new status, e.g. IN_PROGRESS after a tap on a NOT_STARTED task.
        ResponseTarget taskRequest = RequestFactory.buildStatusUpdateRequest(this, taskId, status);

        _dataLoadHelper.loader.load(taskRequest);
    }
    
    public void updateStatusViews()
    {
        // The helper is updated first with the current priority and status, then its text and icon
        // ids are read.
        statusDisplay.update(priority, status);
        
        statusButton.setText(getResources().getString(statusDisplay.getStatusTextResId()));
        statusIcon.setImageResource(statusDisplay.getStatusIconResId());
    }

    public static Intent newIntent(Context context, String taskId, String name, String dueDate, String priority, String status, String description, String courseBbid, String courseName, String groupTitle)
    {
        // Every intent built here is tracked as a task detail view, even if it is never started.
        EventLogger.trackTaskDetail(TrackingHelper.getTracker(context));
        
        Intent intent = new Intent(context, TasksDetailActivity.class);
        
        intent.putExtra("task_id", taskId);
        intent.putExtra("name", name);
        intent.putExtra("due_date", dueDate);
        intent.putExtra("priority", priority);
        intent.putExtra("status", status);
        intent.putExtra("description", description);
        
        intent.putExtra("course_bbid", courseBbid);
        intent.putExtra("course_name", courseName);
        intent.putExtra("group_title", groupTitle);
        
        return intent;
    }
}

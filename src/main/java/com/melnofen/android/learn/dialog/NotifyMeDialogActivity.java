/*
 * Asks the user to confirm a request to be notified when the chosen school becomes available. On
 * OK it registers the device first if no registration id is stored. When an id is already stored,
 * it directly requests the notification for the school taken from LaunchSchoolDialogActivity.
 * Either way the activity closes right away.
 */
package com.melnofen.android.learn.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melnofen.common.AppLog;
import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.AnalyticsTracker;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.learn.activity.LaunchSchoolDialogActivity;
import com.melnofen.android.learn.receiver.C2DMRegistrationReceiver;
import com.melnofen.android.learn.task.NotifyRegistrationTask;
import com.melnofen.android.learn.util.NotificationRegistrar;

public class NotifyMeDialogActivity extends ActivityBase implements View.OnClickListener {
	private static final int notifyMeLayoutId = LayoutIds.notify_me_dialog;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
	    setContentView(notifyMeLayoutId);
	    
	    Button cancelButton = (Button) findViewById(ResourceIds.notify_me_cancel);
	    Button okButton = (Button) findViewById(ResourceIds.notify_me_ok);
	    
	    cancelButton.setOnClickListener(this);
	    okButton.setOnClickListener(this);
	}

	// First check to see if this device is registered, if not, register it.
	// Otherwise request the availability notification for the school directly.
	private void notifyMe() {
		
		AnalyticsTracker.tagEvent(this, "schoolPicker.notifyMe -- Request school availability notification", null, null);
		
		// schoolInfo is used without a null check, so a school must already be available from
		// LaunchSchoolDialogActivity.
		SchoolInfo schoolInfo = LaunchSchoolDialogActivity.getSchoolInfo();
		
	    WidgetPreferences prefs = new WidgetPreferences(this);
	    String storedRegistrationId = prefs.getRegistrationId();
	
	    AppLog.log("C2DM storedRegistrationId = " + storedRegistrationId);	
	    
	    if (StringUtils.isEmpty(storedRegistrationId)) {
	    
		    // Stores the notification id in C2DMRegistrationReceiver's static pendingSchoolId
		    // before registration starts, since this path makes no request itself.
		    C2DMRegistrationReceiver.pendingSchoolId = schoolInfo.getNotificationId();
			NotificationRegistrar registrarTask = new NotificationRegistrar(this);
			
		    // Need to register device first
			registrarTask.run();
	    }
	    else {
	    	AppLog.log("C2DM This device is already registered with registration_id = " + storedRegistrationId);
	    	
		    // This device is already registered, just request notification for the school
			NotifyRegistrationTask notifyRegistrationTask = new NotifyRegistrationTask(this, schoolInfo.getNotificationId());
			// Nothing here waits on the task or checks its outcome before the activity closes.
			notifyRegistrationTask.execute();
	    }
	}

	@Override
	public void onClick(View v) {
	    if (v.getId() == ResourceIds.notify_me_cancel) {
	    	finish();
	    }
	    else if (v.getId() == ResourceIds.notify_me_ok) {
	    	notifyMe();
	    	// finish follows notifyMe on the same click, so the dialog closes whether or not
	    	// registration or the request has completed.
	    	finish();
	    }
	}
}

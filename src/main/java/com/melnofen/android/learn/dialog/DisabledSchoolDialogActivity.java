/*
 * Shows why the currently picked school is unavailable and offers up to three actions: cancel, ask
 * to be notified, or open a demo. The school comes from LaunchSchoolDialogActivity and is kept in
 * a field for the click handler. The notify and demo buttons are hidden unless the school
 * qualifies for them. Any result returned to this activity simply closes it.
 */
package com.melnofen.android.learn.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.common.util.SchoolChecks;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.AnalyticsTracker;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.learn.activity.LaunchSchoolDialogActivity;
import com.melnofen.android.learn.util.DemoLauncher;

import java.util.HashMap;

public class DisabledSchoolDialogActivity extends ActivityBase implements View.OnClickListener {
    private SchoolInfo schoolInfo;
    
	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		SchoolInfo schoolInfo = LaunchSchoolDialogActivity.getSchoolInfo();
		String errorMessage = schoolInfo.getErrorMessage();
		
		// The demo button stays visible only when SchoolChecks.isValid accepts the school, and the
		// notify button only when the school has a non-empty notification id.
		boolean demoSchool = SchoolChecks.isValid(schoolInfo);
		boolean communityVersion = StringUtils.isNotEmpty(schoolInfo.getNotificationId());
		this.schoolInfo = schoolInfo;
		
		setContentView(LayoutIds.disabled_school);
		TextView schoolName = (TextView) findViewById(ResourceIds.school_name);
		Button cancelButton = (Button) findViewById(ResourceIds.cancel_me);
		Button notifyMeButton = (Button) findViewById(ResourceIds.notify_me);
		Button demoButton = (Button) findViewById(ResourceIds.view_demo);

		if (!demoSchool)
		{
			demoButton.setVisibility(View.GONE);
		}
		if (!communityVersion)
		{
			notifyMeButton.setVisibility(View.GONE);
		}
		
		
		schoolName.setText(this.schoolInfo.getName());
		cancelButton.setOnClickListener(this);
		notifyMeButton.setOnClickListener(this);
		demoButton.setOnClickListener(this);
		
		TextView message = (TextView) findViewById(ResourceIds.error_message);
		message.setText(errorMessage);
	}

	@Override
	public void onClick(View v) {
	    if(v.getId() == ResourceIds.cancel_me) {
			// Cancel reports result code 77 to the caller before closing.
			setResult(77);
			finish();
	    }
	    else if(v.getId() == ResourceIds.notify_me) {
			// Hands off to NotifyMeDialogActivity, which reads the same school from
			// LaunchSchoolDialogActivity, then closes this screen.
			startActivity(new Intent(this, NotifyMeDialogActivity.class));
			finish();
	    }
	    else if(v.getId() == ResourceIds.view_demo) {	    	
	    	// This path saves the school before launching the demo. Unlike the other buttons it
	    	// never calls finish; safeOnActivityResult closes the screen on any returned result.
	    	SchoolManager.saveSchool(this, this.schoolInfo, true);
	    	
	    	HashMap<String,String> localyticsMap = new HashMap<String,String>();
	        
	        localyticsMap.put("schoolId", this.schoolInfo.getSchoolId());
	        
	        AnalyticsTracker.tagEvent(this, "schoolPicker.launchDemo -- Load Mobile Learn Demo School", null, localyticsMap);
	    	
	        DemoLauncher.launch(this, false);

	    }
	}
	
	 @Override
		protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
		finish();
	}
}

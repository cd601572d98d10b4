/*
 * Shows the help and feedback layout, with its header hidden unless the launching intent sets
 * extra_display_header to true. The location and error extras are handed to a FeedbackListener
 * attached to the send feedback button; either one is null when its extra is absent.
 */
package com.melnofen.android.learn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.core.activity_helpers.ActivityBase;

public class HelpActivity extends ActivityBase {
	
	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		setContentView(LayoutIds.help_feedback);
		
		String location = getIntent().getStringExtra("location");
		String error = getIntent().getStringExtra("error");

		if (getIntent().getBooleanExtra("extra_display_header", false)) {
			findViewById(ResourceIds.header_help).setVisibility(View.VISIBLE);
		}
		
		Button sendFeedback = (Button)findViewById(ResourceIds.send_feedback);
		sendFeedback.setOnClickListener(new FeedbackListener(this, location, error));
	}

	@Override
	public String getLocalyticsTag () {
		return "Help";
	}
	
}

/*
 * Opens the about screen when its view is clicked, first logging an analytics event if the
 * springboard activity has tracking turned on. The link, email, label and timestamp flag given at
 * construction are forwarded to the about screen as intent extras.
 */
package com.melnofen.android.central.activity;

import android.content.Intent;
import android.view.View;

import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.common.analytics.events.AboutEvents;

class AboutClickListener implements View.OnClickListener 
{
    final SpringboardActivity activity;
    private String           link;
    private String           email;
    private String           emailLabel;
    private boolean          hideTimestamp;

    public AboutClickListener(final SpringboardActivity activity, final String link, final String email, final String emailLabel, final boolean hideTimestamp)
    {
        this.activity = activity;
        this.link = link;
        this.email = email;
        this.emailLabel = emailLabel;
        this.hideTimestamp = hideTimestamp;
    }

    @Override
	public void onClick(View view) 
    {
    	// The flag is read on every click, so a change to the activity's tracking setting takes
    	// effect without making a new listener.
    	if(activity.trackingEnabled)
    		AboutEvents.logAboutOpened(TrackingHelper.getTracker(activity));
    	
        Intent intent = new Intent(activity, AboutActivity.class);
        // These keys must match the ones the receiving activity reads; hideTimestamp is sent as a
        // boolean extra.
        intent.putExtra("email", email);
        intent.putExtra("email_label", emailLabel);
        intent.putExtra("link", link);
        intent.putExtra("hide_timestamp", hideTimestamp);

        activity.startActivity(intent);
    }
}

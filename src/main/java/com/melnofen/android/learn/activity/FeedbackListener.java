/*
 * Builds and starts an email intent for feedback, filling the subject from one string resource and
 * the text from a format resource.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnofen.android.ids.StringIds;

/**
 * Opens an email to the app's feedback address, with the screen the user came from and the error
 * they met in its text.
 */
class FeedbackListener implements View.OnClickListener {
    final Activity activity;
    final String location;
    final String error;

    FeedbackListener(Activity activity, String location, String error) {
        this.activity = activity;
        this.location = location;
        this.error = error;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the choice of handlers to email apps.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(StringIds.mobile_feedback_email)));
        email.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringIds.send_feedback));
        // The message format takes the location as its first argument and the error as its second.
        email.putExtra(Intent.EXTRA_TEXT, activity.getString(StringIds.feedback_message, location, error));
        activity.startActivity(email);
    }
}

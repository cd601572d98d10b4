/*
 * Screen that shows the build's release notes in one of two modes, chosen by the manual_launch
 * intent extra: an about view with the version in its header, or an update view with the version
 * in its title. In both modes the dismiss button gets a ReleaseNotesDismissListener.
 */
package com.melnofen.android.core.dialog;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.BuildFlags;
import com.melnofen.android.core.util.BuildInfo;
import com.melnofen.common.util.StringUtils;

public class ReleaseNotesDialogActivity extends ActivityBase
{
    public ReleaseNotesDialogActivity()
    {
    }

    /**
     * Sets the result code before finishing so that the launching activity receives it.
     */
    void finishWithResult(int resultCode)
    {
        setResult(resultCode);
        finish();
    }

    @Override
    public void safeOnCreate(Bundle bundle)
    {
        // A missing extra counts as false, which gives the update view.
        boolean manualLaunch = getIntent().getBooleanExtra("manual_launch", false);
        int releaseNotesResId = BuildInfo.getReleaseNotesResId(this);
        setContentView(LayoutResourceIds.release_notes);
        TextView headerView = (TextView)findViewById(ResourceIds.release_notes_header);
        TextView notesView = (TextView)findViewById(ResourceIds.release_notes_text);
        TextView titleView = (TextView)findViewById(ResourceIds.release_notes_title);
        notesView.setText(releaseNotesResId);
        ((Button)findViewById(ResourceIds.dismiss_button)).setOnClickListener(new ReleaseNotesDismissListener(this));
        String version = BuildInfo.getVersionName(this);
        if (manualLaunch)
        {
            titleView.setText(CoreStrings.about_app);
            String header = getString(CoreStrings.about_app_header, version);
            // Only non-release builds prepend the build timestamp, and only when it is non-empty;
            // with timestamp T the header becomes the line Build Timestamp, then <T> on the next
            // line, then the about header.
            if (!BuildFlags.isReleaseBuild())
            {
                String timestamp = BuildInfo.getBuildTimestamp();
                if (StringUtils.isNotEmpty(timestamp))
                {
                    header = String.format("Build Timestamp\n<%s>\n", timestamp) + header;
                }
            }
            headerView.setText(header);
            return;
        } else
        {
            titleView.setText(getString(CoreStrings.update_app, version));
            headerView.setText(getString(CoreStrings.update_app_header));
            return;
        }
    }

    /**
     * Returns a fixed tag for this screen.
     */
    public String getLocalyticsTag()
    {
        return "Release Notes";
    }
}

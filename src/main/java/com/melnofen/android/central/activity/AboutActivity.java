package com.melnofen.android.central.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.central.util.SpringboardBackground;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.dialog.ReleaseNotesDialogActivity;
import com.melnofen.android.core.util.BuildInfo;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.common.util.StringUtils;

/**
 * The About screen: the school's logo, link and contact email and the app's version, over the
 * campus's About background. The version opens the release notes.
 */
public class AboutActivity extends ActivityBase
{
    @Override
    public void safeOnCreate(Bundle bundle)
    {
        setContentView(LayoutIds.about_screen);
        SpringboardBackground.setAboutBackground(this, (LinearLayout) findViewById(ResourceIds.about_screen_layout));
        final String link = getIntent().getStringExtra("link");
        final String email = getIntent().getStringExtra("email");
        String emailLabel = getIntent().getStringExtra("email_label");
        TextView linkView = (TextView) findViewById(ResourceIds.about_link);
        linkView.setText(link);
        linkView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ExternalLinkOpener.open(AboutActivity.this, link);
            }
        });
        TextView emailView = (TextView) findViewById(ResourceIds.about_email);
        emailView.setText(StringUtils.isEmpty(emailLabel) ? email : emailLabel);
        emailView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ExternalLinkOpener.open(AboutActivity.this, "mailto:" + email);
            }
        });
        TextView version = (TextView) findViewById(ResourceIds.build_version);
        version.setText(BuildInfo.getVersionName(this));
        version.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(AboutActivity.this, ReleaseNotesDialogActivity.class).putExtra("manual_launch", true));
            }
        });
        TextView buildTime = (TextView) findViewById(ResourceIds.build_time);
        if (getIntent().getBooleanExtra("hide_timestamp", false))
        {
            buildTime.setVisibility(View.GONE);
        }
        else
        {
            buildTime.setText(BuildInfo.getBuildTimestamp());
        }
    }
}

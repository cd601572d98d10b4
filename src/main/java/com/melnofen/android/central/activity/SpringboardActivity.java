package com.melnofen.android.central.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.central.config.AppDescriptorLoader;
import com.melnofen.android.central.util.SpringboardBackground;
import com.melnofen.android.core.activity_helpers.BaseFragmentActivity;
import com.melnofen.android.core.dialog.ReleaseNotesDialogActivity;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.core.util.BuildInfo;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import java.util.ArrayList;

/**
 * The home screen: the grid of the current campus's modules over the campus background, the
 * About button and, when the school has several campuses, the campus picker. Opened to create a
 * shortcut, a tap returns the module's shortcut instead of opening it.
 */
public class SpringboardActivity extends BaseFragmentActivity
{
    boolean trackingEnabled;
    private boolean shortcutMode;

    @Override
    public void initialize(Bundle bundle)
    {
        setContentView(LayoutIds.springboard);
        shortcutMode = Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction());
        trackingEnabled = new WidgetPreferences(this).isTrackingEnabled();
        if (!shortcutMode && BuildInfo.isNewVersion(this))
        {
            startActivity(new Intent(this, ReleaseNotesDialogActivity.class));
        }
        new AppDescriptorLoader(this).execute();
    }

    public void onAppDescriptorLoaded(boolean loaded)
    {
        AppDescriptor descriptor = AppDescriptorHolder.getDescriptor();
        findViewById(ResourceIds.about_button).setOnClickListener(new AboutClickListener(this,
                descriptor.getAboutLink(), descriptor.getAboutEmail(), descriptor.getAboutEmailLabel(),
                descriptor.isHideTimestamp()));
        TextView campusIndicator = (TextView) findViewById(ResourceIds.current_campus_indicator);
        if (descriptor.hasMultipleCampuses())
        {
            campusIndicator.setVisibility(View.VISIBLE);
            campusIndicator.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pickCampus();
                }
            });
        }
        showCampus();
    }

    /**
     * Shows the current campus: its name, background and module tiles.
     */
    void showCampus()
    {
        AppDescriptor descriptor = AppDescriptorHolder.getDescriptor();
        ((TextView) findViewById(ResourceIds.current_campus_indicator)).setText(campusLabel(AppUtil.getCurrentCampus()));
        SpringboardBackground.setBackgroundForApp(this, descriptor, (LinearLayout) findViewById(ResourceIds.springboard));
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceIds.springboard_frames,
                        SpringboardFragment.newInstance(new ArrayList(descriptor.getCurrentBeans()), shortcutMode))
                .commit();
    }

    private String campusLabel(String campus)
    {
        int id = getResources().getIdentifier("campus_" + campus + "_label", "string", getPackageName());
        return id != 0 ? getString(id) : campus;
    }

    void pickCampus()
    {
        final String[] campuses = AppDescriptorHolder.getDescriptor().getCampusNames();
        String[] labels = new String[campuses.length];
        for (int i = 0; i < campuses.length; i++)
        {
            labels[i] = campusLabel(campuses[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle(StringIds.choose_campus)
                .setAdapter(new ArrayAdapter<String>(this, LayoutIds.campus_picker_list_item, labels),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                AppUtil.setCurrentCampus(campuses[which]);
                                showCampus();
                            }
                        })
                .show();
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        return ErrorReporter.createDialog(id, this);
    }
}

/*
 * Launches a springboard action and builds the icon drawables used in the grid. launch logs the
 * module launch when tracking is on. It then either returns a home-screen shortcut description to
 * the caller, routes the intent through ContextResolver when the action has a context key, or
 * starts the intent directly.
 */
package com.melnofen.android.central.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.ContextResolver;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.ids.Drawables;
import com.melnofen.common.analytics.events.ModuleEvents;
import com.melnofen.common.util.StringUtils;

public final class ActionLauncher
{

    /**
     * When shortcutMode is set, the action is not launched. A shortcut description is returned to the
     * calling activity, which then finishes.
     */
    public static void launch(SpringboardActionBean springboardactionbean, Activity activity, boolean shortcutMode)
    {
        // Tracking is read from the stored widget preferences here, not from the activity flag
        // that AboutClickListener checks.
        WidgetPreferences widgetpreferences = new WidgetPreferences(activity);
        if(widgetpreferences.isTrackingEnabled())
            ModuleEvents.logModuleLaunched(TrackingHelper.getTracker(activity), springboardactionbean.getId());
        Intent intent = springboardactionbean.getIntent();
        if(shortcutMode)
        {
            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, springboardactionbean.getLabel(activity));
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, springboardactionbean.getIconResId()));
            activity.setResult(Activity.RESULT_OK, shortcutIntent);
            activity.finish();
        } else
        if(StringUtils.isNotEmpty(springboardactionbean.getContextKey()))
            ContextResolver.resolve(activity, springboardactionbean.getContextKey(), springboardactionbean.getContextTitle(), springboardactionbean.getContextMessage(), intent);
        else
            activity.startActivity(intent);
    }

    /**
     * The selected and pressed states draw the icon with the transparent overlay layered on top,
     * and the enabled state draws the plain icon. A state list uses the first entry that matches,
     * so the enabled entry must stay last or it would hide the highlight.
     */
    public static StateListDrawable createIconSelector(Context context, int iconResId)
    {
        Drawable drawable = context.getResources().getDrawable(iconResId);
        Drawable overlay = context.getResources().getDrawable(Drawables.sb_transparent_layer);
        LayerDrawable layerdrawable = new LayerDrawable(new Drawable[] {
            drawable, overlay
        });
        StateListDrawable statelistdrawable = new StateListDrawable();
        statelistdrawable.addState(new int[] {
            android.R.attr.state_selected
        }, layerdrawable);
        statelistdrawable.addState(new int[] {
            android.R.attr.state_pressed
        }, layerdrawable);
        statelistdrawable.addState(new int[] {
            android.R.attr.state_enabled
        }, drawable);
        return statelistdrawable;
    }
}

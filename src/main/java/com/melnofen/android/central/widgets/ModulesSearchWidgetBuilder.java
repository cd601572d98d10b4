/*
 * Builds the RemoteViews for the module search widget row. The row icon opens
 * RowSearchWidgetActivity in module-selector mode, while the label and search button open it for
 * plain search. The icon and label come from a module index kept in WidgetPreferences, where 0 to
 * 4 stand for maps, library, directory, courses and news. When onUpdate is false the stored index
 * is shown as it is; when true the index is recomputed from the app descriptor and written back.
 * buildViews must run before the private helpers, because it sets the settings field they share.
 */
package com.melnofen.android.central.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.central.widgets.activity.RowSearchWidgetActivity;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.core.util.WidgetUpdater;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

/**
 * Builds the views of a widget that provides search for multiple modules in the app.
 */

public class ModulesSearchWidgetBuilder {

    /**
     * Preferences handle shared by buildViews and its helpers. It is replaced on each buildViews
     * call, so the helpers depend on that call having set it first.
     */
    private WidgetPreferences settings;

    public RemoteViews buildViews(
            final Context context,
            final AppWidgetManager appWidgetManager,
            final int[] allWidgetIds,
            boolean onUpdate) {

        settings = new WidgetPreferences(context);
        final RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds.widget_search_row);

        //Launch Search Activity Intent
        Intent activityIntent = new Intent();
        activityIntent.setClass(context, RowSearchWidgetActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is shared with the popup intent below. The two still yield separate
        // PendingIntents because their actions differ, and Intent.filterEquals compares actions
        // but not extras.
        PendingIntent pendingMainIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent popupIntent = new Intent("ModulesSearchWidgetBuilder.action_open_popup");
        // Open the popup menu instead of the search row activity
        popupIntent.putExtra("widget_module_selector", true);
        popupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        popupIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        popupIntent.setClass(context, RowSearchWidgetActivity.class);
        // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent and creates a new one, so
        // the selector extra it carries is the one set just above.
        PendingIntent pendingPopupIntent = PendingIntent.getActivity(context, 0, popupIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Listeners
        // Open the popup
        views.setOnClickPendingIntent(ResourceIds.widget_row_icon_imageview, pendingPopupIntent);
        // Open the search activity
        views.setOnClickPendingIntent(ResourceIds.widget_search_module_text, pendingMainIntent);
        // The label and the search button share one intent, so tapping either opens the search
        // activity in plain mode.
        views.setOnClickPendingIntent(ResourceIds.widget_search_button, pendingMainIntent);

        // A false onUpdate keeps the user's stored choice; for example, an index of 2 shows the
        // directory icon and label. An index outside 0 to 4, such as -1, matches no case and
        // leaves the layout's own icon and text.
        if (!onUpdate) {
            switch (settings.getModuleIndex()) {
                case 0:
                    setRowIconAndLabel(
                            context,
                            views,
                            Drawables.widget_maps_row_icon_selector,
                            StringIds.maps_app_label);
                    break;
                case 1:
                    setRowIconAndLabel(
                            context,
                            views,
                            Drawables.widget_library_row_icon_selector,
                            StringIds.library_app_label);

                    break;
                case 2:
                    setRowIconAndLabel(
                            context,
                            views,
                            Drawables.widget_directory_row_icon_selector,
                            StringIds.directory_app_label);
                    break;
                case 3:
                    setRowIconAndLabel(
                            context,
                            views,
                            Drawables.widget_courses_row_icon_selector,
                            StringIds.courses_app_label);
                    break;
                case 4:
                    setRowIconAndLabel(
                            context,
                            views,
                            Drawables.widget_news_row_icon_selector,
                            StringIds.news_app_label);
                    break;
                default:
                    break;
            }

        } else {
            // On this path the stored index is not shown as it is; applyCurrentModule recomputes
            // it from the descriptor.
            applyCurrentModule(context, views);
        }

        return views;
    }

    /**
     * Both branches apply the first available module. When the stored index was -1 before this
     * call, WidgetUpdater.update also runs after applyModuleState has written its index.
     */
    private void applyCurrentModule(Context context, RemoteViews views) {
        AppDescriptor modules = AppDescriptorHolder.getDescriptor(context);
        if (settings.getModuleIndex() == -1) {
            applyModuleState(context, views, modules);
            WidgetUpdater.update(context);
        } else {
            applyModuleState(context, views, modules);
        }
    }

    /**
     * Checks modules in the order maps, directory, library, courses, news, which differs from
     * index order. With both library and directory present, directory wins and index 2 is stored.
     * If no action matches, the views and the stored index stay as they were.
     */
    private void applyModuleState(Context context, RemoteViews views, AppDescriptor modules) {
        if (modules.hasAction("maps")) {
            setRowIconAndLabel(
                    context,
                    views,
                    Drawables.widget_maps_row_icon_selector,
                    StringIds.maps_app_label);
            settings.setModuleIndex(0);
        } else if (modules.hasAction("directory")) {
            setRowIconAndLabel(
                    context,
                    views,
                    Drawables.widget_directory_row_icon_selector,
                    StringIds.directory_app_label);
            settings.setModuleIndex(2);
        } else if (modules.hasAction("library")) {
            setRowIconAndLabel(
                    context,
                    views,
                    Drawables.widget_library_row_icon_selector,
                    StringIds.library_app_label);
            settings.setModuleIndex(1);
        } else if (modules.hasAction("courses")) {
            setRowIconAndLabel(
                    context,
                    views,
                    Drawables.widget_courses_row_icon_selector,
                    StringIds.courses_app_label);
            settings.setModuleIndex(3);
        } else if (modules.hasAction("news")) {
            setRowIconAndLabel(
                    context,
                    views,
                    Drawables.widget_news_row_icon_selector,
                    StringIds.news_app_label);
            settings.setModuleIndex(4);
        }
    }

    /**
     * Sets the row icon to the given selector drawable. The label becomes the search_modulename
     * string formatted with the module's own label as its single argument.
     */
    private void setRowIconAndLabel(Context context,
                                    RemoteViews views,
                                    int iconSelector,
                                    int stringId) {

        views.setImageViewResource(ResourceIds.widget_row_icon_imageview, iconSelector);
        views.setTextViewText(ResourceIds.widget_search_module_text,
                context.getString(StringIds.search_modulename, context.getString(stringId)));
    }
}

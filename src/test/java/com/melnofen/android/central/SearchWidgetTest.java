/*
 * Robolectric tests of the home-screen search widget. The provider draws the row label, choose
 * walks the module popup from the search activity and returns the updated search screen, and the
 * tests then follow the choice into the row's label or into the chosen module's search screen. The
 * popup slots map to modules by position: slot 2 gives the library search and slot 5 the news
 * search.
 */
package com.melnofen.android.central;

import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.android.central.widgets.ModulesSearchWidgetProvider;
import com.melnofen.android.central.widgets.activity.RowSearchWidgetActivity;
import com.melnofen.android.central.widgets.activity.RowSearchWidgetPopupActivity;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.activity.NewsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The home-screen search widget: its row, the choice of module and the search it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the module label from the view the widget manager holds for the given widget id.
     */
    private String rowLabel(ShadowAppWidgetManager widgets, int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(ResourceIds.widget_search_module_text)).getText().toString();
    }

    /** Chooses the module of the popup slot and returns the search screen after the choice. */
    private RowSearchWidgetActivity choose(int slotIcon) {
        // The selector extra makes the search activity open the popup once it gains window focus,
        // which the next line triggers by hand.
        Intent open = new Intent(context, RowSearchWidgetActivity.class).putExtra("widget_module_selector", true);
        RowSearchWidgetActivity search = Robolectric.buildActivity(RowSearchWidgetActivity.class, open).setup().get();
        search.onWindowFocusChanged(true);
        // The popup was started for a result; its intent is reused both to build the popup and to
        // hand the result back.
        Intent popupIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        RowSearchWidgetPopupActivity popup = Robolectric.buildActivity(RowSearchWidgetPopupActivity.class, popupIntent).setup().get();
        popup.findViewById(slotIcon).performClick();
        // Only the result code is returned, with no data intent.
        shadowOf(search).receiveResult(popupIntent, shadowOf(popup).getResultCode(), null);
        return search;
    }

    @Test
    public void theRowShowsTheFirstModuleAndFollowsTheChoice() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ModulesSearchWidgetProvider.class, LayoutIds.widget_search_row);
        // An update broadcast makes the provider draw the row, first with the first module.
        new ModulesSearchWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        assertEquals("Search Maps", rowLabel(widgets, id));

        RowSearchWidgetActivity search = choose(ResourceIds.widget_search_popup_module_icon2);
        assertEquals("Search Library", ((EditText) search.findViewById(ResourceIds.widget_search_edittext)).getHint().toString());
        // The choice is announced by broadcast; replaying every recorded broadcast to a provider
        // applies it to the row, which must then read Search Library.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            new ModulesSearchWidgetProvider().onReceive(context, sent);
        }
        assertEquals("Search Library", rowLabel(widgets, id));
    }

    @Test
    public void aSearchOpensTheModulesSearchScreen() throws Exception {
        useStubServer();
        RowSearchWidgetActivity search = choose(ResourceIds.widget_search_popup_module_icon5);
        EditText field = search.findViewById(ResourceIds.widget_search_edittext);
        // Two characters is below the three-character minimum, so the button shows the too-short
        // toast formatted with 3.
        field.setText("fo");
        search.findViewById(ResourceIds.widget_search_button).performClick();
        assertEquals(String.format(search.getString(StringIds.widget_search_too_short), 3), ShadowToast.getTextOfLatestToast());

        // A long enough query starts the news screen with the text in the query extra; built from
        // that intent, it must show a stub article and the news search fragment.
        field.setText("football");
        search.findViewById(ResourceIds.widget_search_button).performClick();
        Intent news = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsMainActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("football", news.getStringExtra("query"));
        NewsMainActivity results = Robolectric.buildActivity(NewsMainActivity.class, news).setup().get();
        waitFor(() -> text(results.getWindow().getDecorView()).contains("conference football title"));
        assertTrue(results.getSupportFragmentManager().findFragmentById(ResourceIds.content_fragment)
                instanceof com.melnofen.android.news.activity.NewsSearchFragment);
    }
}

/*
 * Drives the directory screens under Robolectric against the stub server, reaching each feature as
 * a user would: the springboard tile, a system search intent, the older tab screens, menu items
 * and picked contacts. Screens load their data after setup, so each step polls with waitFor on the
 * shown text or on the rows of the content list. Shared state is reset for each test: the
 * DirectoryDao singleton is cleared, the campus is set and a spinner switch is set and cleared
 * around it. The Contacts provider's static list is cleared only by the tests that use it.
 */
package com.melnofen.android.directory;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.directory.activity.DTabActivity;
import com.melnofen.android.directory.activity.DirectoryDetailActivity;
import com.melnofen.android.directory.activity.DirectoryMainActivity;
import com.melnofen.android.directory.activity.DirectorySearchActivity;
import com.melnofen.android.directory.activity.FavoritesActivity;
import com.melnofen.android.directory.activity.SearchHistoryActivity;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.provider.DirectoryProvider;
import com.melnofen.android.core.view.LoadingImageView;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.ids.XmlIds;
import com.melnofen.common.model.links.LinkItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The directory's jobs, each as a user reaches it: the springboard tile and the system search
 * (DirectoryMainActivity and its fragments), and the older tab screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    @Before
    public void setUp() throws Exception {
        useStubServer();
        // Android's spinner reports a selection once, at layout; Robolectric's also reports it at
        // once, which the drop-down's handling of a restored selection does not expect.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Set before any screen is built, so every test starts on the same campus.
        AppUtil.setCurrentCampus("sc");
        // Clearing the DAO singleton gives each test its own favorites and history, so counts such
        // as "Viewed 2 times" start from zero.
        java.lang.reflect.Field dao = DirectoryDao.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
    }

    @After
    public void tearDown() {
        // Clears the switch so that it does not carry into later test classes in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static String shown(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static DirectoryMainActivity search(String query) throws Exception {
        // The query travels in the extra that a system search uses, SearchManager.QUERY.
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra("query", query);
        return Robolectric.buildActivity(DirectoryMainActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        // The list is looked for inside the content fragment first, so that the content's list is
        // the one read; screens without that container fall back to the whole window.
        android.view.View content = activity.findViewById(ResourceIds.content_fragment);
        return find(content != null ? content : activity.getWindow().getDecorView(), ListView.class);
    }

    /** The text of each row of the screen's list: a person's name, a detail row's label and value. */
    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ListView list = list(activity);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Detail rows are read as "label: value" and people by their title; anything else,
            // such as the initial-letter section headers, is read as its text.
            rows.add(item instanceof LinkItem ? ((LinkItem) item).getLabel() + ": " + ((LinkItem) item).getValue()
                    : item instanceof PersonListItem ? ((PersonListItem) item).getTitle() : String.valueOf(item));
        }
        return rows;
    }

    /** Taps the first row that starts with the text. */
    private static void tap(Activity activity, String row) throws Exception {
        // Rows are matched by prefix, so a detail row can be tapped by its label alone.
        waitFor(() -> rows(activity).stream().anyMatch(r -> r.startsWith(row)));
        List<String> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(row)) {
                shadowOf(list(activity)).performItemClick(i);
                // Running the main looper lets the work the click posted, such as starting an
                // activity, finish before the caller checks it.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Opens Ana Lopez's details from a search, and waits for them. */
    private static DirectoryMainActivity anasDetails() throws Exception {
        DirectoryMainActivity activity = search("lopez");
        tap(activity, "Ana Lopez");
        // Returns once the email address is shown, which marks the details as loaded.
        waitFor(() -> shown(activity).contains("alopez@saddleback.edu"));
        return activity;
    }

    @Test
    public void theTileOpensTheDirectoryAtTheFavorites() throws Exception {
        SpringboardActivity springboard = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        waitFor(() -> find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class) != null);
        GridView grid = find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class);
        for (int i = 0; i < grid.getCount(); i++) {
            // Tiles are found by their bean id, not by their label, and any tile that does not
            // match is left untapped.
            if ("directory".equals(((SpringboardActionBean) grid.getItemAtPosition(i)).getId())) {
                shadowOf(grid).performItemClick(i);
            }
        }
        Intent tile = shadowOf(springboard).getNextStartedActivity();
        assertEquals(DirectoryMainActivity.class.getName(), tile.getComponent().getClassName());
        DirectoryMainActivity activity = Robolectric.buildActivity(DirectoryMainActivity.class, tile).setup().get();
        // A directory screen started from the tile without a query opens on the favorites view,
        // which is empty in a fresh test.
        waitFor(() -> shown(activity).contains("No favorites yet"));
    }

    @Test
    public void aSystemSearchListsThePeopleFoundUnderTheirInitials() throws Exception {
        DirectoryMainActivity activity = search("smith");
        waitFor(() -> shown(activity).contains("James Smithson"));
        // Results are grouped under an initial-letter header, here S, with each person on the line
        // that follows.
        assertTrue(shown(activity), shown(activity).contains("S\nIrene Smith\nJames Smithson\n"));
        assertTrue(shown(activity).contains("Search: smith"));

        // A one-letter query shows a toast with the minimum of 2 and leaves the screen without
        // results.
        DirectoryMainActivity tooShort = search("s");
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(StringIds.search_too_short), 2), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(tooShort).contains("Smith"));
    }

    @Test
    public void aSearchRecreatedFromSavedStateKeepsItsQuery() throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra("query", "smith");
        ActivityController<DirectoryMainActivity> controller = Robolectric.buildActivity(DirectoryMainActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // State is saved from a running search and passed to a second activity built from the same
        // intent.
        controller.saveInstanceState(saved);

        DirectoryMainActivity restored = Robolectric.buildActivity(DirectoryMainActivity.class, intent).setup(saved).get();
        // The fragment recreated from that state must still hold the query in its arguments, under
        // SEARCH_QUERY.
        assertEquals("smith", restored.getSupportFragmentManager().findFragmentById(ResourceIds.content_fragment)
                .getArguments().getString("SEARCH_QUERY"));
    }

    @Test
    public void theSearchScreenSearchesOnEnterAndOnItsButton() throws Exception {
        DTabActivity tabs = Robolectric.buildActivity(DTabActivity.class).setup().get();
        // Tab one's content intent is started directly as the search screen.
        Intent tab = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("one")).getContentAsIntent();
        DirectorySearchActivity screen = Robolectric.buildActivity(DirectorySearchActivity.class, tab).setup().get();
        EditText field = (EditText) screen.findViewById(ResourceIds.search_directory_field);

        field.setText("nguyen");
        // Releasing Enter in the field starts a search, just as the button below does.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shown(screen).contains("Brian Nguyen"));

        field.setText("walsh");
        screen.findViewById(ResourceIds.search_directory_button).performClick();
        waitFor(() -> shown(screen).contains("Karen Walsh"));
        // A new search replaces the earlier results instead of adding to them.
        assertFalse(shown(screen).contains("Brian Nguyen"));

        field.setText("w");
        screen.findViewById(ResourceIds.search_directory_button).performClick();
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(StringIds.search_too_short), 2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withLoadAndFilterTypingFiltersTheOfficesFound() throws Exception {
        // With this preference set, a search loads the matching offices once, and later edits of
        // the field filter them without a new search.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("directory.load_and_filter", true).commit();
        DTabActivity tabs = Robolectric.buildActivity(DTabActivity.class).setup().get();
        Intent tab = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("one")).getContentAsIntent();
        DirectorySearchActivity screen = Robolectric.buildActivity(DirectorySearchActivity.class, tab).setup().get();
        EditText field = (EditText) screen.findViewById(ResourceIds.search_directory_field);
        field.setText("co");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Enter loads the results, which come as two headers and two offices.
        waitFor(() -> rows(screen).equals(Arrays.asList("A", "Admissions and Records", "C", "Counseling Services")));

        field.setText("rec");
        // Changing the text alone narrows the loaded rows to one header and one office; clearing
        // the field shows all four rows again.
        waitFor(() -> rows(screen).equals(Arrays.asList("A", "Admissions and Records")));
        field.setText("");
        waitFor(() -> rows(screen).size() == 4);
    }

    @Test
    public void aPersonShowsTheirDetailsAndPhoto() throws Exception {
        DirectoryMainActivity activity = anasDetails();
        String shown = shown(activity);
        assertTrue(shown, shown.contains("Ana Maria Lopez"));
        // The shown text holds the full name with the middle name, and the phone as a label line
        // followed by its value.
        assertTrue(shown, shown.contains("Phone\n(949) 582-4572"));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(Arrays.asList(
                "Title: Counselor", "Department: Counseling Services", "Office: SSC 167")));
        LoadingImageView photo = (LoadingImageView) activity.findViewById(ResourceIds.loading_image_picture);
        // The photo arrives after the details, so the test polls until the image view reports a
        // response.
        waitFor(() -> photo.getResponseWidth() == 16);
    }

    @Test
    public void theDetailRowsCallTextMailOpenAndMap() throws Exception {
        DirectoryMainActivity activity = anasDetails();
        tap(activity, "Phone");
        // Each tap is checked against the intent it has just queued: Phone dials with tel:, Text
        // uses sms: and Email uses mailto:.
        assertEquals("tel:(949) 582-4572", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, "Text");
        assertEquals("sms:9495551001", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, "Email");
        assertEquals("mailto:alopez@saddleback.edu", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, "Department");
        // The department row opens its web page inside the app, passing the address as the url
        // extra rather than sending a view intent.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.saddleback.edu/counseling", web.getStringExtra("url"));
        tap(activity, "Office");
        // The office row opens a geo: URI with coordinates, and the office name as a
        // percent-encoded query.
        assertEquals("geo:33.5539,-117.6637?q=SSC%20167", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The contacts provider: one raw contact (77) for every contact, and the data rows added. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so the test can read what the screen inserted; because the list outlives each
         * test, the tests that register this provider clear it first.
         */
        static final List<ContentValues> added = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.RawContacts._ID});
            cursor.addRow(new Object[] {77L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            added.add(values);
            // Each insert gets a URI that ends in its position in the list, counting from 1.
            return Uri.withAppendedPath(uri, String.valueOf(added.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPersonGoesIntoTheContacts() throws Exception {
        // Registering under the contacts authority sends the screen's contact queries and inserts
        // to this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.added.clear();
        DirectoryMainActivity activity = anasDetails();

        shadowOf(activity).clickMenuItem(9958612);
        // One menu item opens the system's new-contact form, filled with the full name, phone and
        // email.
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, form.getAction());
        assertEquals("Ana Maria Lopez", form.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("(949) 582-4572", form.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("alopez@saddleback.edu", form.getStringExtra(ContactsContract.Intents.Insert.EMAIL));

        shadowOf(activity).clickMenuItem(9958611);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Another menu item opens a contact picker. Returning a contact URI makes the screen look
        // up that contact's raw contact and insert data rows for it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/5")));
        assertEquals("Added to the contact", ShadowToast.getTextOfLatestToast());
        // Two rows are inserted, phone first and then email, both tied to raw contact 77 from the
        // provider's query.
        assertEquals(2, Contacts.added.size());
        assertEquals(77L, (long) Contacts.added.get(0).getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
        assertEquals("(949) 582-4572", Contacts.added.get(0).getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
        assertEquals("alopez@saddleback.edu", Contacts.added.get(1).getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS));
    }

    @Test
    public void aContactPickedAfterARotationTakesThePerson() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.added.clear();
        ActivityController<DirectoryMainActivity> controller = Robolectric.buildActivity(DirectoryMainActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra("query", "lopez")).setup();
        tap(controller.get(), "Ana Lopez");
        waitFor(() -> shown(controller.get()).contains("alopez@saddleback.edu"));
        shadowOf(controller.get()).clickMenuItem(9958611);

        // Recreating the activity between the pick and its result checks that the person shown
        // survives into the new screen, since the result still yields both inserts.
        controller.recreate();
        // The result goes straight to the recreated screen, as the system would deliver it.
        controller.get().onActivityResult(8084, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/5")));
        assertEquals("Added to the contact", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Contacts.added.size());
    }

    @Test
    public void favoritesAreAddedListedAndRemoved() throws Exception {
        DirectoryMainActivity activity = anasDetails();
        // The favorites menu item toggles: here it adds the person, and on a person who is already
        // a favorite it removes them.
        shadowOf(activity).clickMenuItem(9958610);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        waitFor(() -> shown(favorites).contains("Ana Lopez"));

        // With no intent, the main screen opens on favorites, whose list now holds the added
        // person.
        DirectoryMainActivity main = Robolectric.buildActivity(DirectoryMainActivity.class).setup().get();
        tap(main, "Ana Lopez");
        waitFor(() -> shown(main).contains("alopez@saddleback.edu"));
        shadowOf(main).clickMenuItem(9958610);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Back returns from the details to the favorites, which must now show their empty text and
        // no rows.
        main.onBackPressed();
        waitFor(() -> shown(main).contains("No favorites yet"));
        assertEquals(Arrays.asList(), rows(main));
    }

    @Test
    public void viewedPeopleAreListedCountedAndCleared() throws Exception {
        DirectoryMainActivity activity = anasDetails();
        // Going back and opening the same person again counts as a second view.
        activity.onBackPressed();
        tap(activity, "Ana Lopez");
        // Both views make one history entry, so the count of entries stays at 1 while the details
        // are shown.
        waitFor(() -> DirectoryDao.getInstance(activity).getPendingEvents().size() == 1
                && shown(activity).contains("alopez@saddleback.edu"));
        // Switches the main screen's navigation to the list of viewed people.
        activity.onNavigationItemSelected(1, 1);
        waitFor(() -> shown(activity).contains("Ana Lopez\nViewed 2 times"));
        shadowOf(activity).clickMenuItem(9958609);
        waitFor(() -> shown(activity).contains("No one viewed yet"));
        assertEquals(Arrays.asList(), rows(activity));

        // After the clear, a new view is listed by the older history screen, which reads the same
        // DAO and clears the list with its own item 1.
        anasDetails();
        SearchHistoryActivity history = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        waitFor(() -> shown(history).contains("Ana Lopez"));
        shadowOf(history).clickMenuItem(1);
        waitFor(() -> shown(history).contains("No one viewed yet"));
        assertEquals(Arrays.asList(), rows(history));
    }

    @Test
    public void theOlderDetailScreenShowsOpensAndKeepsThePerson() throws Exception {
        DirectoryMainActivity search = search("lopez");
        waitFor(() -> shown(search).contains("Ana Lopez"));
        ListView results = list(search);
        // openDetail is called directly with the person from the results, and the intent it starts
        // is used to build the older detail screen.
        DirectorySearchActivity.openDetail(search, (PersonListItem) results.getAdapter().getItem(rows(search).indexOf("Ana Lopez")));
        Intent open = shadowOf(search).getNextStartedActivity();
        DirectoryDetailActivity detail = Robolectric.buildActivity(DirectoryDetailActivity.class, open).setup().get();
        waitFor(() -> shown(detail).contains("alopez@saddleback.edu"));
        assertTrue(shown(detail).contains("Ana Maria Lopez"));

        tap(detail, "Phone");
        assertEquals("tel:(949) 582-4572", shadowOf(detail).getNextStartedActivity().getDataString());
        tap(detail, "Email");
        assertEquals("mailto:alopez@saddleback.edu", shadowOf(detail).getNextStartedActivity().getDataString());

        // Item 1 here adds uid 1001 to the favorites. The single history entry comes from this
        // flow, since setUp cleared the lists and no person was tapped on the search screen.
        shadowOf(detail).clickMenuItem(1);
        assertEquals("Added to your directory favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(DirectoryDao.getInstance(detail).isFavorite("1001"));
        assertEquals(1, DirectoryDao.getInstance(detail).getPendingEvents().size());
    }

    @Test
    public void suggestionsComeFromTheLoadedDirectoryAndSearchWhenChosen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("directory.load_and_filter", true).commit();
        DirectoryMainActivity activity = Robolectric.buildActivity(DirectoryMainActivity.class).setup().get();
        // The suggestion URI is the provider's authority, then the search_suggest_query path, then
        // the typed text, which is the form that system search uses for suggestions.
        Uri uri = Uri.parse("content://" + DirectoryProvider.getContentUri(activity).getAuthority()
                + "/search_suggest_query/couns");
        String[] suggestion = new String[1];
        // Polls because the suggestions come from the loaded directory, which is not ready at
        // first; a null cursor just leads to another try.
        waitFor(() -> {
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                suggestion[0] = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
                cursor.close();
            }
            return suggestion[0] != null;
        });
        assertEquals("Counseling Services", suggestion[0]);

        XmlPullParser searchable = activity.getResources().getXml(XmlIds.directory_searchable);
        // Skips ahead to the first start tag, the searchable element, so that its attributes can
        // be read.
        while (searchable.getEventType() != XmlPullParser.START_TAG) {
            searchable.next();
        }
        // The searchable XML must name the same authority, or the system would not ask this
        // provider for suggestions.
        assertEquals(uri.getAuthority(), searchable.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "searchSuggestAuthority"));

        // A chosen suggestion arrives as a search whose data is the suggestion text, not a query
        // extra, and the screen searches by that data.
        Intent chosen = new Intent(Intent.ACTION_SEARCH).setData(Uri.parse(suggestion[0]));
        DirectoryMainActivity results = Robolectric.buildActivity(DirectoryMainActivity.class, chosen).setup().get();
        // The chosen office is listed under its initial and named in the search header.
        waitFor(() -> shown(results).contains("C\nCounseling Services\n"));
        assertTrue(shown(results).contains("Search: Counseling Services"));
    }
}

/*
 * Drives the learning module's course tool screens under Robolectric against the stub server's
 * fixtures. Each screen is built from the intent its own factory method makes or from the intent a
 * tap on the previous screen started, so every test follows the same chain of screens the app
 * would. Helpers wait for text that loads after setup, including list rows never laid out; they
 * tap rows and capture the started intent, build the options menu by hand, and complete an
 * AddPostActivity round trip by passing its result code back to the calling screen. After a post,
 * the calling screen is cycled through pause, stop, restart and resume before the test waits for
 * the new text.
 */
package com.melnofen.android.learn.activity;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.activity_helpers.StreamAudioPlayerActivity;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.dialog.AddAttachmentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;

/**
 * The learning system's course tools, each opened by its screen's intent, against the stub server's
 * course BIO101.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseToolsTest {
    /**
     * The application context, used to build intents and to resolve string resources for
     * comparison.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // Runs before every test, so that screens built afterwards load from the stub server.
        useStubServer();
    }

    /**
     * setup takes the screen through create, start and resume. The wait then blocks until the
     * expected text appears, so callers can tap its rows at once.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent, String shows) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitShows(activity, shows);
        return activity;
    }

    /** Waits until the screen shows the text, or its list holds it (in rows out of sight too). */
    private static void waitShows(Activity activity, String shows) throws Exception {
        // The lambda rebuilds the shown text each time waitFor evaluates it, so data that arrives
        // after setup is picked up.
        waitFor(() -> shown(activity).contains(shows));
    }

    /**
     * A ListView only creates views for visible rows, so the view text alone can miss rows.
     * Reading the adapter adds every item: a ListViewObject gives its title and body joined by a
     * space, and any other item gives its string form, each followed by a newline.
     */
    private static String shown(Activity activity) {
        StringBuilder all = new StringBuilder(text(activity.getWindow().getDecorView()));
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        // The null checks in the loop condition let a screen with no list, or with no adapter yet,
        // return just its view text instead of failing.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            all.append(item instanceof ListViewObject ? ((ListViewObject) item).getTitle() + " " + ((ListViewObject) item).getBody() : item).append('\n');
        }
        return all.toString();
    }

    /** Taps the row with the title, and returns the intent that the tap started (null while no rows show). */
    private static Intent tap(Activity activity, String title) {
        // Unlike shown, this needs a ListView on the screen.
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        // Returning null while the adapter is unset lets the waitFor lambdas below call tap
        // repeatedly until rows arrive.
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Matches the whole title exactly, against getTitle for ListViewObject rows and
            // against the string form for other rows. If two rows share a title, the first one
            // wins.
            if (title.equals(item instanceof ListViewObject ? ((ListViewObject) item).getTitle() : String.valueOf(item))) {
                shadowOf(list).performItemClick(i);
                // Takes the next recorded started intent off the shadow's queue. It is null when
                // the tap opened a dialog or started nothing.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // A title that no row has fails the test here rather than returning null.
        throw new AssertionError("no row " + title);
    }

    /**
     * A fresh RoboMenu is filled by both the create and the prepare callbacks, so item visibility
     * and enabled state match the screen's state at the moment of the call.
     */
    private static Menu menu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /** Writes the post in the screen that the intent opens, and hands its result back. */
    private static void post(Activity caller, Intent addPost, String body) throws Exception {
        // Fails at once if the captured intent is not for the post screen.
        assertEquals(AddPostActivity.class.getName(), addPost.getComponent().getClassName());
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class, addPost).setup().get();
        ((EditText) add.findViewById(ResourceIds.subject)).setText("New post");
        ((EditText) add.findViewById(ResourceIds.body)).setText(body);
        // The wait ends only once the post screen finishes, so the result code read next is the
        // one it set when the post went through.
        add.findViewById(ResourceIds.post).performClick();
        waitFor(add::isFinishing);
        // Delivers the result to the caller with the original request intent and no data, as
        // Android does when a screen started for result closes.
        shadowOf(caller).receiveResult(addPost, shadowOf(add).getResultCode(), null);
    }

    /**
     * Covers the blog flow: a search narrows the list and back restores it; an entry posted from
     * the entries menu appears after the screen restarts; and comments can be added only on an
     * entry whose add-comment item is visible.
     */
    @Test
    public void blogsListSearchAndTakeEntriesAndComments() throws Exception {
        ActivityController<BlogsListActivity> list = Robolectric.buildActivity(BlogsListActivity.class,
                BlogsListActivity.newIntent(context, "BIO101", "Biology 101")).setup();
        waitShows(list.get(), "Instructor announcements");
        // newIntent hands ACTION_SEARCH to the live screen. The query "announce" matches the
        // announcements blog but not "Field notes".
        list.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "announce"));
        assertFalse(shown(list.get()).contains("Field notes"));
        // Back with a null event clears the search, and the screen stays open, so the full list
        // shows again.
        list.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(shown(list.get()).contains("Field notes"));

        ActivityController<BlogsEntriesActivity> controller = Robolectric.buildActivity(BlogsEntriesActivity.class,
                tap(list.get(), "Field notes")).setup();
        BlogsEntriesActivity entries = controller.get();
        waitShows(entries, "Tide pools at Crystal Cove");
        // The menu item with id 3 is the one whose click starts the post screen captured next.
        assertTrue(menu(entries).findItem(3).isVisible());
        shadowOf(entries).clickMenuItem(3);
        post(entries, shadowOf(entries).getNextStartedActivity(), "Low tide at noon.");
        // The screen is cycled through the lifecycle so that it reloads and shows the new entry.
        controller.pause().stop().restart().resume();
        waitShows(entries, "Low tide at noon.");

        // In the stub data, "Kelp forest dive" shows "no comments" and its Menu.FIRST item is
        // hidden, while the tide pools entry, which has comments, shows the item.
        BlogsCommentsActivity closed = open(BlogsCommentsActivity.class, tap(entries, "Kelp forest dive"), "no comments");
        assertFalse(menu(closed).findItem(Menu.FIRST).isVisible());
        BlogsCommentsActivity comments = open(BlogsCommentsActivity.class, tap(entries, "Tide pools at Crystal Cove"), "Great photos");
        assertTrue(menu(comments).findItem(Menu.FIRST).isVisible());
        shadowOf(comments).clickMenuItem(Menu.FIRST);
        post(comments, shadowOf(comments).getNextStartedActivity(), "So many crabs.");
        waitShows(comments, "So many crabs.");
    }

    /**
     * Checks that opening group blog screens later does not change what the earlier course screens
     * send. Tapping their rows again must still give course ids and no group_id.
     */
    @Test
    public void earlierBlogScreensKeepTheirOwnBlogs() throws Exception {
        BlogsListActivity course = open(BlogsListActivity.class, BlogsListActivity.newIntent(context, "BIO101", "Biology 101"), "Field notes");
        BlogsEntriesActivity entries = open(BlogsEntriesActivity.class, tap(course, "Field notes"), "Kelp forest dive");
        BlogsListActivity group = open(BlogsListActivity.class, BlogsListActivity.newIntent(context, "BIO101", "Biology 101")
                .putExtra("group_id", "grp1").putExtra("group_title", "Lab group A"), "Lab group A blog");
        open(BlogsEntriesActivity.class, tap(group, "Lab group A blog"), "Microscope lab");

        // These taps come after the group screens were built: the blog row must still carry b1,
        // and the entry row must still carry e2.
        Intent blog = tap(course, "Field notes");
        assertEquals("b1", blog.getStringExtra("blog_id"));
        assertNull(blog.getStringExtra("group_id"));
        Intent comments = tap(entries, "Kelp forest dive");
        assertEquals("e2", comments.getStringExtra("blog_journal_id"));
        assertNull(comments.getStringExtra("group_id"));
    }

    /**
     * Covers journals: the new-entry screen offers an anonymous post and three attachment sources,
     * the second of which starts a local content pick. A posted entry appears after a restart,
     * comments can be added, and a group journal hides the new-entry item.
     */
    @Test
    public void journalsFollowTheJournalsRules() throws Exception {
        ActivityController<JournalsEntriesActivity> controller = Robolectric.buildActivity(JournalsEntriesActivity.class,
                JournalsEntriesActivity.newIntent(context, "BIO101", "Biology 101", "j1", null, null, "Reflection journal")).setup();
        JournalsEntriesActivity journal = controller.get();
        waitShows(journal, "Week 1");
        // The item at Menu.FIRST + 122 starts the new-entry screen, whose intent is captured next.
        shadowOf(journal).clickMenuItem(Menu.FIRST + 122);
        Intent newEntry = shadowOf(journal).getNextStartedActivity();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class, newEntry).setup().get();
        assertEquals(android.view.View.VISIBLE, add.findViewById(ResourceIds.post_anon).getVisibility());
        add.findViewById(ResourceIds.toggle_attachments).performClick();
        Dialog sources = ShadowDialog.getLatestDialog();
        assertTrue(sources instanceof AddAttachmentDialog);
        ListView options = sources.findViewById(android.R.id.list);
        // The attachment dialog lists three sources. Tapping position 1 must start
        // ACTION_GET_CONTENT with EXTRA_LOCAL_ONLY set.
        assertEquals(3, options.getAdapter().getCount());
        shadowOf(options).performItemClick(1);
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false));

        // post reuses the same newEntry intent and builds a second AddPostActivity; the first one
        // only served the attachment checks.
        post(journal, newEntry, "Week 2: enzymes.");
        controller.pause().stop().restart().resume();
        waitShows(journal, "Week 2: enzymes.");

        JournalsCommentsActivity comments = open(JournalsCommentsActivity.class, tap(journal, "Week 1"), "Good start");
        assertTrue(menu(comments).findItem(Menu.FIRST).isVisible());
        // When the journal screen is built with a group id and group title, it hides the new-entry
        // item.
        JournalsEntriesActivity groupJournal = open(JournalsEntriesActivity.class,
                JournalsEntriesActivity.newIntent(context, "BIO101", "Biology 101", "j2", "grp1", "Lab group A", null), "Planning the lab");
        assertFalse(menu(groupJournal).findItem(Menu.FIRST + 122).isVisible());
    }

    @Test
    public void forumsOpenTheirThreads() throws Exception {
        // Tapping a forum row must open ThreadsActivity, which lists that forum's threads.
        ForumsActivity forums = open(ForumsActivity.class, ForumsActivity.createIntent(context, "BIO101", "Biology 101", null, null),
                "Questions about the labs");
        open(ThreadsActivity.class, tap(forums, "Questions about the labs"), "What to bring to the tide pools?");
    }

    @Test
    public void gradesShowOrAreDenied() throws Exception {
        // For BIO101 the grades list shows; for CHEM200 the stub denies access, and the screen
        // shows the cant_access_grades string instead.
        GradesActivity grades = open(GradesActivity.class, GradesActivity.createIntent(context, true, "BIO101", "Biology 101", true), "Quiz 1");
        assertTrue(shown(grades).contains("Quiz 1"));
        open(GradesActivity.class, GradesActivity.createIntent(context, true, "CHEM200", "Chemistry 200", true),
                context.getString(StringIds.cant_access_grades));
    }

    @Test
    public void groupsOpenTheirToolsAndEnrol() throws Exception {
        // Covers groups: a member group opens tabs, tools and details, each tool row opening the
        // right screen or page. A group with nothing to open starts nothing, and a group the user
        // is not in asks first and then enrols through a web page.
        GroupListActivity groups = open(GroupListActivity.class, GroupListActivity.createIntent(context, true, "BIO101", "Biology 101"), "Lab group A");
        Intent tabs = tap(groups, "Lab group A");
        GroupTabActivity tab = Robolectric.buildActivity(GroupTabActivity.class, tabs).setup().get();
        // The tab host must hold a spec tagged "two".
        assertTrue(shadowOf(tab.getTabHost()).getSpecByTag("two") != null);
        // The tools and details screens get the same extras as the tab intent, so they see the
        // same group.
        GroupToolsActivity tools = open(GroupToolsActivity.class, new Intent(context, GroupToolsActivity.class).putExtras(tabs), "Discussion");
        assertEquals("j2", tap(tools, "Journal").getStringExtra("journal_id"));
        assertEquals(TasksActivity.class.getName(), tap(tools, "Tasks").getComponent().getClassName());
        assertEquals("b3", tap(tools, "Blog").getStringExtra("blog_id"));
        assertEquals("f2", tap(tools, "Discussion").getStringExtra("forum_id"));
        // Page rows open a web screen whose url is the base URL plus learn/page with the page name
        // as the query.
        assertEquals(UrlUtils.getBaseUrl(context) + "learn/page?name=group-a", tap(tools, "Group page").getStringExtra("url"));
        // A journal or blog without its id opens its page.
        assertEquals(UrlUtils.getBaseUrl(context) + "learn/page?name=group-a-journal", tap(tools, "Journal page").getStringExtra("url"));
        assertEquals(UrlUtils.getBaseUrl(context) + "learn/page?name=group-a-blog", tap(tools, "Blog page").getStringExtra("url"));
        open(GroupDetailsActivity.class, new Intent(context, GroupDetailsActivity.class).putExtras(tabs), "Monday lab section.");

        // The row exists but its tap starts no screen, so tap returns null from an empty queue.
        assertEquals(null, tap(groups, "Teaching assistants"));
        // Tapping a group the user is not in opens an AlertDialog instead of the tabs.
        tap(groups, "Lab group B");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, so that the enrol
        // intent has been started before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent enrol = shadowOf(groups).getNextStartedActivity();
        // The page does the enrolment, then goes to a link that is not a web page.
        try (InputStream page = new URL(enrol.getStringExtra("url")).openStream()) {
            // Reading to the end lets the request complete before the web screen is built from the
            // same intent.
            page.readAllBytes();
        }
        GenericWebViewActivity web = Robolectric.buildActivity(GenericWebViewActivity.class, enrol).setup().get();
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "campus://enrolled");
        assertEquals(5, shadowOf(web).getResultCode());
        shadowOf(groups).receiveResult(enrol, 5, null);
        // The groups screen reloads after the result, so the tap is repeated until "Lab group B"
        // opens GroupTabActivity. Before then, tap may return null or the dialog path.
        waitFor(() -> {
            Intent next = tap(groups, "Lab group B");
            return next != null && GroupTabActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void tasksGoByPriorityAndKeepTheirStatus() throws Exception {
        TasksActivity tasks = open(TasksActivity.class, TasksActivity.newIntent(context, false, "BIO101", "Biology 101", null, null, false), "Buy a lab coat");
        String shown = shown(tasks);
        // For example, the text "High\nRead chapter 3\nNormal\nLab report 2\nLow\nBuy a lab coat"
        // passes: each header comes before its task, and the high task comes before the Normal
        // header. The whole text is the failure message.
        assertTrue(shown, shown.indexOf("High") < shown.indexOf("Read chapter 3") && shown.indexOf("Normal") < shown.indexOf("Lab report 2")
                && shown.indexOf("Low") < shown.indexOf("Buy a lab coat") && shown.indexOf("Read chapter 3") < shown.indexOf("Normal"));
        Intent detail = tap(tasks, "Read chapter 3");
        assertEquals("NOT_STARTED", detail.getStringExtra("status"));
        TasksDetailActivity task = Robolectric.buildActivity(TasksDetailActivity.class, detail).setup().get();
        TextView button = task.findViewById(ResourceIds.task_detail_status_button);
        assertEquals(context.getString(StringIds.tap_to_start), button.getText().toString());
        // One click changes the button label from tap_to_start to tap_to_complete.
        button.performClick();
        assertEquals(context.getString(StringIds.tap_to_complete), button.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(task).getResultCode());

        shadowOf(tasks).receiveResult(detail, Activity.RESULT_OK, null);
        // Each tap takes one started intent off the queue, so every poll reads the status that the
        // reloaded row sends.
        waitFor(() -> "IN_PROGRESS".equals(tap(tasks, "Read chapter 3").getStringExtra("status")));
    }

    @Test
    public void courseInfoShowsDescriptionAndMembers() throws Exception {
        CourseInfoActivity info = open(CourseInfoActivity.class, new Intent(context, CourseInfoActivity.class)
                .putExtra("course_bbid", "BIO101").putExtra("course_name", "Biology 101"), "Dr. Maria Lopez");
        String shown = shown(info);
        assertTrue(shown, shown.contains(context.getString(StringIds.course_description)) && shown.contains("Cells, genetics and ecosystems"));
    }

    @Test
    public void contentShowsItsAttachmentsWhichOpenOrStream() throws Exception {
        // Every media source reports a duration of 1000 and a preparation delay of 0, so the
        // streamed lecture is prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ContentDetailActivity content = open(ContentDetailActivity.class, ContentDetailActivity.createIntent(context, "BIO101", "c1",
                "2024-01-15T09:00:00Z", "learn/page?name=week-1", "Biology 101", false), "Lecture notes");
        assertTrue(shown(content).contains("Read the notes and listen to the lecture."));
        // A text attachment opens through an ACTION_VIEW intent with type text/plain, and the menu
        // item with id 10 is enabled.
        Intent notes = tap(content, "Lecture notes");
        assertEquals(Intent.ACTION_VIEW, notes.getAction());
        assertEquals("text/plain", notes.getType());
        assertTrue(menu(content).findItem(10).isEnabled());

        Intent lecture = tap(content, "Lecture 1");
        assertEquals(StreamAudioPlayerActivity.class.getName(), lecture.getComponent().getClassName());
        StreamAudioPlayerActivity player = Robolectric.buildActivity(StreamAudioPlayerActivity.class, lecture).setup().get();
        // Once playback starts, the player shows the playing string before the button pictures are
        // checked.
        waitShows(player, context.getString(com.melnofen.android.core.CoreStrings.playing));
        // While playing, play shows its disabled picture and pause its enabled one.
        assertEquals(Drawables.media_play_disabled, shadowOf(player.findViewById(ResourceIds.audio_button_play).getBackground()).getCreatedFromResId());
        assertEquals(Drawables.media_pause_enabled, shadowOf(player.findViewById(ResourceIds.audio_button_pause).getBackground()).getCreatedFromResId());
        // After streaming, the download manager lists the lecture.
        open(DownloadManagerActivity.class, new Intent(context, DownloadManagerActivity.class), "Lecture 1");

        ContentDetailActivity website = Robolectric.buildActivity(ContentDetailActivity.class, ContentDetailActivity.createIntent(context,
                "BIO101", "c2", null, "https://www.saddleback.edu/biology", "Biology 101", false)).setup().get();
        waitFor(website::isFinishing);
        assertEquals("https://www.saddleback.edu/biology", shadowOf(website).getNextStartedActivity().getDataString());
    }
}

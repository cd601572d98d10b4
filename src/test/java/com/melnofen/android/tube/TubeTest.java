/*
 * Exercises the video section against the stub server. It reaches the videos screen from the
 * springboard, browses categories to lists and grids, searches, opens details, and drives the
 * player on Robolectric's shadow MediaPlayer. Data arrives from background requests posted to the
 * main looper, so tests poll the rendered text with waitFor. When one screen starts another, the
 * test reads the started intent from the shadow and builds the next activity from it by hand. The
 * player tests register media info or an error for the stream address before starting, and fire
 * the surface callbacks themselves.
 */
package com.melnofen.android.tube;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.activity_helpers.VideoPlayerActivity;
import com.melnofen.android.core.view.LoadingImageView;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.ids.XmlIds;
import com.melnofen.android.tube.activity.VideoDetailActivity;
import com.melnofen.android.tube.activity.VideoListActivity;
import com.melnofen.android.tube.activity.VideoMainActivity;
import com.melnofen.android.tube.activity.VideosCategoryActivity;
import com.melnofen.android.tube.model.VideoCategory;
import com.melnofen.android.tube.model.VideoEntry;
import com.melnofen.android.tube.requests.VideoDetailData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TubeTest {

    /**
     * The player tests register their fake media under this exact address, which must match the
     * stream the stub data gives for the first orientation video.
     */
    private static final String WELCOME_3GP = "rtsp://media.saddleback.edu/tube/welcome.3gp";

    @Before
    public void server() throws Exception {
        useStubServer();
        // layoutState is static and outlives each test, so it is reset here; otherwise a layout
        // switched in one test would carry over into the next.
        VideoMainActivity.layoutState = 0;
    }

    /** Runs the main thread for the given time, so that screen changes finish their animations. */
    private static void pass(long millis) {
        // idleFor advances Robolectric's clock as well as running due tasks, so delayed posts such
        // as animation steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the row of the screen's list (or grid) that shows the text. */
    private static void tap(Activity activity, String shown) throws Exception {
        // Waits for the text to appear anywhere on screen, then lets transitions settle before
        // searching the list.
        waitFor(() -> text(screen(activity)).contains(shown));
        pass(500);
        // Takes the first AbsListView under the decor view, which may be a list or a grid; on a
        // screen with two, only the first is searched.
        AbsListView list = find(screen(activity), AbsListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with getView, so the match works even for rows scrolled out
            // of view.
            if (text(list.getAdapter().getView(i, null, list)).contains(shown)) {
                // Passes the position as the id; the listener receives a null view.
                list.performItemClick(null, i, i);
                pass(500);
                return;
            }
        }
        throw new AssertionError("no row " + shown);
    }

    private static VideoMainActivity openVideos() throws Exception {
        SpringboardActivity springboard = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        // The springboard loads its tiles in the background, so the test waits for the grid before
        // reading it.
        waitFor(() -> find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class) != null);
        GridView tiles = find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class);
        for (int i = 0; i < tiles.getCount(); i++) {
            // The tile is found by its id, not by its label.
            if ("tube".equals(((SpringboardActionBean) tiles.getAdapter().getItem(i)).getId())) {
                shadowOf(tiles).performItemClick(i);
            }
        }
        // Robolectric does not start the next activity, so the test reads the intent from the
        // shadow and builds the videos screen from it.
        Intent next = shadowOf(springboard).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VideoMainActivity.class, next).setup().get();
    }

    @Test
    public void theVideosTileBrowsesTheCategoriesToAListOfVideosThatTurnsIntoAGrid() throws Exception {
        VideoMainActivity videos = openVideos();
        tap(videos, "Campus Life");
        tap(videos, "Orientation");
        waitFor(() -> text(screen(videos)).contains("Welcome to Saddleback"));
        String shown = text(screen(videos));
        assertTrue(shown, shown.contains("128 ratings") && shown.contains("Registering for classes"));
        // Videos from another category must not appear.
        assertFalse(shown, shown.contains("Club rush"));
        // Takes the preview image of the first visible row, which holds a BitmapDrawable once its
        // image has loaded.
        LoadingImageView preview = find(find(screen(videos), ListView.class).getChildAt(0), LoadingImageView.class);
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);

        // Selecting this menu item switches the list to a grid, after which the adapter holds the
        // two orientation videos.
        shadowOf(videos).clickMenuItem(2342002);
        GridView grid = find(screen(videos), GridView.class);
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void theCategoryEntryOfTheDropDownGoesBackToItsVideos() throws Exception {
        VideoMainActivity videos = openVideos();
        tap(videos, "Athletics");
        tap(videos, "Gauchos football highlights");
        waitFor(() -> text(screen(videos)).contains("Provided by Saddleback College"));
        // Without a search the drop-down holds All videos and the category.
        videos.getSupportActionBar().setSelectedNavigationItem(1);
        // Both conditions are needed: the category's list must show and the detail text must be
        // gone.
        waitFor(() -> text(screen(videos)).contains("61 ratings") && !text(screen(videos)).contains("Provided by"));
    }

    /** The arguments of the screen's fragment once the activity is recreated from its saved state. */
    private static Bundle argumentsAfterRecreation(ActivityController<VideoMainActivity> controller) {
        Bundle saved = new Bundle();
        // saveInstanceState runs the live activity's save path; the bundle then goes to a new
        // activity's setup, which mirrors a recreation.
        controller.saveInstanceState(saved);
        // The drop-down reports its restored selection once, after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        VideoMainActivity restored = Robolectric.buildActivity(VideoMainActivity.class, controller.getIntent()).setup(saved).get();
        // Cleared right away so that other tests keep the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // Reads the fragment of the restored activity, so the result shows what survived
        // recreation and not the original's state.
        return restored.getSupportFragmentManager().findFragmentById(ResourceIds.content_fragment).getArguments();
    }

    @Test
    public void aRecreatedCategoryOrSearchKeepsItsArguments() throws Exception {
        // A bare intent starts the category browser at the top.
        ActivityController<VideoMainActivity> category = Robolectric.buildActivity(VideoMainActivity.class, new Intent()).setup();
        tap(category.get(), "Athletics");
        assertEquals("Athletics", argumentsAfterRecreation(category).getString("category_id"));

        Intent launch = new Intent().putExtra("query", "lab");
        ActivityController<VideoMainActivity> search = Robolectric.buildActivity(VideoMainActivity.class, launch).setup();
        // With a query in the launch intent, item 1 of the drop-down opens the search for that
        // query.
        search.get().getSupportActionBar().setSelectedNavigationItem(1);
        assertEquals("lab", argumentsAfterRecreation(search).getString("SEARCH_QUERY"));
    }

    @Test
    public void aCategoryGoneFromTheTreeSaysThereAreNone() throws Exception {
        VideoMainActivity videos = openVideos();
        // A category built locally, with a name and one empty child, that the server's tree does
        // not contain; selecting it must show the no_categories text instead of failing.
        VideoCategory gone = new VideoCategory();
        gone.setName("Podcasts");
        gone.getChildren().add(new VideoCategory());
        videos.onCategorySelected(gone);
        waitFor(() -> text(screen(videos)).contains(videos.getString(StringIds.no_categories)));
    }

    @Test
    public void theOldScreensBrowseToAListOfVideosThatTurnsIntoAGrid() throws Exception {
        // The older activities pass the chosen category by name in an extra. Each step reads the
        // started intent and builds the next activity from it.
        VideosCategoryActivity top = Robolectric.buildActivity(VideosCategoryActivity.class).setup().get();
        tap(top, "Academics");
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals("Academics", next.getStringExtra(VideosCategoryActivity.PARENT_CATEGORY_NAME));
        VideosCategoryActivity academics = Robolectric.buildActivity(VideosCategoryActivity.class, next).setup().get();
        tap(academics, "Lectures");
        next = shadowOf(academics).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        VideoListActivity lectures = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        waitFor(() -> text(screen(lectures)).contains("Introduction to astronomy"));
        assertTrue(text(screen(lectures)).contains("Lectures"));

        // RoboMenu stands in for the options menu. Creating and preparing it fills it before the
        // layout_type selection is simulated.
        RoboMenu menu = new RoboMenu(lectures);
        lectures.onCreateOptionsMenu(menu);
        lectures.onPrepareOptionsMenu(menu);
        lectures.onOptionsItemSelected(menu.findItem(ResourceIds.layout_type));
        waitFor(() -> find(screen(lectures), GridView.class).getAdapter() != null);
        // One lecture video is expected in the grid.
        assertEquals(1, find(screen(lectures), GridView.class).getAdapter().getCount());
    }

    @Test
    public void searchFromTheDropDownListsTheMatchingVideos() throws Exception {
        Intent launch = new Intent().putExtra("query", "lab");
        VideoMainActivity videos = Robolectric.buildActivity(VideoMainActivity.class, launch).setup().get();
        waitFor(() -> text(screen(videos)).contains("Academics"));
        videos.getSupportActionBar().setSelectedNavigationItem(1);
        waitFor(() -> text(screen(videos)).contains("Chemistry lab safety"));
        assertFalse(text(screen(videos)).contains("Welcome to Saddleback"));
    }

    @Test
    public void aGridTileTappedWhileANewSearchLoadsOpensThatVideo() throws Exception {
        // Opens the old list screen directly for one category, skipping the category screens.
        Intent list = new Intent().putExtra(VideosCategoryActivity.PARENT_CATEGORY_NAME, "Orientation");
        ActivityController<VideoListActivity> orientation = Robolectric.buildActivity(VideoListActivity.class, list).setup();
        VideoListActivity screen = orientation.get();
        waitFor(() -> text(screen(screen)).contains("Welcome to Saddleback"));
        RoboMenu menu = new RoboMenu(screen);
        screen.onPrepareOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(ResourceIds.layout_type));
        waitFor(() -> find(screen(screen), GridView.class).getAdapter() != null);

        // newIntent delivers the search to the running activity. Its results load in the
        // background, so tile 0 is tapped while the grid still holds the previous videos.
        orientation.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "astronomy"));
        find(screen(screen), GridView.class).performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The detail opened is for the tile that was tapped, not for a search result, which shows
        // that the click reads the grid's current contents.
        assertEquals("Welcome to Saddleback", ((VideoDetailData) detail.getSerializableExtra("VIDEO_DETAIL_DATA")).title);
        // The search results then replace the grid's contents.
        waitFor(() -> text(screen(screen)).contains("Introduction to astronomy"));
    }

    @Test
    public void theSystemSearchListsTheMatchingVideos() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is needed for metaData to be filled; the test checks that the manifest
        // ties the list activity to the searchable config.
        ActivityInfo declared = app.getPackageManager().getActivityInfo(
                new ComponentName(app, VideoListActivity.class), PackageManager.GET_META_DATA);
        assertEquals(XmlIds.videos_searchable, declared.metaData.getInt("android.app.searchable"));
        // The query is upper case, so the match is expected to ignore case.
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "ASTRONOMY");
        VideoListActivity results = Robolectric.buildActivity(VideoListActivity.class, search).setup().get();
        waitFor(() -> text(screen(results)).contains("Introduction to astronomy"));
        assertTrue(text(screen(results)).contains(results.getString(StringIds.search_results)));
        assertEquals(1, find(screen(results), ListView.class).getAdapter().getCount());
    }

    @Test
    public void aVideosDetailShowsItsPreviewDescriptionAndCountsAndPlaysItsStream() throws Exception {
        VideoMainActivity videos = openVideos();
        tap(videos, "Campus Life");
        tap(videos, "Orientation");
        tap(videos, "Welcome to Saddleback");
        waitFor(() -> text(screen(videos)).contains("5230 views"));
        String shown = text(screen(videos));
        assertTrue(shown, shown.contains("41 favorites") && shown.contains("Uploaded by Student Services"));
        assertTrue(shown, shown.contains("A walk across campus"));
        LoadingImageView preview = (LoadingImageView) videos.findViewById(ResourceIds.preview_image);
        // The preview holds a BitmapDrawable only after its image has loaded.
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);

        videos.findViewById(ResourceIds.play_button).performClick();
        // The play button starts the player activity with the stream address and the video name as
        // extras.
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(WELCOME_3GP, play.getStringExtra("uri"));
        assertEquals("Welcome to Saddleback", play.getStringExtra("videoname"));
    }

    @Test
    public void theOldDetailScreenPlaysTheContentStreamAndOpensAWebPageInTheBrowser() throws Exception {
        Intent list = new Intent().putExtra(VideosCategoryActivity.PARENT_CATEGORY_NAME, "Orientation");
        VideoListActivity orientation = Robolectric.buildActivity(VideoListActivity.class, list).setup().get();
        tap(orientation, "Welcome to Saddleback");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(orientation).getNextStartedActivity()).setup().get();
        assertTrue(text(screen(detail)).contains("5230 views"));
        detail.findViewById(ResourceIds.play_button).performClick();
        // The older detail screen hands the player a different address for the same video than the
        // newer detail screen does.
        assertEquals("rtsp://media.saddleback.edu/tube/welcome.mp4", shadowOf(detail).getNextStartedActivity().getStringExtra("uri"));

        Intent clubs = new Intent().putExtra(VideosCategoryActivity.PARENT_CATEGORY_NAME, "Student Clubs");
        VideoListActivity clubList = Robolectric.buildActivity(VideoListActivity.class, clubs).setup().get();
        tap(clubList, "Club rush");
        VideoDetailActivity clubRush = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(clubList).getNextStartedActivity()).setup().get();
        clubRush.findViewById(ResourceIds.play_button).performClick();
        // For this video, play opens a VIEW intent for a web page instead of starting the player.
        Intent browser = shadowOf(clubRush).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.saddleback.edu/asg/club-rush", browser.getDataString());
    }

    @Test
    public void theAverageRatingShowsAsStarsInHalfSteps() {
        VideoEntry video = new VideoEntry(RuntimeEnvironment.getApplication());
        // Each rating pairs with the drawable at the same index. 0.4 shows none, 1.5 one and a
        // half, 3.7 three and a half, and 4.99 four and a half, so values drop to the half step at
        // or below them. A rating that is not a number shows zero stars.
        String[] ratings = {"0.4", "1", "1.5", "3.7", "4.99", "5", "none"};
        int[] stars = {Drawables.ratingstars0, Drawables.ratingstars1, Drawables.ratingstars1half,
                Drawables.ratingstars3half, Drawables.ratingstars4half, Drawables.ratingstars5, Drawables.ratingstars0};
        for (int i = 0; i < ratings.length; i++) {
            video.setAverageRating(ratings[i]);
            // The rating string is the assertion message, so a failure names its case.
            assertEquals(ratings[i], stars[i], video.getImageResource());
        }
    }

    private static ActivityController<VideoPlayerActivity> play(String uri) {
        Intent intent = new Intent().putExtra("uri", uri).putExtra("videoname", "Welcome to Saddleback")
                .putExtra("request_code", 10);
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // Robolectric never creates the surface on its own, so it is created here after setup.
        showSurface(player.get());
        return player;
    }

    /** Creates the player's surface, as the window does each time the screen shows. */
    private static void showSurface(VideoPlayerActivity player) {
        SurfaceView surface = (SurfaceView) player.findViewById(ResourceIds.surface);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Iterating over a copy keeps a callback that adds or removes callbacks from disturbing
        // the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void thePlayerPlaysPausesAndShowsItsProgress() throws Exception {
        // Registers a duration of 1500 ms and no preparation delay under the stream address; the
        // shadow player needs this entry before the data source is set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(WELCOME_3GP), new ShadowMediaPlayer.MediaInfo(1500, 0));
        VideoPlayerActivity player = play(WELCOME_3GP).get();
        // Runs the pending preparation and start on the main looper before time is advanced.
        shadowOf(Looper.getMainLooper()).idle();
        pass(1000);
        TextView name = (TextView) player.findViewById(ResourceIds.video_name);
        assertEquals("Welcome to Saddleback", name.getText().toString());
        // One second of a clip of a second and a half.
        assertEquals(66, ((ProgressBar) player.findViewById(ResourceIds.video_progress_bar)).getProgress());

        // Tapping the surface toggles playback: while paused, the name line shows the
        // playback_ready text, and a second tap restores the name.
        player.findViewById(ResourceIds.surface).performClick();
        assertEquals(player.getString(StringIds.playback_ready), name.getText().toString());
        player.findViewById(ResourceIds.surface).performClick();
        assertEquals("Welcome to Saddleback", name.getText().toString());
    }

    @Test
    public void thePlayerPlaysAgainWhenTheUserComesBack() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(WELCOME_3GP), new ShadowMediaPlayer.MediaInfo(1500, 0));
        ActivityController<VideoPlayerActivity> controller = play(WELCOME_3GP);
        VideoPlayerActivity player = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = (TextView) player.findViewById(ResourceIds.video_name);
        // Pausing and stopping the activity, as when the user leaves, puts the name line into its
        // ready state.
        controller.pause().stop();
        assertEquals(player.getString(StringIds.playback_ready), name.getText().toString());

        controller.restart().resume();
        // On return the surface is recreated by hand, as the window would do, so playback can
        // resume.
        showSurface(player);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome to Saddleback", name.getText().toString());
    }

    @Test
    public void aStreamThatCannotPlayIsReported() throws Exception {
        // Opening this address throws, so preparing the stream fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(WELCOME_3GP), new IOException("unreachable"));
        VideoPlayerActivity player = play(WELCOME_3GP).get();
        pass(100);
        // The failure shows a toast and finishes the player.
        assertEquals(player.getString(StringIds.cannot_play_video), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}

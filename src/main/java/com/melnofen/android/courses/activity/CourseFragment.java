/*
 * Course detail screen. Arguments give the course's identity. A detail request goes out through
 * the shared loader, and onPopulate builds one radio button per term from the response and shows
 * that term's courses grouped by level. The same response enables a favorite toggle in the action
 * bar and records the course as recent. Bookmarks and recent entries go through the CourseDao
 * singleton. Clicks on list links are dispatched by link type, and anything not handled goes to
 * the base class.
 */
package com.melnofen.android.courses.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.android.core.category.CategoryLinksFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.courses.requests.CourseAttributeAdapter;
import com.melnofen.android.courses.requests.CourseIdFormatter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.courses.CourseDetail;
import com.melnofen.shared.model.content.course.CourseListResponse;
import com.melnofen.common.model.links.courses.CourseItem;

import java.util.Iterator;
import java.util.List;

/**
 * This class handles the details screen for Courses
 */
public class CourseFragment extends CategoryLinksFragment {

    /**
     * The id from this fragment's arguments.
     */
    private String courseId;

    private static final int courseDetailLayout = LayoutIds.course_detail_view;
    private static final int sectionHeaderLayout = LayoutIds.header_layout;
    private static final int courseDetailListItemLayout = LayoutIds.course_detail_list_item;
    private static final int listSeparatorLayout = LayoutIds.list_separator_course_detail;

    private String categoryId;
    private String courseNumber;
    public String courseName;
    private String displayName;
    private CourseItem course;

    /**
     * Read from the arguments and passed through unchanged when a schedule is shown. A missing key
     * gives 0.
     */
    public int sourceFragment;

    /**
     * Index into attributes. The term radio buttons use the same number as their id, so id and
     * index match.
     */
    int selectedTermIndex = 0;
    /**
     * The term list of the current detail response. It stays null until onPopulate reaches it.
     */
    private List attributes;
    private CourseDao courseDao = null;

    private MenuItem favoriteMenuItem;

    OnCourseScheduleListener listener;

    /**
     * Set up the screen based on the parameters we were sent
     */
    @Override
    public void setArguments(final Bundle data) {
        // Keys that are missing read as null strings, and the source fragment as 0.
        super.setArguments(data);
        courseId = data.getString("id");
        categoryId = data.getString("category_id");
        courseNumber = data.getString("course_number");
        courseName = data.getString("course_name");
        displayName = data.getString("display_name");

        sourceFragment = data.getInt("source_fragment");
    }

    /**
     * Register for course detail responses, unless the state is being restored
     */
    @Override
    public void onCreateHook(final Bundle savedInstanceState) {
        // The result type is registered only on a fresh create, not when the state is being
        // restored.
        if (savedInstanceState == null) {
            dataLoadHelper.setResultType(this, CourseListResponse.class);
        }
    }

    /**
     * Verify that we got an "on course schedule selected" callback
     */
    @Override
    public void onAttachHook(final Activity activity) {
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The host activity must implement OnCourseScheduleListener, which receives the
            // schedule clicks of link type 7.
            listener = (OnCourseScheduleListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCourseScheduleListener");
        }
    }

    @Override
    public void onActivityCreatedHook(final Bundle savedInstanceState) {
        // The DAO is fetched here, before the request goes out, so it exists when the response
        // arrives and when the menu asks isBookmarked.
        courseDao = CourseDao.getInstance(getActivity());
        // we have it's own menu, so this function must be called.
        setHasOptionsMenu(true);
        ResponseTarget query = CoursesRequests.detailRequest(getActivity(), courseId);
        dataLoadHelper.loader.load(query);
        AppLog.info("CourseDetailFragment: enqueueing request for data");
    }

    /**
     * Inflate the course header and the term scroller
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle insaveBundle) {
        View _rootView = inflater.inflate(courseDetailLayout, container,false);

        TextView courseIdView = (TextView)_rootView.findViewById(ResourceIds.course_id);
        TextView courseNameView = (TextView)_rootView.findViewById(ResourceIds.course_name);
        // The header is built from the arguments alone, so it shows before the detail response
        // arrives.
        String formattedNumberAndDisplayName = CourseIdFormatter.formatCourseId(getActivity(), categoryId, courseNumber, displayName);
        courseIdView.setText(formattedNumberAndDisplayName);
        courseNameView.setText(courseName);

        HorizontalScrollView sv = (HorizontalScrollView)_rootView.findViewById(ResourceIds.term_horizontal_view);
        sv.setSmoothScrollingEnabled(true);
        sv.setHorizontalScrollBarEnabled(false);
        // A 60-pixel fading edge hints that more terms lie off screen in the scroller.
        sv.setFadingEdgeLength(60);
        sv.setHorizontalFadingEdgeEnabled(true);

        return _rootView;
    }

    @Override
    public void onStopHook() {
        // Closes the database helper of the shared DAO instance each time this fragment stops.
        if(courseDao != null) {
            courseDao.close();
        }
    }

    /**
     * Fill the screen from the course detail response
     */
    @Override
    public void onPopulate(final Object obj) {
        // Only a CourseListResponse is expected here, the type registered in onCreateHook.
        List courseList = ((CourseListResponse) obj).getItems();

        // A null list only logs a warning, while an empty list shows the no-detail text. Only the
        // first item of a non-empty list is used.
        if (courseList == null) {
            AppLog.warn("courseList response is null");
            return;
        } else if (courseList.size() == 0) {
            showResultsText(StringIds.no_detail_available, ColorIds.black);
            AppLog.info("CategoryListFragment: received response with NO items");
            return;
        } else {
            course = (CourseItem) courseList.get(0);

            if (course == null) {
                AppLog.warn("course is null");
                return;
            } else {
                // fill in the course fields from the fragment arguments
                course.setCourseData(courseName, courseNumber, courseId, categoryId, displayName, course.getCourseDetail());
            }
        }

        // update the favorite menu item if needed.
        getSherlockActivity().supportInvalidateOptionsMenu();

        // Without detail data the term buttons and list are never built, though the menu has
        // already been refreshed.
        CourseDetail _courseDetail = course.getCourseDetail();
        if (_courseDetail == null) {
            AppLog.warn("courseDetail is null");
            return;
        } else {
            // a.k.a terms.
            attributes = _courseDetail.getAttributes();
        }

        // A response that arrives after the view is gone stops here.
        View _rootView = getView();
        if(_rootView==null) {
            AppLog.warn("view is null");
            return;
        }

        RadioGroup termGroup = (RadioGroup)_rootView.findViewById(ResourceIds.term_radiogroup);

        // Each term becomes a button whose id and child position both equal its index. For
        // example, three terms get ids 0, 1 and 2, and check(0) then selects the first.
        int i = 0;
        for(Iterator iterator = attributes.iterator(); iterator.hasNext();) {
            CoursesTCAttributeViewObject courseDetailAttibute = (CoursesTCAttributeViewObject) iterator.next();
            RadioButton rb = (RadioButton)View.inflate(_rootView.getContext(), LayoutIds.course_detail_radio_button, null);
            rb.setText(" " + courseDetailAttibute.getLabel());
            rb.setId(i);
            rb.setOnClickListener(termClickListener);
            termGroup.addView(rb, i);
            i++;
        }
        termGroup.check(0);

        // The list always starts on the first term, matching the checked button.
        selectedTermIndex = 0;
        showSubItems();
        addToRecent();
    }

    /**
     * Refresh the list of items based on the users desired "term"
     */
    public void showSubItems() {
        // bounds as sanity check.
        if(attributes == null || selectedTermIndex >= attributes.size()) {
            // Guards against a response that has not arrived yet and against an index past the end
            // of the term list.
            return;
        }

        CoursesTCAttributeViewObject term = (CoursesTCAttributeViewObject) attributes.get(selectedTermIndex);
        if(term == null) {
            return;
        }

        // The term's children are course levels, and each level's children are the rows. For
        // example, levels A with 2 courses and B with 3 give 5 rows in total and the sections A
        // and B.
        List courseLevels = term.getChildren();
        List courses = CollectionUtils.newList();

        for (Iterator iterator = courseLevels.iterator(); iterator.hasNext();) {
            CoursesTCAttributeViewObject courseLevel = (CoursesTCAttributeViewObject) iterator.next();
            courses.addAll(courseLevel.getChildren());
        }

        // The adapter gets the flattened rows together with the header and separator layouts. The
        // sections added next are labeled by each level's toString.
        CourseAttributeAdapter adapter = new CourseAttributeAdapter(getActivity(), courseDetailListItemLayout, courses, sectionHeaderLayout, listSeparatorLayout);

        for(Iterator iterator = courseLevels.iterator(); iterator.hasNext();) {
            CoursesTCAttributeViewObject courseLevel = (CoursesTCAttributeViewObject) iterator.next();
            ArrayAdapter sectionAdapter = new ArrayAdapter(getActivity(), courseDetailListItemLayout, courseLevel.getChildren());
            adapter.addSection(courseLevel.toString(), sectionAdapter);
        }

        setListAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Launch the correct screen based on the type of item clicked
     */
    @Override
    public void onListItemClickHook(final ListView l, final View v, final int position, final long id) {

        // The item is read through the list's adapter, so it is the sectioned adapter's object at
        // that position, which may be a header.
        Object clickedObject = l.getAdapter().getItem(position);

        if (clickedObject instanceof LinkItem) {

            LinkItem item = (LinkItem) clickedObject;

            // 7 shows the schedule for the selected term, 6 opens its map link and 14 opens the
            // module search it points at.
            // Any other type falls through to super.
            switch (item.getLinkType()) {
                case 7:
                    // The term label comes from the term selected at click time, not from when the
                    // list was built.
                    CoursesTCAttributeViewObject term = (CoursesTCAttributeViewObject) attributes.get(selectedTermIndex);
                    String termName = term.getLabel();
                    // For example, category "MATH" and number "101" give "MATH 101".
                    String courseCode = categoryId + " " + courseNumber;
                    listener.showSchedule(item, termName, courseCode, sourceFragment);
                    return;

            case 6:
                // The click is tracked before the link is opened.
                CourseTracker.trackApplicationLink(TrackingHelper.getTracker(getActivity()), item.getUrlValue());
                ExternalLinkOpener.open(getActivity(), item.getUrlValue());
                return;

            case 14:
                CourseTracker.trackNativeLink(TrackingHelper.getTracker(getActivity()), item.getUrlValue());
                ActionLauncher.launchServiceAction(getActivity(), item.getUrlValue(), item.getValue(), "action_launched_from_other_module");
                return;
            }
        }

        AppLog.debug("CourseDetailFragment: on click didn't find anything, going to super");
        super.onListItemClickHook(l, v, position, id);
    }

    /**
     * Set up the menu options for this screen
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // No menu item appears until a detail response has set course. That response calls
        // supportInvalidateOptionsMenu so this runs again.
        if (course != null) {
            // One item id serves both states. Its title and icon show the action the next tap will
            // perform.
            if (courseDao.isBookmarked(courseId)) {
                menu.add(Menu.NONE, 9958610,
                        0, StringIds.remove_from_favorites)
                        .setIcon(Drawables.menu_remove_from_bookmarks)
                        .setShowAsAction(
                                MenuItem.SHOW_AS_ACTION_IF_ROOM
                                        | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            } else {

                menu.add(Menu.NONE, 9958610, 0,
                        StringIds.add_to_favorites)
                        .setIcon(Drawables.menu_add_to_bookmarks)
                        .setShowAsAction(
                                MenuItem.SHOW_AS_ACTION_IF_ROOM
                                        | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

            }
            // Kept so that updateFavoriteMenu can switch the label in place after a toggle.
            favoriteMenuItem = menu.findItem(9958610);
        }
    }

    /**
     * Handle a menu item selection
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        boolean hasHandledItem = true;

        switch (item.getItemId()) {
            // Only the favorite item is handled. Returning false for any other item lets other
            // handlers see it.
            case 9958610:

                toggleFavorite();
                break;

            default:
                // Do nothing.
                hasHandledItem = false;
        }
        return hasHandledItem;
    }

    /**
     * Add or remove the item from the favorites list, and update the text of the
     * action item appropriately
     */
    public void toggleFavorite() {

        // Does nothing until both a course and the DAO exist. Otherwise it checks the stored
        // state, flips it and tracks the change.
        if (course != null && courseDao != null) {
            // The removed message is the default. For example, toggling an unbookmarked course
            // adds it and switches to the added message.
            int messageResource = StringIds.favorite_removed;

            if (courseDao.isBookmarked(course.getId())) {
                CourseTracker.trackBookmarkRemoved(TrackingHelper.getTracker(getActivity()), course.getId());
                removeFavorite();
            } else {
                CourseTracker.trackBookmarkAdded(TrackingHelper.getTracker(getActivity()), course.getId());
                addFavorite();
                messageResource = StringIds.favorite_added;
            }

            Toast.makeText(getActivity(), messageResource, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Remove the detail item from "favorites" and update the action bar appropriately
     */
    public void removeFavorite() {

        if (courseDao == null) {
            AppLog.warn("dao is null");
        } else {
            // Requires course to be set, as toggleFavorite ensures before it calls this.
            courseDao.removeBookmark(course.getId());
            updateFavoriteMenu(false);
        }
    }

    /**
     * Set the detail item to "favorite" and update the action bar appropriately
     */
    public void addFavorite() {

        if (courseDao == null) {
            AppLog.warn("dao is null");
        } else {
            courseDao.addBookmark(course);
            updateFavoriteMenu(true);
        }
    }

    /**
     * Set up the action bar
     * @param isFavorite
     */
    private void updateFavoriteMenu(boolean isFavorite){
        // If the menu has not been created yet, the change is only logged. The next menu creation
        // reads the stored state anyway.
        if (favoriteMenuItem == null) {
            AppLog.warn("favoriteMenuItem is null");
        } else {
            if (isFavorite) {
                favoriteMenuItem.setTitle(StringIds.remove_from_favorites);
                favoriteMenuItem.setIcon(Drawables.menu_remove_from_bookmarks);
            } else {
                favoriteMenuItem.setTitle(StringIds.add_to_favorites);
                favoriteMenuItem.setIcon(Drawables.menu_add_to_bookmarks);
            }
        }
    }

    /**
     * Add the course to the recent list if it is not there yet.
     */
    public void addToRecent() {

        if (courseDao == null) {
            AppLog.warn("courseDao is null");
        } else {
            // The check relies on the recent list's contains, and therefore on CourseItem
            // equality. An item equal to the current course is not saved again.
            List<CourseItem> recentItems = courseDao.getPendingEvents();
            if(!recentItems.contains(course)) {
                courseDao.saveRecentCourse(course);
            }
        }
    }

    /**
     * Handles clicks on the term radio buttons
     */
    private View.OnClickListener termClickListener = new CourseRadioListener(this);
}

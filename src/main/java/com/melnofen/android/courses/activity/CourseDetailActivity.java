/*
 * Shows one course's detail: a row of term radio buttons above a sectioned list of the selected
 * term's attributes, with a menu item to bookmark the course. safeOnCreate reads the course fields
 * from the intent and registers CourseListResponse as the result type. startDataLoad then requests
 * the detail by course id, and populateView takes the first returned item as the course, builds
 * the term buttons and calls buildSectionAdapter. Term taps go through TermClickListener, which
 * sets selectedTerm and rebuilds the adapter. Item taps open links, launch actions or start
 * CourseScheduleActivity with a section's schedule entries.
 */
package com.melnofen.android.courses.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.MenuHint;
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
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.model.content.course.CourseListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class CourseDetailActivity extends TCAttributeActivity {
	/**
	 * Set in safeOnCreate from the "id" extra; startDataLoad reads it.
	 */
	private String courseId;
	private String parentId;
	private String courseNumber;
	private String courseName;
	private String displayName;
	private LayoutInflater inflater;
	/**
	 * One attribute object per term from the course detail; selectedTerm indexes it, and each term
	 * radio button's id is its index here.
	 */
	private List terms;
	/**
	 * Package-private so TermClickListener can set it; it starts at the first term.
	 */
	int selectedTerm = 0;
	/**
	 * Null until populateView gets a non-empty response; safeOnCreateOptionsMenu adds the bookmark
	 * item only once it is set, so the toggle methods only run after a load.
	 */
	private CourseItem course;

	private CourseDao bookmarkManager = null;
	/**
	 * Menu item with id 1; updateBookmarkMenu changes its title and icon after each toggle.
	 */
	private MenuItem bookmarkItem;

	private static final int detailLayout = LayoutIds.course_detail_view;
	private static final int headerLayout = LayoutIds.header_layout;
	private static final int listItemLayout = LayoutIds.course_detail_list_item;
	private static final int separatorLayout = LayoutIds.list_separator_course_detail;

	private View.OnClickListener termClickListener = new TermClickListener(this);

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		setContentView(detailLayout);
		inflater = LayoutInflater.from(this);

		// The extra keys match those put by CourseListActivity.openCourseDetail.
		Bundle bundle = getIntent().getExtras();
		courseId = bundle.getString("id");
		parentId = getIntent().getStringExtra("parent_id");
		courseNumber = getIntent().getStringExtra("course_number");
		courseName = getIntent().getStringExtra("course_name");
		displayName = getIntent().getStringExtra("display_name");

		TextView courseIdView = (TextView) findViewById(ResourceIds.course_id);
		TextView courseNameView = (TextView) findViewById(ResourceIds.course_name);
		courseIdView.setText(CourseIdFormatter.formatCourseId(this, parentId, courseNumber, displayName));
		courseNameView.setText(courseName);

		bookmarkManager = CourseDao.getInstance(this);
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
		_dataLoadHelper.setResultType(this, CourseListResponse.class);
	}

	@Override
	public void startDataLoad() {
		ResponseTarget responseTarget = CoursesRequests.detailRequest(this, courseId);
		_dataLoadHelper.loader.load(responseTarget);
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		Object item = l.getAdapter().getItem(position);

		if (item instanceof LinkItem) {
			LinkItem link = (LinkItem) item;
			// Link types 6 and 14 are tracked and then open a URL or a service action; type 7
			// opens the schedule; any other type, and rows that are not LinkItems, fall through to
			// the superclass.
			switch (link.getLinkType()) {
				case 6:
					CourseTracker.trackApplicationLink(TrackingHelper.getTracker(this), link.getUrlValue());
					ExternalLinkOpener.open(this, link.getUrlValue());
					return;
				case 14:
					CourseTracker.trackNativeLink(TrackingHelper.getTracker(this), link.getUrlValue());
					ActionLauncher.launchServiceAction(this, link.getUrlValue(), link.getValue(), "action_launched_from_other_module");
					return;
				case 7:
					// Start CourseScheduleActivity
					// get the full list in this section
					Vector children = link.getChildren();
					// Each child of the link is a section object whose own children are the
					// schedule entries; flattening two sections with 3 and 2 entries gives 5 rows.
					ArrayList list = new ArrayList();
					for (Iterator iterator = children.iterator(); iterator.hasNext();) {
						list.addAll(((CoursesTCAttributeViewObject) iterator.next()).getChildren());
					}
					// The label of the currently selected term becomes the schedule screen's
					// subtitle and the tracked value.
					String termLabel = ((CoursesTCAttributeViewObject) terms.get(selectedTerm)).getLabel();
					CourseTracker.trackSchedule(TrackingHelper.getTracker(this), termLabel);
					AppLog.log("NCDA- ArrayList- " + list);
					Intent scheduleIntent = new Intent(this, CourseScheduleActivity.class);
					// Sent as Parcelables; CourseScheduleActivity reads them back with
					// getParcelableArrayList under the same key.
					scheduleIntent.putParcelableArrayListExtra("schedule_list", list);
					// Joined with a space, so parent id MATH and number 101 give the title MATH
					// 101 on the schedule screen.
					scheduleIntent.putExtra("course_name", parentId + " " + courseNumber);
					scheduleIntent.putExtra("term", termLabel);
					startActivity(scheduleIntent);
					return;
			}
		}

		AppLog.log("Not processed: going to super");
		super.safeOnListItemClick(l, v, position, id); // pass along any
														// attachment info
														// processing to super
	}

	public void buildSectionAdapter() {
		// Collects the sections of the selected term and stitches them into one
		// adapter that shows each section with a header

		CoursesTCAttributeViewObject termObject = (CoursesTCAttributeViewObject) terms.get(selectedTerm);
		List termChildren = termObject.getChildren();

		// First pass: every entry of every section of the selected term goes into one flat list
		// for the adapter's constructor.
		List sectionList = CollectionUtils.newList();
		Iterator sectionIterator = termChildren.iterator();
		while (sectionIterator.hasNext()) {

			CoursesTCAttributeViewObject vo = (CoursesTCAttributeViewObject) sectionIterator.next();
			sectionList.addAll(vo.getChildren());
		}

		CourseAttributeAdapter adapter = new CourseAttributeAdapter(this, listItemLayout, sectionList, headerLayout,
				separatorLayout);

		// Second pass: each section is registered under its toString() label with its own
		// ArrayAdapter, in the same order as the flat list.
		sectionIterator = termChildren.iterator();
		while (sectionIterator.hasNext()) {

			CoursesTCAttributeViewObject vo = (CoursesTCAttributeViewObject) sectionIterator.next();

			ArrayAdapter itemsAdapter = new ArrayAdapter(this, listItemLayout, vo.getChildren());

			adapter.addSection(vo.toString(), itemsAdapter);
		}

		// Replacing the adapter is how a term change refreshes the list.
		setListAdapter(adapter);
	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		if (course != null) {
			// The item offers the opposite of the current state, remove when bookmarked and add
			// otherwise; id 1 is the id safeOnOptionsItemSelected checks.
			if (bookmarkManager.isBookmarked(course.getId())) {
				menu.add(Menu.NONE, 1, 0, StringIds.remove_from_bookmarks).setIcon(
						Drawables.menu_remove_from_bookmarks);
			} else {
				menu.add(Menu.NONE, 1, 0, StringIds.add_to_bookmarks).setIcon(
						Drawables.menu_add_to_bookmarks);
			}
			bookmarkItem = menu.findItem(1);
		}
	}

	@Override
	public void safeOnStop() {
		bookmarkManager.close();
	}

	public void saveRecentCourse() {
		bookmarkManager.saveRecentCourse(course);
	}

	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		// Returns true only for the bookmark item; any other item is left unconsumed.
		boolean consumed = false;
		switch (item.getItemId()) {
			case 1:
				toggleBookmark();
				consumed = true;
				break;
		}
		return consumed;
	}

	public void toggleBookmark() {
		int msg;
		// Asks the DAO for the current state instead of keeping a flag, then tracks, updates the
		// store and the menu item, and shows a toast for the new state.
		if (bookmarkManager.isBookmarked(course.getId())) {
			CourseTracker.trackBookmarkRemoved(TrackingHelper.getTracker(this), course.getId());
			removeBookmark(bookmarkManager);
			msg = StringIds.bookmark_removed;
		} else {
			CourseTracker.trackBookmarkAdded(TrackingHelper.getTracker(this), course.getId());
			addBookmark(bookmarkManager);
			msg = StringIds.course_bookmarked;
		}
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	public void removeBookmark(CourseDao dao) {
		dao.removeBookmark(course.getId());
		updateBookmarkMenu(false);
	}

	public void addBookmark(CourseDao dao) {
		dao.addBookmark(course);
		updateBookmarkMenu(true);

	}

	/**
	 * true means the course is now bookmarked, so the item switches to offering removal.
	 */
	private void updateBookmarkMenu(boolean addBookmark) {
		if (addBookmark) {
			bookmarkItem.setTitle(StringIds.remove_from_bookmarks);
			bookmarkItem.setIcon(Drawables.menu_remove_from_bookmarks);
		} else {
			bookmarkItem.setTitle(StringIds.add_to_bookmarks);
			bookmarkItem.setIcon(Drawables.menu_add_to_bookmarks);
		}
	}

	// initial population of the activity
	@Override
	protected void populateView(Object response) {
		// Setting the ListActivity horizontal divider (drawable)
		getListView().setDivider(getResources().getDrawable(Drawables.list_separator_single_gray_line));
		List itemset = ((CourseListResponse) response).getItems();

		if (itemset.size() == 0) {
			_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_detail_available);
		} else {

			// Only the first response item is used; its course fields are overwritten with the
			// intent values while its course detail is kept, so saved bookmarks and recent entries
			// carry those values.
			course = (CourseItem) itemset.get(0);
			course.setCourseData(courseName, courseNumber, courseId, parentId, displayName, course.getCourseDetail());
			terms = ((CourseItem) itemset.get(0)).getCourseDetail().getAttributes();

			HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewById(ResourceIds.term_horizontal_view);
			horizontalScrollView.setSmoothScrollingEnabled(true);
			horizontalScrollView.setHorizontalScrollBarEnabled(false);
			horizontalScrollView.setFadingEdgeLength(60);
			horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
			RadioGroup termGroup = (RadioGroup) findViewById(ResourceIds.term_radiogroup);
			int i = 0;
			for (Iterator iterator = terms.iterator(); iterator.hasNext();) {
				CoursesTCAttributeViewObject element = (CoursesTCAttributeViewObject) iterator.next();
				// Each button's id is its index in terms, which TermClickListener reads back as
				// selectedTerm; the third term's button gets id 2.
				RadioButton r = (RadioButton) inflater.inflate(LayoutIds.course_detail_radio_button, null);
				r.setText(" " + element.getLabel());
				r.setId(i);
				r.setOnClickListener(termClickListener);
				termGroup.addView(r, i);
				i++;
			}
			// Checks the button with id 0, the first term, and sets selectedTerm to match before
			// the adapter is built.
			termGroup.check(0);
			selectedTerm = 0;
			buildSectionAdapter();
			// Stores the loaded course in the recent list after every successful load.
			saveRecentCourse();
			// The action bar built the menu before the course loaded; build it again with the
			// bookmark item.
			invalidateOptionsMenu();

		}
		// The menu hint appears whether or not any detail was found.
		MenuHint.show(this, StringIds.available_menu_option_courses_detail);
	}
}

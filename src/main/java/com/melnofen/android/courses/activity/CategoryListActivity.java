/*
 * Lists the subcategories of one category, with the search bar from SearchActivity. safeOnCreate
 * reads the category id and heading from the intent and registers CategoryListTask as the result
 * type. When a "query" extra is present, it submits that query at once. startDataLoad requests the
 * category's children by id, and populateView binds them. A tapped category opens another
 * CategoryListActivity when it holds further categories, or a CourseListActivity when it lists
 * courses.
 */
package com.melnofen.android.courses.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.CategoryItem;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class CategoryListActivity extends SearchActivity {
	private String categoryId;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		super.safeOnCreate(savedInstanceState);

		// Set after super.safeOnCreate so a search from this screen opens SearchResultsActivity
		// instead of reloading the category list; prefillSearch below depends on this value.
		loadDirectly = false;

		categoryId = getIntent().getStringExtra("category_id");
		String heading = getIntent().getStringExtra("category_display_name");
		TextView textView = (TextView) findViewById(ResourceIds.search_view_header);
		// Without a non-empty heading the header keeps the text from the layout.
		if (StringUtils.isNotEmpty(heading)) {
			textView.setText(heading);
		}
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
		_dataLoadHelper.setResultType(this, CategoryListTask.class);

		prefillSearch();
	}

	private void prefillSearch() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String query = bundle.getString("query");
			// A query extra is filled into the field and submitted straight away, which, with
			// loadDirectly false, opens the search results screen.
			if (query != null) {
				searchField.setText(query);
				submitSearch();
			}
		}
	}

	@Override
	public void startDataLoad() {
		ResponseTarget responseTarget = CoursesRequests.categoryRequest(getApplicationContext(), categoryId);
		_dataLoadHelper.loader.load(responseTarget);
	}

	@Override
	protected void populateView(Object response) {
		AppLog.log("Got categories <" + response + ">");
		getListView().setDivider(null); // make sure we clear out the line from before
		// The cast holds because CategoryListTask was registered as the result type in
		// safeOnCreate.
		List cats = ((CategoryListTask) response).getCategories();
		if (cats.isEmpty()) {
			_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_results);
		} else {
			ItemListAdapter adapter = new ItemListAdapter(this, cats, listItemLayout);
			setListAdapter(adapter);
		}
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		CategoryItem item = (CategoryItem) l.getItemAtPosition(position);

		// Tracking runs before either branch, so both nested categories and leaf categories are
		// counted.
		CourseTracker.trackCategory(TrackingHelper.getTracker(this), item.getId());
		if (isBranch(item)) {
			Intent intent = new Intent(this, CategoryListActivity.class);
			intent.putExtra("category_id", item.getId());
			intent.putExtra("category_display_name", item.getName());
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, CourseListActivity.class);
			intent.putExtra("category_id", item.getId());
			// The category name goes under "parent_id" because CourseListActivity shows that extra
			// as its header and title.
			intent.putExtra("parent_id", item.getName());
			startActivity(intent);
		}
	}

	// A category that is not a leaf holds further categories; leaves list courses.
	private boolean isBranch(CategoryItem category) {
		return !category.allowsItems();
	}

}

/*
 * Base for the searchable course lists: it sets up the search bar and turns a submitted query into
 * either a reload of this screen or a new SearchResultsActivity. Subclasses call
 * super.safeOnCreate first, then set loadDirectly and set up their own data load. submitSearch is
 * reached from SearchKeyListener, SearchButtonListener or subclass code. When the courses
 * search_disabled flag is on, the bar is hidden and no listeners are attached.
 */
package com.melnofen.android.courses.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.FeatureFlags;
import com.melnofen.android.core.util.KeyboardHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.shared.analytics.tracking.CourseTracker;

public abstract class SearchActivity extends ListActivityBase {
	protected static final int searchLayout = LayoutIds.search_view;
	protected static final int listItemLayout = LayoutIds.generic_list_item;
	/**
	 * When true, a valid query reloads this screen through startDataLoad; when false it opens
	 * SearchResultsActivity. Java's default is false.
	 */
	protected boolean loadDirectly;
	/**
	 * Stays null when the search bar is hidden by the feature flag.
	 */
	protected EditText searchField;
	protected int minSearchLength;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		setContentView(searchLayout);

		// Read from a string resource; Integer.parseInt throws NumberFormatException if it is not
		// a plain integer.
		minSearchLength = Integer.parseInt(getString(StringIds.min_courses_search_string_len));
		if (FeatureFlags.isEnabled("courses", "search_disabled")) {
			findViewById(ResourceIds.search_bar).setVisibility(View.GONE);
		} else {
			searchField = (EditText) findViewById(ResourceIds.search_field);
			searchField.setOnKeyListener(new SearchKeyListener(this));
			ImageButton searchButton = (ImageButton) findViewById(ResourceIds.search_button);
			searchButton.setOnClickListener(new SearchButtonListener(this));
		}
	}

	public void submitSearch() {
		String searchValue = searchField.getText().toString().trim();
		// Length is checked after trimming: with a minimum of 3, " ab " becomes "ab" and is
		// rejected, while " abc " becomes "abc" and passes.
		if (searchValue.length() >= minSearchLength) {
			KeyboardHelper.hideKeyboard(this, searchField);
			if (loadDirectly) {
				loadData();
			} else {
				launchSearchResults(searchValue);
			}
		} else {
			// The minimum length is formatted into the too-short message.
			String errorTooShort = String.format(getResources().getString(StringIds.search_too_short), minSearchLength);
			Toast.makeText(getBaseContext(), errorTooShort, Toast.LENGTH_LONG).show();
		}
	}

	protected void loadData() {
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
		startDataLoad();
	}

	public void launchSearchResults(String searchValue) {
		CourseTracker.trackSearch(TrackingHelper.getTracker(this), searchValue);
		Intent intent = new Intent(this, SearchResultsActivity.class);
		intent.putExtra("search_value", searchValue);
		startActivity(intent);

	}

}

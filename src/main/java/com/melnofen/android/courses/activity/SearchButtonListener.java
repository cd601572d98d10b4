/*
 * Forwards a tap on the search button to SearchActivity.submitSearch, which checks length and
 * chooses where results go.
 */
package com.melnofen.android.courses.activity;

import android.view.View;

public class SearchButtonListener implements View.OnClickListener {
	final SearchActivity searchActivity;

	protected SearchButtonListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onClick(View v) {
		searchActivity.submitSearch();
	}
}

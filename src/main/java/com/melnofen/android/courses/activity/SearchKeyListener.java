/*
 * Submits the search when the search or enter key is released; that key-up is consumed, and every
 * other key event returns false so the field handles it normally.
 */
package com.melnofen.android.courses.activity;

import android.view.KeyEvent;
import android.view.View;

public class SearchKeyListener implements View.OnKeyListener {
	final SearchActivity searchActivity;

	protected SearchKeyListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
				&& event.getAction() == KeyEvent.ACTION_UP) {
			searchActivity.submitSearch();
			return true;
		}
		return false;
	}

}

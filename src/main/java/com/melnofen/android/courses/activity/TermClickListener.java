/*
 * Handles a tap on a term radio button in CourseDetailActivity: the button's id is the term's
 * index, so it becomes selectedTerm and the section list is rebuilt for that term.
 */
package com.melnofen.android.courses.activity;

import android.view.View;
import android.widget.RadioButton;

class TermClickListener implements View.OnClickListener {
	final CourseDetailActivity detailActivity;

	TermClickListener(CourseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public void onClick(View v) {
		RadioButton term = (RadioButton) v;
		detailActivity.selectedTerm = term.getId();
		detailActivity.buildSectionAdapter();
	}

}

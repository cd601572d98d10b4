/*
 * Turns a click on a term radio button into a term selection on its course fragment, using the
 * button's view id as the term index, then redraws that fragment's sub items.
 */
package com.melnofen.android.courses.activity;

import android.view.View;
import android.widget.RadioButton;

class CourseRadioListener implements View.OnClickListener
{
	final CourseFragment fragment;
	
	CourseRadioListener(CourseFragment courseFragment){
		fragment=courseFragment;
	}
	
	@Override
	public void onClick(View view)
	{
		RadioButton rb = (RadioButton) view;
		fragment.selectedTermIndex = rb.getId();
		fragment.showSubItems();
	}
}

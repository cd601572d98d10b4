package com.melnofen.android.courses.activity;

import com.melnofen.common.model.links.courses.CourseItem;

/**
 * This interface defines the methods the parent activity must implement
 * to be notified when a user selects a course from a list
 */
public interface OnCourseSelectedListener
{
	/**
	 * Source codes used by the shown callers are 2 for recent, 3 for search and 4 for course list.
	 */
	public void selectCourse(CourseItem item, int sourceFragment);
}

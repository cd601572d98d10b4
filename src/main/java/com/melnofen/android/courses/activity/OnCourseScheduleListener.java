package com.melnofen.android.courses.activity;

import com.melnofen.common.model.links.LinkItem;

/**
 * This interface defines the methods the parent activity must implement
 * to be notified when a user opens the schedule of a course
 */
public interface OnCourseScheduleListener
{
	/**
	 * sourceFragment is passed unchanged into the schedule fragment's arguments.
	 */
	public void showSchedule(LinkItem item, String term, String courseName, int sourceFragment);
}

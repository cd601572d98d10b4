/*
 * Shows the schedule entries of one course section, which CourseDetailActivity passes in under
 * "schedule_list", titled with the course name and term. safeOnCreate drops entries that have
 * neither a URL value nor a value and binds the rest to a CourseAttributeListAdapter; nothing is
 * fetched over the network. Taps on link types 6 and 14 open a URL or launch a service action, and
 * other types go to the superclass.
 */
package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.courses.requests.CourseAttributeListAdapter;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.util.StringUtils;

import java.util.Iterator;
import java.util.List;

public class CourseScheduleActivity extends TCAttributeActivity {
	private static final int separatorDrawable = Drawables.list_separator_single_gray_line;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		getListView().setBackgroundResource(ColorIds.white);

		String courseName = getIntent().getStringExtra("course_name");
		String term = getIntent().getStringExtra("term");
		_dataLoadHelper.setTitles(this, courseName, term);

		Bundle bundle = getIntent().getExtras();
		List scheduledList = bundle.getParcelableArrayList("schedule_list");
		AppLog.log("NCoursesDetailScheduleActivity- List- " + scheduledList);
		// Any exception during filtering or binding, such as a missing list extra leaving
		// scheduledList null, is logged and the list is left without an adapter.
		try {
			Iterator iterator = scheduledList.iterator();
			while (iterator.hasNext()) {
				CoursesTCAttributeViewObject nextVO = (CoursesTCAttributeViewObject) iterator.next();
				// An entry is removed only when both fields are empty; one non-empty field keeps
				// it. Removal goes through the iterator so the list can shrink during the loop.
				if (StringUtils.isEmpty(nextVO.getUrlValue()) && StringUtils.isEmpty(nextVO.getValue())) {
					iterator.remove();
				}
			}
			// Setting the ListActivity horizontal divider (drawable)
			getListView().setDivider(getResources().getDrawable(separatorDrawable));

			setListAdapter(new CourseAttributeListAdapter(this, scheduledList, LayoutIds.course_detail_list_item));
		} catch (Exception e) {
			AppLog.error("Cannot populate list adapter", e);
		}
	}

	@Override
	public void startDataLoad() {
		// No network activity to process
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		// Every row is cast to LinkItem, so the adapter's items have to be LinkItems.
		LinkItem item = (LinkItem) l.getAdapter().getItem(position);
		AppLog.log("Got linktype <" + item.getLinkType() + ">");
		switch (item.getLinkType()) {
			case 6:
				ExternalLinkOpener.open(this, item.getUrlValue());
				return;
			case 14:
				ActionLauncher.launchServiceAction(this, item.getUrlValue(), item.getValue(), "action_launched_from_other_module");
				return;
			default:
				AppLog.log("Not processed: going to super");
				// pass along any attachment info processing to super
				super.safeOnListItemClick(l, v, position, id);
				break;
		}
	}
}

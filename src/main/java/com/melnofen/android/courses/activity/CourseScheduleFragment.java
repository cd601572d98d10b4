package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.android.core.category.CategoryLinksFragment;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.courses.requests.CourseAttributeListAdapter;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

import java.util.Iterator;
import java.util.List;

/**
 * Shows a course's schedule attributes. The data arrives through arguments written by
 * CourseMainActivity.showSchedule, not through a request.
 */
public class CourseScheduleFragment extends CategoryLinksFragment {
	
	public String courseName;
	private String term;
	private List scheduleList;
	public int sourceFragment;
	
	@Override
	public void onCreateHook(Bundle savedinstanceState)
	{
		// Marked populated immediately, since no request is made.
		populated = true;
	}
	
	@Override
	public void setArguments(Bundle extras)
	{
		// Arguments are copied into fields as soon as they are set. The keys must match those
		// written by showSchedule.
		super.setArguments(extras);
		courseName = extras.getString("course_name");
		term = extras.getString("term");
		scheduleList = extras.getParcelableArrayList("schedule_list");
		// Defaults to 0 when the key is missing.
		sourceFragment = extras.getInt("source_fragment");
	}
	
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		AppLog.debug("NCoursesDetailScheduleActivity- List- " + scheduleList);
		
    	View v = inflater.inflate(LayoutIds.course_schedule_view, container, false);
    	
    	// setup the title on the header bar
    	View header = v.findViewById(ResourceIds.activity_header);
    	TextView title = (TextView) header.findViewById(ResourceIds.list_header_title);
    	TextView subtitle = (TextView) header.findViewById(ResourceIds.list_header_subtitle);
    	// The header shows only with a course name, and it is made inert so it does not react like
    	// a list row.
    	if (courseName != null)
    	{
    		header.setVisibility(View.VISIBLE);
	    	title.setText(courseName);

	    	// set header to be not focusable
	    	header.setClickable(false);
	    	header.setFocusable(false);
	    	header.setEnabled(false);
    	}
    	// Without a term the subtitle is hidden instead of left blank.
    	if (term != null)
    		subtitle.setText(term);
    	else
    		subtitle.setVisibility(View.GONE);
	    	
    	return v;
    }
    
	@Override
	public void onActivityCreatedHook(Bundle savedInstanceState)
    {	
    	try{
    		// remove all empty items
    		Iterator<CoursesTCAttributeViewObject> it = scheduleList.iterator();
    		
    		while(it.hasNext()){
    			CoursesTCAttributeViewObject entry = it.next();
    			if(StringUtils.isEmpty(entry.getUrlValue()) && StringUtils.isEmpty(entry.getValue())){
    				it.remove();
    			}
    		}
    		
	    	setListAdapter(new CourseAttributeListAdapter(getActivity(), scheduleList, LayoutIds.course_detail_list_item));
    	}
    	catch(Exception e) {
   			AppLog.debug("Cannot populate list adapter", e);
    	}
    }
	
	@Override
	public void onListItemClickHook(ListView listView, View v, int position, long id)
	{
		// get the item that was clicked as a tab content object
		LinkItem item = (LinkItem) listView.getAdapter().getItem(position);
		
		AppLog.debug("Got linktype <" + item.getLinkType() + ">");
		
		// switch on the link type, and process accordingly
		switch (item.getLinkType())
		{
		// Link type 6 opens its map link and link type 14 the module search it points at, both
		// using the item's url value.
		// Every other type goes to the base class.
		case 6:
			ExternalLinkOpener.open(getActivity(), item.getUrlValue());
			break;
		case 14:
			ActionLauncher.launchServiceAction(getActivity(), item.getUrlValue(), item.getValue(), "action_launched_from_other_module");
			break;
		// all other types of links handled in the super class
		default:
			AppLog.debug("Not processed: going to super");
			super.onListItemClickHook(listView, v, position, id);
			break;
		}
	}
	
	
	
}

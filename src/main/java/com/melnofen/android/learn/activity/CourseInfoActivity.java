/*
 * Shows a course's or organisation's description and member list as two list sections, built from
 * a course-info response requested by course_bbid. The is_course extra, read on create and again
 * on resume, chooses whether the section titles use the course or the organisation strings. An
 * empty description or member list is replaced by a placeholder row. Long presses on rows go to a
 * MemberLongClickListener that is given the section adapter.
 */
package com.melnofen.android.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.data.response.course.CourseInfoResponse;

import java.util.List;

public class CourseInfoActivity extends ListActivityBase {

	private static final int iconifiedListItem = com.melnofen.android.ids.LayoutIds.iconified_list_item;
	private static final int headerLayout = com.melnofen.android.ids.LayoutIds.header_layout;
	/**
	 * Read from the intent on create and resume; it defaults to course.
	 */
	private boolean isCourse;

	@Override
	public void safeOnCreate(Bundle savedInstanceState)
	{
		Intent intent = getIntent();
		String courseName = intent.getStringExtra("course_name");
		// Missing extra defaults to true, so the course titles are used unless is_course is
		// explicitly false.
		readIsCourseExtra();

		_dataLoadHelper.setTitles(this, courseName, null);
		_dataLoadHelper.showMessage(this, com.melnofen.android.ids.ColorIds.white, com.melnofen.android.ids.StringIds.loading);
		_dataLoadHelper.setResultType(this, CourseInfoResponse.class);
	}

	private void readIsCourseExtra() {
		Intent intent = getIntent();
		isCourse = intent.getBooleanExtra("is_course", true);
	}

	@Override
	protected void safeOnResume() {
		// Re-read from this screen's intent.
		readIsCourseExtra();
	}

	@Override
    public void startDataLoad() {
    	Intent intent = getIntent();
    	String courseBbid = intent.getStringExtra("course_bbid");
	    
    	ResponseTarget target = RequestFactory.createCourseInfoTarget(this, courseBbid);
		_dataLoadHelper.loader.load(target);
    }
	
    @Override
    public void populateView(Object data)
    {   	
    	List<com.melnofen.android.learn.uiwrapper.InfoItem> memberList = CollectionUtils.newList();
    	List<com.melnofen.android.learn.uiwrapper.InfoItem> descriptionList = CollectionUtils.newList();
    	List<com.melnofen.android.learn.uiwrapper.InfoItem> combinedDataList = CollectionUtils.newList();
    	
        final CourseInfoResponse content =(CourseInfoResponse) data;

        TextView headerTitle = (TextView) findViewById(ResourceIds.list_header_title);
        // The course_name set as the title in safeOnCreate is kept; the response name is used only
        // when that title is blank.
        if (StringUtils.isEmpty(headerTitle.getText().toString())) {
            headerTitle.setText(content.getName());
        }

    	String body = content.getDescription();
    	String noDescriptionString = this.getResources().getString(StringIds.no_description);
    	// An empty description is replaced by the no_description text, so the description section
    	// always has one row.
    	body = StringUtils.isEmpty(body)?noDescriptionString:body;
    	com.melnofen.android.learn.uiwrapper.InfoItem description = new com.melnofen.android.learn.uiwrapper.InfoItem(this);
    	description.setDescription(body);
    	descriptionList.add(description);
    	combinedDataList.addAll(descriptionList);

    	List rawMembers = content.getMembers();
    	// With no members, a single message row stands in; otherwise the raw member objects go
    	// into the combined list directly.
    	if(rawMembers.size() == 0){
    		com.melnofen.android.learn.uiwrapper.InfoItem noMembersItem = new com.melnofen.android.learn.uiwrapper.InfoItem(this);
    		noMembersItem.setMessage(this.getResources().getString(StringIds.no_members));
    		memberList.add(noMembersItem);
    		combinedDataList.addAll(memberList);
    	} else
    		combinedDataList.addAll(rawMembers);

    	// The combined list is the description row followed by the member rows, matching the order
    	// in which the two sections are added.
    	SectionAdapter adapter = new SectionAdapter(this, iconifiedListItem, combinedDataList, headerLayout);

		// For example, when isCourse is false the titles come from org_description and
		// org_members.
		int courseDesc = isCourse ? StringIds.course_description : StringIds.org_description;
		int courseMembers = isCourse ? StringIds.course_members : StringIds.org_members;

    	adapter.addSection(this.getResources().getString(courseDesc), new ArrayAdapter<com.melnofen.android.learn.uiwrapper.InfoItem>(this, iconifiedListItem, descriptionList));
    	String memberSectionTitle = this.getResources().getString(courseMembers);
    		
    	// Same emptiness test as above, so the members section shows the placeholder row exactly
    	// when the combined list does.
    	if(rawMembers.size() == 0){
    		adapter.addSection(memberSectionTitle, new ArrayAdapter<com.melnofen.android.learn.uiwrapper.InfoItem>(this, iconifiedListItem, memberList));
    	}else
    		adapter.addSection(memberSectionTitle,  new ArrayAdapter(this, iconifiedListItem, rawMembers));
    		
    	// The listener receives the adapter so that a long press can be matched to its row.
    	this.getListView().setOnItemLongClickListener(new MemberLongClickListener(this, adapter));
    	this.getListView().setLongClickable(true);
    	setListAdapter(adapter);
    	this.getListView().setTextFilterEnabled(true);
    }

	@Override
	public String getLocalyticsTag() {
		return "Course Info";
	}

}

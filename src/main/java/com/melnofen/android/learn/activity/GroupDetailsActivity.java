/*
 * Shows a group's description and its members in two headed sections of one list. startDataLoad
 * requests the details for the course and group named in the intent. populateView then builds a
 * description section and a members section. It substitutes a single message row when the
 * description is empty or there are no members.
 */
package com.melnofen.android.learn.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.ValueNormalizer;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.InfoItem;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.data.model.group.GroupDetailsResponse;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class GroupDetailsActivity extends ListActivityBase {
   private static final int listItemLayout = LayoutIds.iconified_list_item;
   private static final int headerLayout = LayoutIds.header_layout;

   @Override
   public void safeOnCreate(Bundle savedInstanceState) {
      String groupTitle = this.getIntent().getStringExtra("group_title");
      this._dataLoadHelper.setTitles(this, groupTitle, null);
      this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
      this._dataLoadHelper.setResultType(this, GroupDetailsResponse.class);
   }

   @Override
   public void startDataLoad() {
      String courseBbid = this.getIntent().getStringExtra("course_bbid");
      String groupId = this.getIntent().getStringExtra("group_id");
      ResponseTarget target = RequestFactory.groupDetails(this, courseBbid, groupId);
      this._dataLoadHelper.loader.load(target);
   }

   @Override
   public void populateView(Object data) {
      List noMemberItems = CollectionUtils.newList();
      List descriptionItems = CollectionUtils.newList();
      List allItems = CollectionUtils.newList();
      // The description is normalized first, and an empty result falls back to the no-description
      // text, so the section always has exactly one row.
      String description = ValueNormalizer.normalize(((GroupDetailsResponse)data).getDescription());
      if(StringUtils.isEmpty(description)) {
         description = this.getResources().getString(StringIds.no_description);
      }

      InfoItem descriptionItem = new InfoItem(this);
      descriptionItem.setDescription(description);
      descriptionItems.add(descriptionItem);
      // allItems holds the rows in section order, description first and then members, matching the
      // order in which the sections are added below.
      allItems.addAll(descriptionItems);
      List members = ((GroupDetailsResponse)data).getMembers();
      // An empty member list is shown as one message row rather than as an empty section.
      if(members.size() == 0) {
         InfoItem noMembersItem = new InfoItem(this);
         noMembersItem.setMessage(this.getResources().getString(StringIds.no_members));
         noMemberItems.add(noMembersItem);
         allItems.addAll(noMemberItems);
      } else {
         allItems.addAll(members);
      }

      // The combined list goes to SectionAdapter, while each addSection call gets its own
      // ArrayAdapter over just that section's rows.
      SectionAdapter sectionAdapter = new SectionAdapter(this, listItemLayout, allItems, headerLayout);
      String descriptionHeader = this.getResources().getString(StringIds.group_description);
      ArrayAdapter descriptionAdapter = new ArrayAdapter(this, listItemLayout, descriptionItems);
      sectionAdapter.addSection(descriptionHeader, descriptionAdapter);
      // Both branches use the same members header; only the rows behind it differ.
      if(members.size() == 0) {
         String membersHeader = this.getResources().getString(StringIds.group_members);
         ArrayAdapter membersAdapter = new ArrayAdapter(this, listItemLayout, noMemberItems);
         sectionAdapter.addSection(membersHeader, membersAdapter);
      } else {
         String membersHeader = this.getResources().getString(StringIds.group_members);
         ArrayAdapter membersAdapter = new ArrayAdapter(this, listItemLayout, members);
         sectionAdapter.addSection(membersHeader, membersAdapter);
      }

      this.setListAdapter(sectionAdapter);
      this.getListView().setTextFilterEnabled(true);
   }

   @Override
   public String getLocalyticsTag() {
      return "Groups Course Info";
   }
}

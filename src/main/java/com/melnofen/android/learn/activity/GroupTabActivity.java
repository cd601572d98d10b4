/*
 * Tab screen for one group that forwards the group's intent extras to a tools tab and a details
 * tab. createIntent puts the five extras that safeOnCreate reads and passes on.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.melnofen.android.core.activity_helpers.BaseTabActivity;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class GroupTabActivity extends BaseTabActivity {
   @Override
   public void safeOnCreate(Bundle savedInstanceState) {
      TabHost tabHost = this.getTabHost();
      // is_course defaults to true when the launching intent did not set it.
      boolean isCourse = this.getIntent().getBooleanExtra("is_course", true);
      String courseBbid = this.getIntent().getStringExtra("course_bbid");
      String groupId = this.getIntent().getStringExtra("group_id");
      String groupTitle = this.getIntent().getStringExtra("group_title");
      String courseName = this.getIntent().getStringExtra("course_name");
      // The tools tab gets all five extras, including is_course and course_name.
      Intent toolsIntent = new Intent(this, GroupToolsActivity.class);
      toolsIntent.putExtra("is_course", isCourse);
      toolsIntent.putExtra("course_bbid", courseBbid);
      toolsIntent.putExtra("group_id", groupId);
      toolsIntent.putExtra("group_title", groupTitle);
      toolsIntent.putExtra("course_name", courseName);
      addTab(tabHost, toolsIntent, "one", Drawables.tab_selector_group_tools, StringIds.tools);
      // The details tab gets only the course id, group id and group title, which are the extras
      // GroupDetailsActivity reads.
      Intent detailsIntent = new Intent(this, GroupDetailsActivity.class);
      detailsIntent.putExtra("course_bbid", courseBbid);
      detailsIntent.putExtra("group_id", groupId);
      detailsIntent.putExtra("group_title", groupTitle);
      addTab(tabHost, detailsIntent, "two", Drawables.tab_selector_info, StringIds.details);
   }

   public static Intent createIntent(Context context, boolean isCourse, String courseBbid, String courseName, String groupId, String groupTitle) {
      Intent intent = new Intent(context, GroupTabActivity.class);
      intent.putExtra("is_course", isCourse);
      intent.putExtra("course_bbid", courseBbid);
      intent.putExtra("course_name", courseName);
      intent.putExtra("group_id", groupId);
      intent.putExtra("group_title", groupTitle);
      return intent;
   }
}

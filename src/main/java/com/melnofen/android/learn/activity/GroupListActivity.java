/*
 * Lists a course's groups and routes a tap by membership. Members open the group's tabbed screen,
 * and non-members of an unrestricted group may be offered enrollment in a web view. startDataLoad
 * requests the group list, and populateView shows it or a no-groups message. The enrollment dialog
 * is started with code 25; a result for 25 with result code 5 calls reloadGroups, which drops the
 * cached list and loads it again.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ContextResolver;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.GroupWrapper;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.data.model.groups.GroupListResponse;

import java.util.List;

public class GroupListActivity extends ListActivityBase {
   private static final int listItemLayout = LayoutIds.iconified_list_item;

   private String courseBbid;
   /**
    * Public, unlike courseBbid, and set from the course_name extra in safeOnCreate.
    */
   public String courseName;

   @Override
   public void safeOnCreate(Bundle savedInstanceState) {
      this.courseBbid = this.getIntent().getStringExtra("course_bbid");
      this.courseName = this.getIntent().getStringExtra("course_name");
      String subtitle = CourseMapActivity.getToolTitle(StringIds.groups, this);
      this._dataLoadHelper.setTitles(this, this.courseName, subtitle);
      this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
      this._dataLoadHelper.setResultType(this, GroupListResponse.class);
   }

   @Override
   public void startDataLoad() {
      ResponseTarget target = RequestFactory.groups(this, this.courseBbid);
      this._dataLoadHelper.loader.load(target);
   }

   @Override
   public void safeOnListItemClick(ListView listView, View view, int position, long id) {
      GroupWrapper group = (GroupWrapper)listView.getAdapter().getItem(position);
      String courseBbidExtra = this.getIntent().getStringExtra("course_bbid");
      String groupId = group.getGroupId();
      String title = group.getTitle();
      // Members go to the group tabs; is_course defaults to true when the extra is missing.
      if(group.isMember()) {
         Intent tabIntent = GroupTabActivity.createIntent(this, this.getIntent().getBooleanExtra("is_course", true), courseBbidExtra, this.courseName, groupId, title);
         this.startActivity(tabIntent);
      } else if(!group.isRestricted()) {
         String enrollPath = group.getEnrollUrl();
         if(enrollPath != null) {
            // The group's enroll path is appended to the site's base URL to form the address
            // opened in the web view.
            String enrollUrl = UrlUtils.getBaseUrl(this) + enrollPath;
            Intent enrollIntent = GenericWebViewActivity.createIntent(this, enrollUrl, this.courseName);
            // Asks for confirmation before opening the enrollment page; 25 is the code checked in
            // safeOnActivityResult.
            ContextResolver.showConfirmDialog(this, StringIds.not_group_memeber_enroll, StringIds.yes, StringIds.no, enrollIntent, 25);
         } else {
            // With no enroll path, the user is only told they are not a member.
            String message = this.getString(StringIds.not_group_memeber);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
         }
      }

   }

   @Override
   protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode == 25 && resultCode == 5) {
         this.reloadGroups();
      }

   }

   private void reloadGroups() {
      // Clearing the populated flag and invalidating the cached request before startDataLoad makes
      // the reload fetch fresh data behind a loading message.
      this._hasBeenPopulated = false;
      ResponseTarget target = RequestFactory.groups(this, this.courseBbid);
      this._dataLoadHelper.loader.invalidate(target);
      this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
      this.startDataLoad();
   }

   public static Intent createIntent(Context context, boolean isCourse, String courseBbid, String courseName) {
      Intent intent = new Intent(context, GroupListActivity.class);
      intent.putExtra("is_course", isCourse);
      intent.putExtra("course_bbid", courseBbid);
      intent.putExtra("course_name", courseName);
      return intent;
   }

   @Override
   public void populateView(Object data) {
      List groups = ((GroupListResponse)data).getGroups();
      // An empty list shows the no-groups message and no adapter is set.
      if(groups.size() == 0) {
         this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_groups);
      } else {
         ItemListAdapter adapter = new ItemListAdapter(this, groups, listItemLayout, true);
         this.setListAdapter(adapter);
      }

   }

   @Override
   public String getLocalyticsTag() {
      return "Groups";
   }
}

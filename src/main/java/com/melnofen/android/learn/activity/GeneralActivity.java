/*
 * Settings screen with a logout button and a button that links or unlinks Dropbox. Logout runs
 * through the load helper as a LogoutTask. Whether it succeeds (populateView) or fails
 * (handleTaskException), completeLogout finishes the logout and dismisses the progress dialog. The
 * activity is registered with the helper only between resume and pause.
 */
package com.melnofen.android.learn.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.melnofen.android.core.activity_helpers.BaseLifecycleActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.DropboxHelper;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.tasks.session.LogoutTask;
import com.melnofen.android.learn.util.ProgressHelper;
import com.melnofen.common.model.beans.logout.LogoutResponse;

public class GeneralActivity extends BaseLifecycleActivity {
   ProgressDialog progressDialog;
   Button         dropboxButton;

   @Override
   public void safeOnCreate(Bundle savedInstanceState) {
      this.setContentView(LayoutIds.general_layout);
      this.progressDialog = new ProgressDialog(this);
      this.progressDialog.setMessage(this.getString(StringIds.logging_out));
      this.findViewById(ResourceIds.logout_button).setOnClickListener(new LogoutClickListener(this));
      // The label reflects the current Dropbox session: a linked session shows the unlink text,
      // otherwise the link text.
      boolean linked = new DropboxHelper(this).getApi().getSession().isLinked();
      this.dropboxButton = (Button)this.findViewById(ResourceIds.link_unlink_dropbox_button);
      if (linked) {
         this.dropboxButton.setText(StringIds.unlink_dropbox);
      } else {
         this.dropboxButton.setText(StringIds.link_dropbox);
      }

      this.dropboxButton.setOnClickListener(new DropboxLinkClickListener(this));
      this._dataLoadHelper.setResultType(this, LogoutTask.class, LogoutResponse.class);
   }

   @Override
   protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
      // When both the request code and the result code are 5, the button switches to the unlink
      // label; other results leave it unchanged.
      if(requestCode == 5 && resultCode == 5) {
         this.dropboxButton.setText(StringIds.unlink_dropbox);
      }

   }

   @Override
   protected void safeOnResume() {
      this._dataLoadHelper.register(this);
   }

   @Override
   protected void safeOnPause() {
      this._dataLoadHelper.unregister(this);
   }

   @Override
   public void startDataLoad() {}

   @Override
   public void handleTaskException(Throwable error, Class taskClass, ResponseTarget target) {
      // Failures from the logout task or response still complete the logout locally; errors from
      // any other class go to the base handler.
      if(!LogoutResponse.class.equals(taskClass) && !LogoutTask.class.equals(taskClass)) {
         super.handleTaskException(error, taskClass, target);
      } else {
         this.completeLogout();
      }

   }

   private void completeLogout() {
      ProgressHelper.finishLogout(this, this._dataLoadHelper.loader, null);
      // The null and isShowing checks let this run even when the dialog was never shown.
      if(this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }

   @Override
   protected void populateView(Object data) {
      this.completeLogout();
   }

   @Override
   public String getLocalyticsTag() {
      return "Setting General";
   }
}

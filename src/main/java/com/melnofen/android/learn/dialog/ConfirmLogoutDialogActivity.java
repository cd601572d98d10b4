/*
 * Shows a logout confirmation as a dialog-styled activity whose title and message the launching
 * intent can choose. The confirm button shows a progress spinner and starts a logout through the
 * shared loader. The response, or a failure, reaches populateView, which finishes the logout and
 * hides the spinner. The cancel button only closes the activity, and the back key is ignored, so a
 * button is the only way out.
 */
package com.melnofen.android.learn.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.common.AppLog;
import com.melnofen.common.model.beans.logout.LogoutResponse;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ContextResolver;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.BaseLifecycleActivity;
import com.melnofen.android.learn.util.ProgressHelper;

public class ConfirmLogoutDialogActivity extends BaseLifecycleActivity implements View.OnClickListener {
	private static final int logoutLayoutId = LayoutIds.confirm_logout_dialog;
	private ProgressDialog progressDialog;
	
	@Override
    public void safeOnCreate(final Bundle savedInstanceState) { 
	   Intent intent = getIntent();
	   int title = intent.getIntExtra("title", StringIds.confirm_logout);
	   ContextResolver.setupDialog(this, logoutLayoutId, Drawables.dialog_login_logout, title);
	   
	   WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
	   int width = wm.getDefaultDisplay().getWidth();
	   LinearLayout dialogLayout = (LinearLayout) findViewById(ResourceIds.confirm_logout_dialog);
	   // Sets a minimum width of three quarters of the display width; for example, a display 1080
	   // pixels wide gives a minimum of 810.
	   dialogLayout.setMinimumWidth((int)(width*0.75));
	   
	   boolean hasOutstandingDownloads = intent.getBooleanExtra("has_outstanding_downloads", false);
	   TextView confirmText = (TextView) findViewById(ResourceIds.confirm_message);
	   int message = hasOutstandingDownloads ? StringIds.stop_downloads : StringIds.confirm_logout_message;
	   // An explicit message extra wins. Otherwise the text warns about stopping downloads when
	   // has_outstanding_downloads is true, and shows the plain confirmation when it is not.
	   confirmText.setText(intent.hasExtra("message") ? intent.getIntExtra("message", -1) : message);
	   
	   Button logoutButton = (Button) findViewById(ResourceIds.submit_logout_button);
	   Button cancelButton = (Button) findViewById(ResourceIds.cancel_logout_button);
	   
	   logoutButton.setOnClickListener(this);
	   cancelButton.setOnClickListener(this);
	   
	   // Registers LogoutResponse as the result type so the logout started in onClick is delivered
	   // to populateView.
	   _dataLoadHelper.setResultType(this, LogoutResponse.class);
	}
	
	/**
	 * Nothing loads on start; the only load is the logout started from the confirm button.
	 */
	@Override
    public void startDataLoad() { }

	@Override
	public void onBackPressed() {
		//Don't do anything
	}

	@Override
	public void onClick(View v) {
		AppLog.log("Got click on view <" + v.getId() + ">");
		if(v.getId() == ResourceIds.submit_logout_button) {
			// The ProgressDialog is kept in a field so populateView can dismiss it later.
			progressDialog = new ProgressDialog(this);
    		progressDialog.setMessage(getString(StringIds.logging_out));
    		progressDialog.show();
			ProgressHelper.startLogout(this, _dataLoadHelper.loader);
		} else if(v.getId() == ResourceIds.cancel_logout_button) {
			finish();
		}
	}

	@Override
	public void handleTaskException(Throwable exception, Class type, ResponseTarget source) {
		// A failed logout takes the same path as a successful one. The logout is finished and the
		// spinner is dismissed either way.
		doPopulateView(null);
	}
	
	@Override
	protected void populateView(Object content) {
		ProgressHelper.finishLogout(this, _dataLoadHelper.loader, null);
		// Dismiss can throw once the window is gone, for instance after a rotation; the failure is
		// only logged.
		try {
			if(null != progressDialog) {
				progressDialog.dismiss();
			}
		} catch(Exception ex) {
			AppLog.logException("Unable to hide dialog.  Screen might have been rotated", ex);
		}
	}
}

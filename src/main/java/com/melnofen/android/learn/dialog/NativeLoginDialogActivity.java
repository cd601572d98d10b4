/*
 * Runs a login form styled as a dialog. It fills the fields from several sources, starts a
 * LoginTask through the shared loader and reports the outcome to the caller through result codes.
 * Stored remembered credentials skip the form and start the login at once. While a login runs, a
 * cancelable progress dialog is shown; cancelling it starts a logout, so both LoginResponse and
 * LogoutResponse arrive in populateView or handleTaskException. A successful login returns product
 * details, may save the credentials and closes the activity; a failed one shows a toast and brings
 * the form back.
 */
package com.melnofen.android.learn.dialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.common.exception.LoginFailedException;
import com.melnofen.common.model.beans.login.LoginResponse;
import com.melnofen.common.model.beans.logout.LogoutResponse;
import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.common.util.SchoolChecks;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ActivityCallbacks;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.AnalyticsTracker;
import com.melnofen.android.core.util.ContextResolver;
import com.melnofen.android.core.util.CredentialStore;
import com.melnofen.android.core.util.Credentials;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.BaseLifecycleActivity;
import com.melnofen.android.learn.task.LoginTask;
import com.melnofen.android.learn.util.ProgressHelper;
import com.melnofen.android.learn.util.SessionPreferences;
import com.melnofen.android.learn.widget.RecentActivityWidget;

import java.util.HashMap;

public class NativeLoginDialogActivity extends BaseLifecycleActivity implements View.OnClickListener, ActivityCallbacks {
    private static final int loginLayoutId = LayoutIds.login_form;
    private EditText usernameInput;
    private EditText passwordInput;
    private CheckBox rememberCheckBox;
    private boolean isHttpAuth;
    private boolean canSslDirect;
    private LinearLayout loginDialogLayout;
    private ProgressDialog progressDialog;
    /**
     * Created together with the instance, so every progress dialog this activity shows shares this
     * one listener.
     */
    private DialogInterface.OnCancelListener cancelListener = new NativeLoginCancelListener(this);


    /** Called when the activity is first created. */
    @Override
    public void safeOnCreate(final Bundle savedInstanceState) {

    	
        ContextResolver.setupDialog(this, loginLayoutId, Drawables.dialog_login_logout, StringIds.please_login);
        loginDialogLayout = (LinearLayout)findViewById(ResourceIds.login_dialog);
        usernameInput = (EditText) findViewById(ResourceIds.username_input);
        passwordInput = (EditText) findViewById(ResourceIds.password_input);

		// Both flags are passed unchanged into each LoginTask.
		isHttpAuth = getIntent().getBooleanExtra("is_http_auth", false);
		canSslDirect = getIntent().getBooleanExtra("can_ssl_direct", false);

        // Listens for LogoutResponse as well, because cancelling the progress dialog starts a
        // logout.
        _dataLoadHelper.setResultType(this, LoginResponse.class, LogoutResponse.class);

        //Populate text from saved credentials, if any:
        schoolInfo = SchoolManager.getCurrentSchool();
        // Credentials are stored per school id, so the current school must be known before the
        // form can be filled.
        Credentials tempCredentials = CredentialStore.loadCredentials(this, schoolInfo.getSchoolId());
        boolean rememberSet = false;
        String storedUsername = null;
        String storedPassword = null;
        if(null != tempCredentials) {
            storedUsername = tempCredentials.getUsername();
            storedPassword = tempCredentials.getPassword();
            rememberSet = tempCredentials.isRemembered();
            // Only a complete remembered pair logs in without the form. The layout is hidden here
            // and shown again by hideProgressDialog if the attempt fails.
            if(StringUtils.isNotEmpty(storedUsername) && StringUtils.isNotEmpty(storedPassword) && rememberSet) {
                loginDialogLayout.setVisibility(View.GONE);
                startLogin(storedUsername, storedPassword);
            }
            
        }
        String helperText = schoolInfo.getUsernameHint();
        // Falls back to the generic username hint when the school supplies none.
        if(!StringUtils.isNotEmpty(helperText)){
        	usernameInput.setHint(StringIds.username);
        }
        else {
        	usernameInput.setHint(helperText);
        }
        passwordInput.setClickable(false);
        passwordInput.setFocusableInTouchMode(true);
        rememberCheckBox = (CheckBox) findViewById(ResourceIds.remember_credentials);
        
        // In force mode the remember box is hidden and the fields are not filled here;
        // populateView then saves the credentials whatever the box says.
        if(CredentialStore.isForceMode) {
			rememberCheckBox.setVisibility(View.GONE);
		}
		else {
			rememberCheckBox.setVisibility(View.VISIBLE);
        
			// Values in the static saved fields take priority over the stored credentials. They
			// are restored once and then cleared, so a later creation reads from the store again.
			if(StringUtils.isNotEmpty(savedUsername) || StringUtils.isNotEmpty(savedPassword) || savedRememberMe){
				usernameInput.setText(savedUsername);
				passwordInput.setText(savedPassword);
				rememberCheckBox.setChecked(savedRememberMe);
				this.clearSavedCredentials();
			} else {
				if(null != tempCredentials) {
					usernameInput.setText(storedUsername);
					passwordInput.setText(storedPassword);
					rememberCheckBox.setChecked(rememberSet);
				}
			}
		}
         
		// Demo credentials are written last. For a school that isInvalid does not flag and isValid
		// accepts, they replace whatever was filled in above.
		if (!SchoolChecks.isInvalid(schoolInfo)) {
			if (SchoolChecks.isValid(schoolInfo)) {
				usernameInput.setText(schoolInfo.getDemoUsername());
				passwordInput.setText(schoolInfo.getDemoPassword());
			}
		}
				


		Button submitButton = (Button) findViewById(ResourceIds.submit_login_button);
		submitButton.setFocusableInTouchMode(true);

		Button cancelButton = (Button) findViewById(ResourceIds.cancel_login_button);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Key listeners move focus from username to password to the submit button, which also
		// reacts to touch and key events through its own listeners.
		usernameInput.setOnKeyListener(new FocusNextKeyListener(this, passwordInput));
		passwordInput.setOnKeyListener(new FocusNextKeyListener(this, submitButton));
		submitButton.setOnTouchListener(new SubmitTouchListener(this));
		submitButton.setOnKeyListener(new SubmitKeyListener(this));
    }
    
	@Override
	public void onBackPressed() {
		//Disable
	}

    @Override
    public void startDataLoad() {
        // nothing to do here
    }


 

    /**
     * Resets the static fields that safeOnCreate restores from. NativeLoginCancelListener calls
     * it, and so does a successful login.
     */
    protected void clearSavedCredentials() {
        savedUsername = "";
        savedPassword = "";
        savedRememberMe = false;
    }

    @Override
	public void onClick(View v) {
        AppLog.log("Got click on view <" + v.getId() + ">");
        if(v.getId() == ResourceIds.submit_login_button) {
            this.submitLogin();
        }
        else if(v.getId() == ResourceIds.cancel_login_button) {
            this.cancelLogin();
        }
    }

    final void submitLogin() {
        // Trims leading and trailing spaces from both fields before validation.
        startLogin(usernameInput.getText().toString().trim(), passwordInput.getText().toString().trim());
    }
    
    private void startLogin(String username, String password) {
        // An empty name or password shows a toast and moves focus to the first empty field; with
        // both empty, the username field gets focus. No task is started.
        if(StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
            Toast.makeText(this, StringIds.enter_username_pass, Toast.LENGTH_LONG).show();
            if(StringUtils.isEmpty(username)) {
                usernameInput.requestFocus();
            } else {
                passwordInput.requestFocus();
            }
            return;
        }
        else {
	        // Keeps the pair because populateView saves these values rather than reading the text
	        // boxes again.
	        loginUsername = username;
	        loginPassword = password;
	        LoginTask loginTask = new LoginTask(this, username, password, isHttpAuth, canSslDirect);
	        _dataLoadHelper.loader.load(loginTask);
	        // The progress dialog is cancelable, and cancelling it runs cancelListener.
	        progressDialog = ProgressDialog.show(this, null,  getString(StringIds.loggingin), true, true, cancelListener);
        }
    }

    

    public void cancelLogin() {
        AppLog.log("Calling cancel");
        AnalyticsTracker.tagEvent(this, "login.cancelled -- User cancelled login attempt", null, null);
        // Sets the static cancelled flag, which nothing in this class resets. The result code is
        // then 6666 in force mode, 6667 when ActionLauncher.isAvailable(), and 5555 otherwise.
        cancelled = true;
		// check if we are in force mode
		if(CredentialStore.isForceMode) {
			this.setResult(6666);
		}
		else if(ActionLauncher.isAvailable()) {
			this.setResult(6667);
		}
		else {
			this.setResult(5555);
		}
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumeEvent = false;
        switch(keyCode) {
        // Back cancels the login and consumes the event. Every other key returns false without
        // reaching the superclass handler.
        case KeyEvent.KEYCODE_BACK:
            this.cancelLogin();
            consumeEvent = true;
            break;
        }
        return consumeEvent;
    }

    //handle login failed
    @Override
    public void handleTaskException(Throwable exception, Class type, ResponseTarget source) {
        // A failed logout only finishes the logout. Any other failure is treated as a failed login.
        if(LogoutResponse.class.equals(type)) {
            ProgressHelper.finishLogout(this, _dataLoadHelper.loader, null);
        } else {
            if(exception instanceof LoginFailedException) {
                Toast.makeText(this, StringIds.login_failed, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, StringIds.login_unexpected_fail, Toast.LENGTH_LONG).show();
            }
            
            AnalyticsTracker.tagEvent(this, "login.loginFailed -- User login was unsuccessful", null, null);		
            
            // Hiding the progress also makes the form visible again so the user can retry.
            hideProgressDialog();
        }
    }
	@Override
	protected void populateView(Object data) {
		if(data instanceof LoginResponse) {
			LoginResponse loginResponse = (LoginResponse) data;

			Intent intent = new Intent();
			intent.putExtra("has_valid_product", loginResponse.hasValidProduct());
			intent.putStringArrayListExtra("product_ids", loginResponse.getProductIds());
			intent.putStringArrayListExtra("product_names", loginResponse.getProductNames());
			intent.putStringArrayListExtra("product_prices", loginResponse.getProductPrices());
			intent.putStringArrayListExtra("product_subtitles", loginResponse.getProductSubtitles());
			intent.putStringArrayListExtra("walkthrough_urls", loginResponse.getWalkthroughUrls());
			intent.putStringArrayListExtra("more_info_urls", loginResponse.getMoreInfoUrls());
			intent.putExtra("walkthrough_content", loginResponse.getWalkthroughContent());

			// Result code 7777 carries the product lists and walkthrough data from the response to
			// the caller.
			setResult(7777, intent);

			// Force mode always saves the credentials; otherwise the remember box decides. The
			// same value is reported to analytics as True or False.
			boolean isUseSavedCredentials = CredentialStore.isForceMode || rememberCheckBox.isChecked();

			HashMap<String,String> localyticsMap = new HashMap<String,String>();
			localyticsMap.put("rememberMe", isUseSavedCredentials ? "True" : "False");
			AnalyticsTracker.tagEvent(this, "login.loginSuccess -- User login was successful", null, localyticsMap);
			if (isUseSavedCredentials)
				CredentialStore.saveCredentials(this, loginUsername,
						loginPassword, schoolInfo.getSchoolId(),
						CredentialStore.isForceMode);
	
			// Without a valid product, the flag is recorded in SessionPreferences.
			if (!loginResponse.hasValidProduct()) {
				SessionPreferences prefs = new SessionPreferences(this);
				prefs.setNoValidProduct(true);
			}


			// finish only schedules the close, so dismissing the progress and refreshing the
			// widget after it still run in this call.
			finish();
			hideProgressDialog();
			RecentActivityWidget.requestRefresh(this, "ACTION_LOGIN_EVENT_REFRESH");
			// Clearing the static values here keeps a later login form from restoring this
			// attempt's input.
			clearSavedCredentials();
		
		}
		else if(data instanceof LogoutResponse) {
            // The logout started by NativeLoginCancelListener ends here.
            ProgressHelper.finishLogout(this, _dataLoadHelper.loader, null);
        }
	}

	private void hideProgressDialog() {
		try {
			// The null check covers the case where no login has started yet. If dismiss throws,
			// the failure is only logged and the form is not made visible again.
			if(null != progressDialog) {
				progressDialog.dismiss();
				loginDialogLayout.setVisibility(View.VISIBLE);
			}
		} catch(Exception ex) {
			AppLog.logException("Unable to hide dialog. Probably no longer visible due to screen rotate", ex);
		}
	}
	
	@Override
	public String getLocalyticsTag(){
		return "Login";
	}
	
	private SchoolInfo schoolInfo;
	/** The credentials of the running login: a remembered pair never reaches the fields. */
	private String loginUsername;
	private String loginPassword;
	/**
	 * These fields are static, so their values outlive the activity instance. safeOnCreate copies
	 * the saved trio into the form when any one of them is set.
	 */
	public static boolean cancelled = false; 
	public static String savedUsername;
	public static String savedPassword;
	public static boolean savedRememberMe;
	
	
}

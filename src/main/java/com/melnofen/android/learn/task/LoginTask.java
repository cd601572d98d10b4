/*
 * Builds the login request for the current school as a ResponseTarget: a POST to learn/login whose
 * parser turns the JSON answer into a LoginResponse. The parser also stores the answer's session
 * in SessionPreferences, where LogoutTask reads it.
 */
package com.melnofen.android.learn.task;

import android.content.Context;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.learn.util.SessionPreferences;
import com.melnofen.common.model.beans.login.LoginResponse;

/**
 * Logs the user in at the current school. The server's answer is a LoginResponse, whose session
 * is kept for the logout; a refused login fails with LoginFailedException.
 */
public class LoginTask extends ResponseTarget {

    public LoginTask(final Context context, String username, String password, boolean isHttpAuth, boolean canSslDirect) {
        // The session is stored while the answer is parsed, before the response is returned.
        super(LoginResponse.class, in -> {
            LoginResponse response = new LoginResponse(DataParser.readJson(in));
            new SessionPreferences(context).setSession(response.getSession());
            return response;
        }, "learn/login", CollectionUtils.toList(
                CollectionUtils.entry("school_id", SchoolManager.getCurrentSchool().getSchoolId()),
                CollectionUtils.entry("username", username),
                CollectionUtils.entry("password", password),
                CollectionUtils.entry("http_auth", String.valueOf(isHttpAuth)),
                CollectionUtils.entry("ssl_direct", String.valueOf(canSslDirect))),
                context, ServiceType.MEDU, "POST", null, false);
    }
}

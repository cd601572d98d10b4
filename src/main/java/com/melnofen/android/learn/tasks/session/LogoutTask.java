/*
 * Builds the logout request: a POST to learn/logout carrying the session that LoginTask stored.
 */
package com.melnofen.android.learn.tasks.session;

import android.content.Context;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.learn.util.SessionPreferences;
import com.melnofen.common.model.beans.logout.LogoutResponse;

/**
 * Ends the user's session on the server. Its answer is a LogoutResponse.
 */
public class LogoutTask extends ResponseTarget {

    public LogoutTask(Context context) {
        // The answer's JSON is read and discarded; an empty LogoutResponse stands for a successful
        // logout.
        super(LogoutResponse.class, in -> {
            DataParser.readJson(in);
            return new LogoutResponse();
        }, "learn/logout", CollectionUtils.toList(CollectionUtils.entry("session", new SessionPreferences(context).getSession())),
                context, ServiceType.MEDU, "POST", null, false);
    }
}

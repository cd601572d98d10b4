/*
 * Stand-in for the school's learning-system server: answers its requests from the data files in
 * stubs/data/learn/. A login is checked against the school's users and opens a session that the
 * logout ends; a request to be notified about a school is kept.
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class LearnStub {
    /** The open sessions and their users. */
    static final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The notification requests: registration id, then notification id. */
    static final List<String[]> notifications = Collections.synchronizedList(new ArrayList<>());

    static void register(StubServer stub) {
        stub.route("learn/login", LearnStub::login);
        stub.route("learn/logout", params -> new JSONObject().put("ended", sessions.remove(String.valueOf(params.get("session"))) != null).toString());
        stub.route("learn/notify", params -> {
            notifications.add(new String[] {params.get("registration_id"), params.get("notification_id")});
            return new JSONObject().put("registered", true).toString();
        });
    }

    private static String login(Map<String, String> params) throws Exception {
        JSONObject data = new JSONObject(StubServer.data("learn/users.json"));
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("school").equals(params.get("school_id")) && user.getString("username").equals(params.get("username"))
                    && user.getString("password").equals(params.get("password"))) {
                String session = UUID.randomUUID().toString();
                sessions.put(session, user.getString("username"));
                return new JSONObject().put("session", session).put("valid_product", user.getBoolean("valid_product"))
                        .put("products", data.get("products")).put("walkthrough_urls", data.get("walkthrough_urls"))
                        .put("more_info_urls", data.get("more_info_urls")).put("walkthrough_content", data.get("walkthrough_content"))
                        .toString();
            }
        }
        return new JSONObject().put("error", "login_failed").toString();
    }
}

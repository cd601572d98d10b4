/*
 * Stand-in for the school's learning-system server: answers its requests from the data files in
 * stubs/data/learn/. The schools are listed with the account of their demo user, if they have one.
 * A login is checked against the school's users and opens a session that the
 * logout ends; a request to be notified about a school is kept. The courses' tools (courses.json)
 * are kept in memory as they change: a posted entry or comment is listed from then on, a task
 * keeps its new status and an enrolment makes the user a member of the group.
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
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

    private static JSONObject courses;

    static void register(StubServer stub) {
        stub.route("learn/blogs", p -> answer("blogs", inGroup(course(p).getJSONArray("blogs"), p)));
        stub.route("learn/entries", LearnStub::entries);
        stub.route("learn/comments", p -> answer("comments", find(tool(p), "entries", p.get("entry_id")).getJSONArray("comments")));
        stub.route("learn/forums", p -> answer("forums", inGroup(course(p).getJSONArray("forums"), p)));
        stub.route("learn/threads", p -> answer("threads", find(course(p), "forums", p.get("forum_id")).getJSONArray("threads")));
        stub.route("learn/grades", p -> course(p).getJSONObject("grades").toString());
        stub.route("learn/groups", p -> answer("groups", course(p).getJSONArray("groups")));
        stub.route("learn/group", p -> find(course(p), "groups", p.get("group_id")).toString());
        stub.route("learn/group/tools", p -> answer("tools", find(course(p), "groups", p.get("group_id")).getJSONArray("tools")));
        stub.route("learn/tasks", p -> answer("tasks", inGroup(course(p).getJSONArray("tasks"), p)));
        stub.route("learn/task/status", LearnStub::taskStatus);
        stub.route("learn/course", p -> course(p).toString());
        stub.route("learn/coursemap", p -> answer("items", course(p).getJSONArray("content")));
        stub.route("learn/content", p -> find(course(p), "content", p.get("content_id")).toString());
        stub.route("learn/post", LearnStub::post);
        stub.route("learn/enroll", "text/html", p -> {
            find(course(p), "groups", p.get("group_id")).put("member", true);
            return page("You are now a member.", "<a href=\"campus://enrolled\">Done</a><script>location.href='campus://enrolled'</script>");
        });
        stub.route("learn/page", "text/html", p -> page(p.get("name"), ""));
        stub.route("learn/file", "application/octet-stream", p -> StubServer.bytes("learn/" + p.get("name").replaceAll("[^a-z0-9.-]", "")));
        stub.route("learn/schools", LearnStub::schools);
        stub.route("learn/login", LearnStub::login);
        stub.route("learn/logout", params -> new JSONObject().put("ended", sessions.remove(String.valueOf(params.get("session"))) != null).toString());
        stub.route("learn/notify", params -> {
            notifications.add(new String[] {params.get("registration_id"), params.get("notification_id")});
            return new JSONObject().put("registered", true).toString();
        });
    }

    private static synchronized JSONObject courses() throws Exception {
        if (courses == null) {
            courses = new JSONObject(StubServer.data("learn/courses.json"));
        }
        return courses;
    }

    private static JSONObject course(Map<String, String> params) throws Exception {
        return courses().getJSONObject(params.get("course_bbid"));
    }

    private static String answer(String name, JSONArray list) throws Exception {
        return new JSONObject().put(name, list).toString();
    }

    private static byte[] page(String title, String body) {
        return ("<html><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The items of the course (no group) or of the group that the request names. */
    private static JSONArray inGroup(JSONArray items, Map<String, String> params) throws Exception {
        JSONArray found = new JSONArray();
        String group = params.getOrDefault("group_id", "");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("group_id").equals(group)) {
                found.put(items.getJSONObject(i));
            }
        }
        return found;
    }

    /** The item with the id in the object's list; a missing one fails the request. */
    private static JSONObject find(JSONObject in, String list, String id) throws Exception {
        JSONArray items = in.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("no " + list + " item " + id);
    }

    /** The blogs or journals of the course, as the request's type says, with every entry. */
    private static JSONObject tool(Map<String, String> params) throws Exception {
        JSONArray tools = course(params).getJSONArray("blog".equals(params.get("type")) ? "blogs" : "journals");
        JSONArray entries = new JSONArray();
        for (int i = 0; i < tools.length(); i++) {
            JSONArray some = tools.getJSONObject(i).getJSONArray("entries");
            for (int j = 0; j < some.length(); j++) {
                entries.put(some.getJSONObject(j));
            }
        }
        return new JSONObject().put("tools", tools).put("entries", entries);
    }

    /** A blog's or journal's entries and rules; with no id, the entries of all the group's. */
    private static String entries(Map<String, String> params) throws Exception {
        JSONObject tools = new JSONObject().put("entries", tool(params).getJSONArray("tools"));
        String id = params.getOrDefault("id", "");
        if (!id.isEmpty()) {
            return find(tools, "entries", id).toString();
        }
        JSONObject all = new JSONObject().put("entries", new JSONArray());
        JSONArray mine = inGroup(tools.getJSONArray("entries"), params);
        for (int i = 0; i < mine.length(); i++) {
            JSONArray some = mine.getJSONObject(i).getJSONArray("entries");
            for (int j = 0; j < some.length(); j++) {
                all.getJSONArray("entries").put(some.getJSONObject(j));
            }
        }
        return all.toString();
    }

    private static synchronized String taskStatus(Map<String, String> params) throws Exception {
        JSONArray names = courses().names();
        for (int c = 0; c < names.length(); c++) {
            JSONArray tasks = courses().getJSONObject(names.getString(c)).getJSONArray("tasks");
            for (int i = 0; i < tasks.length(); i++) {
                if (tasks.getJSONObject(i).getString("id").equals(params.get("task_id"))) {
                    tasks.getJSONObject(i).put("status", params.get("status"));
                    return new JSONObject().put("status", params.get("status")).toString();
                }
            }
        }
        return new JSONObject().put("error", "no such task").toString();
    }

    /** Adds an entry to a blog or journal that takes them, or a comment to an entry that does. */
    private static synchronized String post(Map<String, String> params) throws Exception {
        boolean blog = params.get("type").startsWith("Blog");
        params.put("type", blog ? "blog" : "journal");
        boolean anonymous = Boolean.parseBoolean(params.get("anonymous"));
        JSONObject post = new JSONObject().put("title", params.get("title")).put("body", params.get("body"))
                .put("author", anonymous ? "Anonymous" : "You").put("date", java.time.Instant.now().toString().replaceAll("\\.\\d+", ""));
        if (params.get("attachment_name") != null && !params.get("attachment_name").isEmpty()) {
            post.put("attachment", params.get("attachment_name"));
        }
        if (params.get("body") == null || params.get("body").isEmpty()) {
            return new JSONObject().put("error", "empty post").toString();
        }
        if (params.getOrDefault("entry_id", "").isEmpty()) {
            JSONObject tool = find(new JSONObject().put("t", tool(params).getJSONArray("tools")), "t", params.get("id"));
            if (!tool.optBoolean("can_add_entry") || anonymous && !tool.optBoolean("anonymous_allowed")) {
                return new JSONObject().put("error", "not allowed").toString();
            }
            tool.getJSONArray("entries").put(post.put("id", "e" + UUID.randomUUID()).put("can_comment", "true")
                    .put("can_comment_anon", String.valueOf(tool.optBoolean("anonymous_allowed"))).put("comments", new JSONArray()));
        } else {
            JSONObject entry = find(tool(params), "entries", params.get("entry_id"));
            if (!"true".equals(entry.optString("can_comment")) || anonymous && !"true".equals(entry.optString("can_comment_anon"))) {
                return new JSONObject().put("error", "not allowed").toString();
            }
            entry.getJSONArray("comments").put(post);
        }
        return new JSONObject().put("posted", true).toString();
    }

    /** The schools of users.json, each with the account of its demo user, if it has one. */
    private static String schools(Map<String, String> params) throws Exception {
        JSONObject data = new JSONObject(StubServer.data("learn/users.json"));
        JSONArray schools = data.getJSONArray("schools");
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < schools.length(); i++) {
            for (int j = 0; j < users.length(); j++) {
                JSONObject user = users.getJSONObject(j);
                if (user.optBoolean("demo") && user.getString("school").equals(schools.getJSONObject(i).getString("school_id"))) {
                    schools.getJSONObject(i).put("demo_username", user.getString("username")).put("demo_password", user.getString("password"));
                }
            }
        }
        return answer("schools", schools);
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

/*
 * Builds the ResponseTarget objects that screens hand to a loader. read makes GET targets, kept
 * for KEEP_MINUTES, whose parser wraps the answer in the given response type; change makes POST
 * targets that are not kept and whose parser turns a reply holding an error key into an exception.
 * Every public method only picks a path and its parameters, each made by entry, so adding a
 * request is one call to read or change.
 */
package com.melnofen.android.learn.util;

import android.content.Context;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.learn.activity.PostType;
import com.melnofen.common.data.model.discussion.ForumListResponse;
import com.melnofen.common.data.model.discussion.ThreadListResponse;
import com.melnofen.common.data.model.grades.GradesResponse;
import com.melnofen.common.data.model.group.GroupDetailsResponse;
import com.melnofen.common.data.model.groups.GroupListResponse;
import com.melnofen.common.data.response.content.ContentDetailResponse;
import com.melnofen.common.data.response.course.CourseInfoResponse;
import com.melnofen.common.data.response.coursemap.CourseMapResponse;
import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.common.model.course.blog.BlogsResult;
import com.melnofen.common.model.course.comment.CommentsResult;
import com.melnofen.common.model.course.entry.EntriesResult;
import com.melnofen.shared.data.model.tools.ToolsResult;
import com.melnofen.shared.model.response.tasks.TaskListResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning system's requests for a course's tools. A read is kept for a few minutes (a
 * refresh or a change forgets it); a change is sent at once. A refused change fails with the
 * server's error.
 */
public final class RequestFactory {
    /**
     * Passed to every read target in the slot where change passes null; all reads share this one
     * value.
     */
    private static final Integer KEEP_MINUTES = 5;

    private RequestFactory() {
    }

    private static ResponseTarget read(Context context, Class type, DataParser parser, String path, MapEntry... params) {
        // Every read goes to the same ServiceType with GET, and its parameters become a list in
        // the order the call site writes them.
        return new ResponseTarget(type, parser, path, CollectionUtils.toList((Object[]) params), context,
                ServiceType.MEDU, "GET", KEEP_MINUTES, true);
    }

    private static ResponseTarget change(Context context, String path, MapEntry... params) {
        // On success the parser returns the reply's JSON text; a reply such as {"error":"Not
        // allowed"} instead throws, so the caller's failure carries the text "Not allowed".
        return new ResponseTarget(String.class, in -> {
            JSONObject answer = DataParser.readJson(in);
            if (answer.has("error")) {
                throw new Exception(answer.getString("error"));
            }
            return answer.toString();
        }, path, CollectionUtils.toList((Object[]) params), context, ServiceType.MEDU, "POST", null, false);
    }

    private static MapEntry entry(String key, Object value) {
        // Lets each call site read as a list of key and value pairs.
        return CollectionUtils.entry(key, value);
    }

    /**
     * The learning system's schools, as the server lists them: a List of SchoolInfo.
     */
    public static ResponseTarget schools(Context context) {
        // getJSONArray and getJSONObject throw when schools is missing or an element is not an
        // object, so a malformed answer fails the whole parse instead of giving a partial list.
        return read(context, List.class, in -> {
            JSONArray list = DataParser.readJson(in).getJSONArray("schools");
            List<SchoolInfo> schools = new ArrayList<SchoolInfo>();
            for (int i = 0; i < list.length(); i++) {
                schools.add(new SchoolInfo(list.getJSONObject(i)));
            }
            return schools;
        }, "learn/schools");
    }

    /**
     * Blogs, forums, groups, group details and tools are each read with course_bbid, plus group_id
     * where a group is involved; their parsers only wrap the JSON in the matching response class.
     */
    public static ResponseTarget blogsRequest(Context context, String courseBbid, String groupId) {
        return read(context, BlogsResult.class, in -> new BlogsResult(DataParser.readJson(in)), "learn/blogs",
                entry("course_bbid", courseBbid), entry("group_id", groupId));
    }

    /**
     * The entries of a blog (isBlog) or journal; with no id, those of every blog or journal of the
     * group.
     */
    public static ResponseTarget entriesRequest(Context context, String courseBbid, String id, String groupId, boolean isBlog) {
        // The type parameter is the text blog or journal chosen by isBlog, the same rule
        // commentsRequest uses, so an entry and its comments are asked for with matching types.
        return read(context, EntriesResult.class, in -> new EntriesResult(DataParser.readJson(in)), "learn/entries",
                entry("course_bbid", courseBbid), entry("id", id), entry("group_id", groupId), entry("type", isBlog ? "blog" : "journal"));
    }

    public static ResponseTarget commentsRequest(Context context, String courseBbid, String entryId, String groupId, boolean isBlog) {
        return read(context, CommentsResult.class, in -> new CommentsResult(DataParser.readJson(in)), "learn/comments",
                entry("course_bbid", courseBbid), entry("entry_id", entryId), entry("group_id", groupId), entry("type", isBlog ? "blog" : "journal"));
    }

    public static ResponseTarget forums(Context context, String courseBbid, String groupId) {
        return read(context, ForumListResponse.class, in -> new ForumListResponse(DataParser.readJson(in)), "learn/forums",
                entry("course_bbid", courseBbid), entry("group_id", groupId));
    }

    public static ResponseTarget threads(Context context, String courseBbid, String forumId) {
        // Threads are keyed by forum_id rather than by group.
        return read(context, ThreadListResponse.class, in -> new ThreadListResponse(DataParser.readJson(in)), "learn/threads",
                entry("course_bbid", courseBbid), entry("forum_id", forumId));
    }

    public static ResponseTarget grades(Context context, String courseBbid) {
        return read(context, GradesResponse.class, in -> new GradesResponse(DataParser.readJson(in)), "learn/grades",
                entry("course_bbid", courseBbid));
    }

    public static ResponseTarget groups(Context context, String courseBbid) {
        return read(context, GroupListResponse.class, in -> new GroupListResponse(DataParser.readJson(in)), "learn/groups",
                entry("course_bbid", courseBbid));
    }

    public static ResponseTarget groupDetails(Context context, String courseBbid, String groupId) {
        return read(context, GroupDetailsResponse.class, in -> new GroupDetailsResponse(DataParser.readJson(in)), "learn/group",
                entry("course_bbid", courseBbid), entry("group_id", groupId));
    }

    public static ResponseTarget groupToolsRequest(Context context, String courseBbid, String groupId) {
        return read(context, ToolsResult.class, in -> new ToolsResult(DataParser.readJson(in)), "learn/group/tools",
                entry("course_bbid", courseBbid), entry("group_id", groupId));
    }

    public static ResponseTarget buildTaskListRequest(Context context, String courseBbid, String groupId) {
        return read(context, TaskListResponse.class, in -> new TaskListResponse(DataParser.readJson(in)), "learn/tasks",
                entry("course_bbid", courseBbid), entry("group_id", groupId));
    }

    public static ResponseTarget buildStatusUpdateRequest(Context context, String taskId, String status) {
        // A change rather than a read: it sends one task's new status, such as IN_PROGRESS, and a
        // refused update fails with the server's error text.
        return change(context, "learn/task/status", entry("task_id", taskId), entry("status", status));
    }

    public static ResponseTarget createCourseInfoTarget(Context context, String courseBbid) {
        return read(context, CourseInfoResponse.class, in -> new CourseInfoResponse(DataParser.readJson(in)), "learn/course",
                entry("course_bbid", courseBbid));
    }

    /**
     * TaskLoader drops the kept map by building its target through this same method, so a change
     * here changes what it drops.
     */
    public static ResponseTarget createCourseMapTarget(Context context, String courseBbid) {
        return read(context, CourseMapResponse.class, in -> new CourseMapResponse(DataParser.readJson(in)), "learn/coursemap",
                entry("course_bbid", courseBbid));
    }

    public static ResponseTarget createContentDetailTarget(Context context, String courseBbid, String contentId) {
        return read(context, ContentDetailResponse.class, in -> new ContentDetailResponse(DataParser.readJson(in)), "learn/content",
                entry("course_bbid", courseBbid), entry("content_id", contentId));
    }

    /**
     * A new blog or journal entry (in blogJournalId), or a comment on an entry (entryId), with the
     * attached file's name and its content in Base64.
     */
    public static ResponseTarget addPost(Context context, String courseBbid, PostType type, String groupId, String entryId,
                                         String blogJournalId, String subject, String body, boolean anonymous,
                                         String attachmentName, String attachment) {
        // Every parameter is added whichever kind of post it is, so one path serves entries and
        // comments; type.name() sends the PostType constant's name and anonymous goes as the text
        // true or false.
        return change(context, "learn/post", entry("course_bbid", courseBbid), entry("type", type.name()), entry("group_id", groupId),
                entry("entry_id", entryId), entry("id", blogJournalId), entry("title", subject), entry("body", body),
                entry("anonymous", String.valueOf(anonymous)), entry("attachment_name", attachmentName), entry("attachment", attachment));
    }
}

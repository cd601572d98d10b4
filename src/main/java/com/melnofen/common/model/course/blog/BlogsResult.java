/*
 * Reads the "blogs" array into BlogItem rows once, at construction; getBlogs returns that same
 * list instance each time.
 */
package com.melnofen.common.model.course.blog;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The blogs of a course or group: {"blogs":[{"id","title","date","description"}]}.
 */
public class BlogsResult {
    private final List<BlogItem> blogs;

    public BlogsResult(JSONObject json) {
        blogs = JsonRow.rows(json.optJSONArray("blogs"), BlogItem::new);
    }

    public List<BlogItem> getBlogs() {
        return blogs;
    }
}

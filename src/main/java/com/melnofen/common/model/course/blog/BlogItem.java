/*
 * A JsonRow over one blog that exposes its id and description. getBody returns the description, so
 * generic row code shows it where a body would go.
 */
package com.melnofen.common.model.course.blog;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

/**
 * A blog of a course or group: its title is its name, and its description shows as its body.
 */
public class BlogItem extends JsonRow {
    public BlogItem(JSONObject json) {
        super(json);
    }

    public String getId() {
        return text("id");
    }

    public String getDescription() {
        return text("description");
    }

    @Override
    public String getBody() {
        return getDescription();
    }
}

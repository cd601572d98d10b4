/*
 * A JsonRow over one grade that exposes its "id" and shows its "score" text as the row's subtitle.
 */
package com.melnofen.common.data.model.grades;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

/**
 * A graded item of a course, with the user's score beneath its title.
 */
public class GradeItem extends JsonRow {
    public GradeItem(JSONObject json) {
        super(json);
    }

    public String getId() {
        return text("id");
    }

    @Override
    public String getSubtitle() {
        return text("score");
    }
}

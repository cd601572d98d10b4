/*
 * Parses a grades response once, at construction, into the access-denied text and a list of
 * GradeItem rows. It can also find a grade's position by id.
 */
package com.melnofen.common.data.model.grades;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * A course's grades: {"access_denied":"true"|"false","grades":[{"id","title","score"}]}.
 */
public class GradesResponse {
    private final String accessDenied;
    private final List<GradeItem> grades;

    public GradesResponse(JSONObject json) {
        // Kept as the server's text, not a boolean, and null when the key is absent; a caller
        // compares it with "true" itself.
        accessDenied = json.optString("access_denied", null);
        grades = JsonRow.rows(json.optJSONArray("grades"), GradeItem::new);
    }

    public List<GradeItem> getGrades() {
        return grades;
    }

    public String getAccessDenied() {
        return accessDenied;
    }

    /**
     * The position of the grade with the id, or -1.
     */
    public int indexOfGrade(String id) {
        for (int i = 0; i < grades.size(); i++) {
            // The id argument must not be null, because equals is called on it; when ids repeat,
            // the first match wins.
            if (id.equals(grades.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Holds the parsed courses in a list that the parser fills in place through getItems.
 */
package com.melnofen.shared.model.content.course;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a course request: the courses it found, with their detail when asked for.
 */
public class CourseListResponse {
    private final List items = new ArrayList();

    public List getItems() {
        return items;
    }
}

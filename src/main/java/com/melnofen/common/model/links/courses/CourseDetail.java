/*
 * Holds the list of a course's terms as given; the list is kept, not copied, so later changes to
 * it show through getAttributes.
 */
package com.melnofen.common.model.links.courses;

import java.util.List;

/**
 * The detail of a course: its terms, each a link row whose children are the term's sections and
 * whose sections' children are the rows shown.
 */
public class CourseDetail {
    private final List attributes;

    public CourseDetail(List attributes) {
        this.attributes = attributes;
    }

    public List getAttributes() {
        return attributes;
    }
}

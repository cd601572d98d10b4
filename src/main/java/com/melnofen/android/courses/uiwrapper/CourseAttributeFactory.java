/*
 * Hands out a new, empty CoursesTCAttributeViewObject each time one is asked for.
 */
package com.melnofen.android.courses.uiwrapper;

import com.melnofen.common.util.ObjectFactory;

/**
 * Makes the terms, sections and rows of a course's detail.
 */
class CourseAttributeFactory implements ObjectFactory {
    @Override
    public Object newInstance() {
        return new CoursesTCAttributeViewObject();
    }
}

/*
 * Gives a new CourseGroupViewObject on each call, each built with the one context passed at
 * construction.
 */
package com.melnofen.android.courses.uiwrapper;

import android.content.Context;

import com.melnofen.common.util.ObjectFactory;

/**
 * Makes the course rows of course lists, with the context that their titles are formatted in.
 */
class CourseGroupFactory implements ObjectFactory {
    private final Context context;

    CourseGroupFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object newInstance() {
        return new CourseGroupViewObject(context);
    }
}

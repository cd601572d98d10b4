/*
 * Gives a fresh, empty CourseCategoryViewObject on each newInstance call.
 */
package com.melnofen.android.courses.uiwrapper;

import com.melnofen.common.util.ObjectFactory;

/**
 * Makes the category rows of the course category list.
 */
class CourseCategoryFactory implements ObjectFactory {
    @Override
    public Object newInstance() {
        return new CourseCategoryViewObject();
    }
}

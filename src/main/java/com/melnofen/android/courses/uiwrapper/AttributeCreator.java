/*
 * Rebuilds each course detail row through its Parcel constructor and types arrays as
 * CoursesTCAttributeViewObject.
 */
package com.melnofen.android.courses.uiwrapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds parcelled course detail rows.
 */
class AttributeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new CoursesTCAttributeViewObject(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new CoursesTCAttributeViewObject[size];
    }
}

/*
 * View object for one course attribute row, built through CourseAttributeFactory when detail or
 * search responses are parsed, and Parcelable so instances can travel in a Parcel. For schedule
 * rows, the value holds a day pattern and a time separated by a comma, and getDaySchedule extracts
 * the pattern for CourseAttributeBinder. isClickable decides from the link type and feature flags
 * whether the row acts as a link. That choice also picks the arrow image, and the selector methods
 * supply the resources for each state.
 */
package com.melnofen.android.courses.uiwrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnofen.common.util.StringUtils;
import com.melnofen.common.util.ObjectFactory;
import com.melnofen.shared.model.content.time.DateValue;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.core.viewobjects.SelectorViewObject;
import com.melnofen.android.core.util.AbstractBbApplication;
import com.melnofen.android.core.util.FeatureFlags;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class CoursesTCAttributeViewObject extends com.melnofen.android.core.viewobjects.BaseViewObject
    implements Parcelable, ListViewObject, SelectorViewObject
{
    /**
     * Android looks up this field to recreate instances from a Parcel.
     */
    public static Parcelable.Creator CREATOR = new AttributeCreator();

    public CoursesTCAttributeViewObject()
    {
    }

    public static ObjectFactory getFactory()
    {
        return new CourseAttributeFactory();
    }

    @Override
    public String getBody()
    {
        return null;
    }

    @Override
    public int getTextColor()
    {
        return ColorIds.black;
    }

    @Override
    public String getTitle()
    {
        return super.getLabel();
    }

    public String getDaySchedule()
    {
        // Returns the text before the first comma, or the whole value if it has no comma. For
        // example, "NYNYNNN,10:00" gives "NYNYNNN". An empty value gives null.
        return (StringUtils.isEmpty(_value)) ? null : _value.split(",")[0];
    }

    @Override
    public String getSubtitle()
    {
        String fv_value = super.getValue();

        // A row without a value but with a URL shows the click_here string. It is read through the
        // application context because this object holds no context. A row with neither has no
        // subtitle.
        if (!StringUtils.isNotEmpty(fv_value)) {
            if (StringUtils.isNotEmpty(super.getUrlValue())) {
                fv_value = AbstractBbApplication.getBbApplicationContext().getString(StringIds.click_here);
            } else {
                fv_value = null;
            }
        }

        return fv_value;
    }

    @Override
    public int getImageResource()
    {
        // The arrow appears only on rows that isClickable accepts, so the link type and feature
        // flags also control it.
        return (isClickable()) ? Drawables.arrow_courses : 0;
    }

    @Override
    public int getImageResourceTwo()
    {
        return 0;
    }

    @Override
    public int getBackgroundResourceID()
    {
        return 0;
    }

    @Override
    public String getWebViewBaseURL()
    {
        return null;
    }

    @Override
    public String getWebViewContent()
    {
        return null;
    }

    @Override
    public DateValue getDate()
    {
        return null;
    }

    @Override
    public boolean isClickable()
    {
        boolean fv_isClickable;
        // Link types 6 and 14 are clickable only while their feature flags are on. All other types
        // follow isLinked.
        switch (super.getLinkType()) {
            case 6: // maps
                fv_isClickable = FeatureFlags.isEnabled("maps");
                break;
            case 14: // directory
                fv_isClickable = FeatureFlags.isEnabled("directory");
                break;
            default:
                fv_isClickable = isLinked();
                break;
        }

        return fv_isClickable;
    }

    @Override
    public int getSelectorCellClickable()
    {
        return Drawables.selector_list_cell_clickable_courses;
    }

    @Override
    public int getSelectorCellNonClickable()
    {
        return Drawables.selector_list_cell_nonclickable_courses;
    }

    @Override
    public int getSelectorTextViewOneClickable()
    {
        return ColorIds.selector_label_clickable_courses;
    }

    @Override
    public int getSelectorTextViewOneNonClickable()
    {
        return ColorIds.selector_label_nonclickable_courses;
    }

    @Override
    public int getSelectorTextViewTwoClickable()
    {
        return ColorIds.selector_value_clickable_courses;
    }

    @Override
    public int getSelectorTextViewTwoNonClickable()
    {
        return ColorIds.selector_value_nonclickable_courses;
    }

    // Not using Textview3
    @Override
    public int getSelectorTextViewThreeClickable()
    {
        return 0;
    }

    @Override
    public int getSelectorTextViewThreeNonClickable()
    {
        return 0;
    }

    @Override
    public int getSelectorImageClickable()
    {
        return Drawables.selector_arrow_clickable_courses;
    }

    @Override
    public int getSelectorImageNonClickable()
    {
        return 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The fields must be written in the same order the Parcel constructor reads them, or
        // values are restored into the wrong members.
        dest.writeString(_label);
        dest.writeString(_value);
        dest.writeString(_url);
        dest.writeInt(_type);
    }

    public CoursesTCAttributeViewObject(Parcel in)
    {
        _label = in.readString();
        _value = in.readString();
        _url = in.readString();
        _type = in.readInt();
    }
}

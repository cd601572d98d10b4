package com.melnofen.android.central.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One module tile of the springboard, as the app's config describes it: its id, label, icon and
 * the intent that opens the module. A tile with a context key shows its context title and
 * message before the module opens the first time.
 */
public class SpringboardActionBean implements Parcelable
{
    private final String id;
    private final int labelResId;
    private final String label;
    private final int iconResId;
    private final Intent intent;
    private final String contextKey;
    private final String contextTitle;
    private final String contextMessage;

    public SpringboardActionBean(String id, int labelResId, String label, int iconResId, Intent intent,
                                 String contextKey, String contextTitle, String contextMessage)
    {
        this.id = id;
        this.labelResId = labelResId;
        this.label = label;
        this.iconResId = iconResId;
        this.intent = intent;
        this.contextKey = contextKey;
        this.contextTitle = contextTitle;
        this.contextMessage = contextMessage;
    }

    public String getId()
    {
        return id;
    }

    /**
     * A copy of the module's intent, so that callers may add to it.
     */
    public Intent getIntent()
    {
        return new Intent(intent);
    }

    public CharSequence getLabel(Context context)
    {
        return labelResId != 0 ? context.getText(labelResId) : label;
    }

    public int getIconResId()
    {
        return iconResId;
    }

    public String getContextKey()
    {
        return contextKey;
    }

    public String getContextTitle()
    {
        return contextTitle;
    }

    public String getContextMessage()
    {
        return contextMessage;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(id);
        parcel.writeInt(labelResId);
        parcel.writeString(label);
        parcel.writeInt(iconResId);
        parcel.writeParcelable(intent, flags);
        parcel.writeString(contextKey);
        parcel.writeString(contextTitle);
        parcel.writeString(contextMessage);
    }

    public static final Parcelable.Creator<SpringboardActionBean> CREATOR = new Parcelable.Creator<SpringboardActionBean>()
    {
        @Override
        public SpringboardActionBean createFromParcel(Parcel parcel)
        {
            return new SpringboardActionBean(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                    (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public SpringboardActionBean[] newArray(int size)
        {
            return new SpringboardActionBean[size];
        }
    };
}

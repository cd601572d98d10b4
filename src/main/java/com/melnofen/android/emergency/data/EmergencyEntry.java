/*
 * A LinkItem type for emergency numbers and links, whose factory gives a new EmergencyEntry on
 * every request.
 */
package com.melnofen.android.emergency.data;

import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.util.ObjectFactory;

/**
 * One emergency number or link.
 */
public class EmergencyEntry extends LinkItem
{
    public static ObjectFactory createFactory()
    {
        return new ObjectFactory()
        {
            @Override
            public Object newInstance()
            {
                return new EmergencyEntry();
            }
        };
    }
}

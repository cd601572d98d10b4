/*
 * Builds the request that loads the emergency contacts: its CategoryLinksParser makes each link an
 * EmergencyEntry, with CategoryLinksTask as the task class.
 */
package com.melnofen.android.emergency.request;

import android.content.Context;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.emergency.data.EmergencyEntry;
import com.melnofen.common.model.links.CategoryLinksParser;
import com.melnofen.common.model.links.CategoryLinksTask;

/**
 * Builds the request of the school's emergency numbers and links, in link sections.
 */
public class EmergencyRequestFactory
{
    public static ResponseTarget createRequest(Context context)
    {
        // Each call builds a new target and factory that GET emergency/contacts from the MEDU
        // service with the given context.
        return new ResponseTarget(CategoryLinksTask.class, new CategoryLinksParser(EmergencyEntry.createFactory()),
                "emergency/contacts", null, context, ServiceType.MEDU, "GET", Integer.valueOf(1), true);
    }
}

/*
 * Saves emergency entries to WidgetPreferences on a background thread, one Hashtable per entry.
 * The keys label, value, url, type and linktype are the ones EmergencyActivity and
 * EmergencyFragment read back. doInBackground forwards its argument array to saveToCache, which
 * always returns null.
 */
package com.melnofen.android.emergency.task;

import android.os.AsyncTask;

import com.melnofen.android.core.util.AbstractBbApplication;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.emergency.data.EmergencyEntry;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class EmergencyCacheTask extends AsyncTask
{
    
    protected Object doInBackground(Object args[])
    {
        // Callers pass a List array through execute, so this cast holds; any other array type
        // would throw ClassCastException.
        return saveToCache((List[])args);
    }
    
    // Stores the entries as hashtables so they can be rebuilt from the cache later
    protected Void saveToCache(List... params)
    {
        // Only the first list is used; any further lists are ignored.
        if(CollectionUtils.isNotNull(params) && params.length > 0)
        {
            List entries = params[0];
            ArrayList list = new ArrayList();
            for(Iterator iterator = entries.iterator(); iterator.hasNext();)
            {
                EmergencyEntry entry = (EmergencyEntry)iterator.next();
                Hashtable ht = new Hashtable();
                // Hashtable.put throws NullPointerException on null values, so every entry needs a
                // non-null label, value and url.
                ht.put("label", entry.getLabel());
                ht.put("value", entry.getValue());
                ht.put("url", entry.getUrlValue());
                ht.put("type", Integer.valueOf(entry.getType()));
                ht.put("linktype", Integer.valueOf(entry.getLinkType()));
                list.add(ht);
            } 
            // An empty list skips the save, so earlier cached entries remain in place.
            if(!list.isEmpty())
            {
                WidgetPreferences preferences = new WidgetPreferences(AbstractBbApplication.getBbApplicationContext());
                preferences.save(list);
            }
        }
        return null;
    }
}

/*
 * Reads and writes the app's settings in the private "widget_preferences" file. Each setter
 * commits with apply, which writes in the background but updates memory at once, so a read right
 * after sees the new value. The emergency list is kept as one JSON array string that load turns
 * back into Hashtables.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnofen.common.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's stored settings: whether analytics is on, the module the search widget searches
 * (-1 when none was chosen), the saved copy of the emergency list, the device's push registration
 * id and whether a learning-system shortcut is being made.
 */
public class WidgetPreferences {
    private final SharedPreferences prefs;

    public WidgetPreferences(Context context) {
        prefs = context.getSharedPreferences("widget_preferences", Context.MODE_PRIVATE);
    }

    public boolean isTrackingEnabled() {
        // Analytics counts as on until false is stored under tracking_enabled.
        return prefs.getBoolean("tracking_enabled", true);
    }

    public int getModuleIndex() {
        return prefs.getInt("module_index", -1);
    }

    public void setModuleIndex(int index) {
        prefs.edit().putInt("module_index", index).apply();
    }

    /**
     * The push registration id of this device, or null before it is registered.
     */
    public String getRegistrationId() {
        return prefs.getString("registration_id", null);
    }

    public void setRegistrationId(String id) {
        prefs.edit().putString("registration_id", id).apply();
    }

    public void setCreateLearnShortcutRequested(boolean requested) {
        prefs.edit().putBoolean("create_learn_shortcut_requested", requested).apply();
    }

    /**
     * Keeps the entries, each a table of text and Integer values.
     */
    public void save(List entries) {
        JSONArray array = new JSONArray();
        for (Object entry : entries) {
            // Each entry must be a Map, whose keys become the JSON object's names; every save
            // replaces the whole stored list.
            array.put(new JSONObject((Map) entry));
        }
        prefs.edit().putString("emergency_cache", array.toString()).apply();
    }

    /**
     * The entries last saved, or null when none were.
     */
    public List<Hashtable> load() {
        String text = prefs.getString("emergency_cache", null);
        if (text == null) {
            // Nothing saved gives null rather than an empty list, so callers can tell no cache
            // from an empty one.
            return null;
        }
        List<Hashtable> entries = new ArrayList<Hashtable>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Hashtable<String, Object> entry = new Hashtable<String, Object>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // JSONObject.get never returns Java null, which Hashtable would refuse; each
                    // value keeps the type the JSON parser gave it.
                    entry.put(key, json.get(key));
                }
                entries.add(entry);
            }
        } catch (JSONException e) {
            AppLog.error("Unreadable emergency cache", e);
            // A cache that no longer parses is logged and treated as no cache.
            return null;
        }
        return entries;
    }
}

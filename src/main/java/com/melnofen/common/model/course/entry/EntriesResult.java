/*
 * Parses the entries into EntryItem rows once, at construction. The permission flags are read from
 * the kept JSON object each time they are asked for.
 */
package com.melnofen.common.model.course.entry;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The entries of a blog or journal, and what the user may do there:
 * {"can_add_entry","edit_allowed","anonymous_allowed","can_attach","entries":[...]}.
 */
public class EntriesResult {
    private final JSONObject json;
    private final List<EntryItem> entries;

    public EntriesResult(JSONObject json) {
        this.json = json;
        entries = JsonRow.rows(json.optJSONArray("entries"), EntryItem::new);
    }

    public List<EntryItem> getEntries() {
        return entries;
    }

    public boolean canAddEntry() {
        // Each flag uses optBoolean with no default, so a missing key means the user may not do
        // that thing; all four flags behave alike.
        return json.optBoolean("can_add_entry");
    }

    public boolean isEditAllowed() {
        return json.optBoolean("edit_allowed");
    }

    public boolean isAnonymousAllowed() {
        return json.optBoolean("anonymous_allowed");
    }

    public boolean isCanAttach() {
        return json.optBoolean("can_attach");
    }
}

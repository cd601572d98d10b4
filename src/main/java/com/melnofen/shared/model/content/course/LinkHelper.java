/*
 * Copies one link row's JSON into a LinkItem; text fields fall back to null, and optInt gives 0
 * for a missing or non-numeric type.
 */
package com.melnofen.shared.model.content.course;

import com.melnofen.common.model.links.LinkItem;

import org.json.JSONObject;

/**
 * Fills a link row from its JSON: {"label","value","url","type"}.
 */
public class LinkHelper {
    public static LinkHelper create() {
        return new LinkHelper();
    }

    public void read(JSONObject json, LinkItem link) {
        link.setAll(json.optString("value", null), json.optString("label", null), json.optString("url", null),
                json.optInt("type"));
    }
}

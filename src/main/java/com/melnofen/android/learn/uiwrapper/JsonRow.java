/*
 * Wraps one JSON object from the server as a list row. The getters read named fields through text,
 * which turns absent and JSON null fields into null, and getDate parses and formats the date
 * field. The static rows helper turns a JSON array into a list of any row type, so subclasses only
 * add getters for their own fields.
 */
package com.melnofen.android.learn.uiwrapper;

import com.melnofen.android.core.util.DateUtils;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.shared.model.content.time.DateValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * A row of the learning system's lists, read from the server's JSON: its title, author, date
 * (2024-03-01T10:00:00Z) and HTML body. A list without a row layout shows its title.
 */
public class JsonRow implements ListViewObject {
    protected final JSONObject json;

    public JsonRow(JSONObject json) {
        this.json = json;
    }

    /**
     * The text of the field, or null when it is missing.
     */
    protected String text(String name) {
        // isNull is true both for an absent key and for a JSON null, so both give null; optString
        // renders other values as text, so a number 5 gives "5".
        return json.isNull(name) ? null : json.optString(name);
    }

    /**
     * The rows of the array, each made from its object.
     */
    public static <T> List<T> rows(JSONArray array, Function<JSONObject, T> make) {
        List<T> rows = new ArrayList<T>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and make is then
            // called with null; a null array gives an empty list.
            rows.add(make.apply(array.optJSONObject(i)));
        }
        return rows;
    }

    @Override
    public String getTitle() {
        return text("title");
    }

    @Override
    public String getSubtitle() {
        return text("author");
    }

    @Override
    public DateValue getDate() {
        Date date = DateUtils.parse(text("date"), null, false);
        // A missing or unparsable date gives null rather than a DateValue; a parsed one keeps both
        // the Date and its text, a medium date with a short time in the device's default locale.
        return date == null ? null : new DateValue(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date), date);
    }

    @Override
    public String getBody() {
        return text("body");
    }

    @Override
    public int getTextColor() {
        // These zero defaults are what AttachmentItem overrides for its text color and icon.
        return 0;
    }

    @Override
    public int getImageResource() {
        return 0;
    }

    @Override
    public int getImageResourceTwo() {
        return 0;
    }

    @Override
    public int getBackgroundResourceID() {
        return 0;
    }

    @Override
    public String getWebViewContent() {
        return null;
    }

    @Override
    public String getWebViewBaseURL() {
        return null;
    }

    @Override
    public String toString() {
        return getTitle();
    }
}

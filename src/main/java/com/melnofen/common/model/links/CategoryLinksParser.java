/*
 * Builds a CategoryLinksTask from a JSON stream, keeping the server's order. Each section becomes
 * a LinkSection whose ItemVector holds LinkItem objects. Each LinkItem is made by the factory and
 * filled from its link's JSON. Missing "sections" or "links" arrays give empty results rather than
 * errors.
 */
package com.melnofen.common.model.links;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.model.ItemVector;
import com.melnofen.common.util.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;

/**
 * Reads {"sections":[{"title":..,"links":[{"label","value","url","type","linktype"}]}]} into a
 * CategoryLinksTask, making each link with the given factory.
 */
public class CategoryLinksParser implements DataParser {
    private final ObjectFactory itemFactory;

    public CategoryLinksParser(ObjectFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    @Override
    public Object parse(InputStream in) throws Exception {
        CategoryLinksTask task = new CategoryLinksTask();
        JSONArray sections = DataParser.readJson(in).optJSONArray("sections");
        for (int i = 0; sections != null && i < sections.length(); i++) {
            JSONObject json = sections.getJSONObject(i);
            JSONArray links = json.optJSONArray("links");
            ItemVector items = new ItemVector();
            for (int j = 0; links != null && j < links.length(); j++) {
                JSONObject link = links.getJSONObject(j);
                // The factory must produce a LinkItem or a subclass, or the cast throws
                // ClassCastException.
                LinkItem item = (LinkItem) itemFactory.newInstance();
                // Missing string keys become empty strings and missing numbers become 0, so every
                // item is filled even from a sparse link object.
                item.setAll(link.optString("value"), link.optString("label"), link.optString("url"), link.optInt("type"));
                item.setLinkType(link.optInt("linktype"));
                items.addElement(item);
            }
            LinkSection section = new LinkSection();
            // A section with no links is still added, holding an empty ItemVector; a missing title
            // becomes an empty string.
            section.setTitleAndItems(json.optString("title"), items);
            task.getSections().add(section);
        }
        return task;
    }
}

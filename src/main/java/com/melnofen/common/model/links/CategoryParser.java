/*
 * Parses a category tree recursively. parse hands the top array and the task's list to read. read
 * turns each element into a factory-made CategoryItem, fills it, and recurses into its children
 * before adding it, so the tree mirrors the JSON nesting.
 */
package com.melnofen.common.model.links;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.util.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.List;

/**
 * Reads {"categories":[{"id","name","subtitle","url","badge","items":bool,"children":[...]}]} into a
 * CategoryListTask, making each category (a CategoryItem) with the given factory.
 */
public class CategoryParser implements DataParser {
    private final ObjectFactory factory;

    public CategoryParser(ObjectFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object parse(InputStream in) throws Exception {
        CategoryListTask task = new CategoryListTask();
        read(DataParser.readJson(in).optJSONArray("categories"), task.getCategories());
        return task;
    }

    private void read(JSONArray array, List into) throws Exception {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            // The factory must return a CategoryItem or a subclass; anything else throws
            // ClassCastException.
            CategoryItem category = (CategoryItem) factory.newInstance();
            category.setId(json.optString("id"));
            category.setName(json.optString("name"));
            // The optional text keys become null when absent, while id and name fall back to empty
            // strings.
            category.setSubtitle(json.optString("subtitle", null));
            category.setUrl(json.optString("url", null));
            category.setBadge(json.optString("badge", null));
            category.setAllowsItems(json.optBoolean("items"));
            // Recursion goes as deep as the "children" nesting, and a missing array leaves the
            // child list empty. A node joins its parent only after its whole subtree has been
            // read.
            read(json.optJSONArray("children"), category.getChildren());
            into.add(category);
        }
    }
}

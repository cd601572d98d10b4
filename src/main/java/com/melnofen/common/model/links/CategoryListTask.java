/*
 * Holds the top-level categories in a raw list that CategoryParser fills through getCategories;
 * each category carries its own children.
 */
package com.melnofen.common.model.links;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a category request: the top categories of the tree, each holding its children.
 */
public class CategoryListTask {
    private final List categories = new ArrayList();

    public List getCategories() {
        return categories;
    }
}

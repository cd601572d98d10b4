/*
 * A mutable node of a category tree. CategoryParser fills its fields through the setters and
 * appends sub-categories into the list that getChildren exposes. The tree is therefore built by
 * mutating that returned list, not by any setter.
 */
package com.melnofen.common.model.links;

import java.util.Vector;

/**
 * One category of a module's category tree. A category that allows items lists the module's
 * items (courses, articles, videos); the others hold sub-categories.
 */
public class CategoryItem {
    private String id;
    private String name;
    private String subtitle;
    private String url;
    private String badge;
    /**
     * False until set; when CategoryParser fills the node, it mirrors the "items" key, which reads
     * as false when absent.
     */
    private boolean allowsItems;
    /**
     * A raw Vector created with the node and never replaced; callers add to the returned list
     * directly. When CategoryParser builds the tree, its elements are CategoryItem instances.
     */
    private final Vector children = new Vector();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The text of the category's badge (such as its count of unread items), or null for none.
     */
    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean allowsItems() {
        return allowsItems;
    }

    public void setAllowsItems(boolean allowsItems) {
        this.allowsItems = allowsItems;
    }

    public Vector getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * A titled group of links; items starts as an empty ItemVector, so getLinks returns that same
 * empty list until setTitleAndItems replaces the title and items together.
 */
package com.melnofen.common.model.links;

import com.melnofen.common.model.ItemVector;

import java.util.List;

/**
 * A titled group of links.
 */
public class LinkSection {
    private String title;
    private ItemVector items = new ItemVector();

    public void setTitleAndItems(String title, ItemVector items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List getLinks() {
        return items;
    }
}

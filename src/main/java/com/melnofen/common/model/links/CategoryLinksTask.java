/*
 * Holds the parsed link sections in a list that the parser appends to through getSections; the
 * list itself is never replaced.
 */
package com.melnofen.common.model.links;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a link-list request: its sections in server order.
 */
public class CategoryLinksTask {
    private final List<LinkSection> sections = new ArrayList<LinkSection>();

    public List<LinkSection> getSections() {
        return sections;
    }
}

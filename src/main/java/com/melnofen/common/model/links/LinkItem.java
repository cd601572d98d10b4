/*
 * A mutable link row filled in two steps: setAll sets the shown fields and setLinkType sets how a
 * tap opens it, the order CategoryLinksParser uses. type and linkType are separate ints, and both
 * stay 0 until set.
 */
package com.melnofen.common.model.links;

import java.util.Vector;

/**
 * One link row: a label, the value shown beside it, the URL it opens and the link type that
 * decides how a tap opens it.
 */
public class LinkItem {
    private String value;
    private String label;
    private String urlValue;
    private int type;
    private int linkType;
    /**
     * Starts empty, and nothing in this class adds to it; code that groups links fills it through
     * the Vector that getChildren returns.
     */
    private final Vector children = new Vector();

    public void setAll(String value, String label, String urlValue, int type) {
        this.value = value;
        this.label = label;
        this.urlValue = urlValue;
        this.type = type;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public int getType() {
        return type;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * The links grouped under this one, such as the rows of a course's schedule.
     */
    public Vector getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return label;
    }
}

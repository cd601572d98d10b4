/*
 * Keeps the text of the last element named value that the parser reports, holding the two parse
 * contexts it was made with.
 */
package com.melnofen.common.response.fields;

import com.melnofen.common.util.ParseContext;

/**
 * A parsed field that keeps the text of its "value" element.
 */
public class ValueField {
    protected final ParseContext parent;
    protected final ParseContext document;
    protected String value;

    public ValueField(ParseContext parent, ParseContext document) {
        this.parent = parent;
        this.document = document;
    }

    /**
     * The name must be exactly value and the namespace is not checked; other elements are ignored,
     * so getValue stays null until one arrives.
     */
    public void handleElement(String name, String namespace, String text) {
        if ("value".equals(name)) {
            value = text;
        }
    }

    public String getValue() {
        return value;
    }
}

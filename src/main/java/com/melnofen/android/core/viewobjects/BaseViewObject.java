/*
 * Keeps a link row's label, value, URL and type in protected fields behind LinkItem's getters.
 * setAll fills all four at once, and the one type answers both getType and getLinkType.
 */
package com.melnofen.android.core.viewobjects;

import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.util.StringUtils;

/**
 * A link row whose fields its subclasses read and write directly (to parcel them, for one). Such a
 * row has one type, which decides both how it shows and what a tap on it opens.
 */
public class BaseViewObject extends LinkItem {
    protected String _label;
    protected String _value;
    protected String _url;
    protected int _type;

    @Override
    public void setAll(String value, String label, String urlValue, int type) {
        _value = value;
        _label = label;
        _url = urlValue;
        _type = type;
    }

    @Override
    public String getLabel() {
        return _label;
    }

    @Override
    public String getValue() {
        return _value;
    }

    @Override
    public String getUrlValue() {
        return _url;
    }

    @Override
    public int getType() {
        return _type;
    }

    @Override
    public int getLinkType() {
        return _type;
    }

    /**
     * True when the row points somewhere.
     */
    public boolean isLinked() {
        return StringUtils.isNotEmpty(_url);
    }

    @Override
    public String toString() {
        // The label stands for the row wherever it becomes text, and is null until setAll runs.
        return _label;
    }
}

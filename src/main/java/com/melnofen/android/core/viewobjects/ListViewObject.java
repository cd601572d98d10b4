/*
 * Lists what an adapter row reads: texts, a date, a text colour, image and background resources,
 * and web content with its base URL.
 */
package com.melnofen.android.core.viewobjects;

import com.melnofen.shared.model.content.time.DateValue;

/**
 * What a row of an ItemListAdapter shows. A null text or a 0 resource leaves its view hidden.
 */
public interface ListViewObject {
    String getTitle();

    String getSubtitle();

    DateValue getDate();

    String getBody();

    int getTextColor();

    int getImageResource();

    int getImageResourceTwo();

    int getBackgroundResourceID();

    String getWebViewContent();

    String getWebViewBaseURL();
}

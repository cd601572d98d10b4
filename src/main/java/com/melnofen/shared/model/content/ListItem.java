/*
 * A plain link row with a factory so parsers can make it; each getFactory call returns a new
 * factory whose every newInstance gives a fresh ListItem.
 */
package com.melnofen.shared.model.content;

import com.melnofen.android.core.viewobjects.BaseViewObject;
import com.melnofen.common.util.ObjectFactory;

/**
 * A plain link row, for lists that show no more than its texts.
 */
public class ListItem extends BaseViewObject {
    public static ObjectFactory getFactory() {
        return new ObjectFactory() {
            @Override
            public Object newInstance() {
                return new ListItem();
            }
        };
    }
}

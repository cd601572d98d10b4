/*
 * Builds a new list and leaves the given one as it is; repeats are found with equals through
 * indexOf on the result, so each item is compared with every item already kept.
 */
package com.melnofen.android.core.util;

import com.melnofen.android.core.viewobjects.CountableViewObject;

import java.util.List;

/**
 * Folds repeated entries of a list into the first of them: each repeat counts once more on the
 * first (a CountableViewObject) and is dropped, so the list keeps its order.
 */
public class ItemListConverter {
    public List convert(List items) {
        List result = CollectionUtils.newList();
        for (Object item : items) {
            // indexOf gives the first kept item equal to this one; a repeat of an item that is not
            // a CountableViewObject is dropped without any count.
            int first = result.indexOf(item);
            if (first < 0) {
                result.add(item);
            } else if (result.get(first) instanceof CountableViewObject) {
                ((CountableViewObject) result.get(first)).addItem();
            }
        }
        return result;
    }
}

/*
 * Host activities implement this; BaseCategoryFragment passes each clicked row's item here.
 */
package com.melnofen.android.core.category;

public interface OnCategorySelectedListener {
    public abstract void onCategorySelected(Object category);
}

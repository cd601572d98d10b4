/*
 * A row that merges equal entries raises its count by one on each addItem call.
 */
package com.melnofen.android.core.viewobjects;

/**
 * A row that stands for several equal entries; each addItem counts one more.
 */
public interface CountableViewObject {
    void addItem();
}

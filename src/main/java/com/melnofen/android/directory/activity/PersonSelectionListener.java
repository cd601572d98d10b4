/*
 * Callback for a chosen person; RecentsFragment reports source 1.
 */
package com.melnofen.android.directory.activity;

import com.melnofen.android.directory.item.PersonListItem;

public interface PersonSelectionListener
{
  void onPersonSelected(PersonListItem person, int source);
}

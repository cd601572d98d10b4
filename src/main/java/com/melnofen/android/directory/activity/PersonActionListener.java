/*
 * Callback through which a person list item and an action code are passed to a host.
 */
package com.melnofen.android.directory.activity;

import com.melnofen.android.directory.item.PersonListItem;

public interface PersonActionListener
{
  void onPersonAction(PersonListItem person, int action);
}

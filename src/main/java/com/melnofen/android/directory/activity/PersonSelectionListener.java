package com.melnofen.android.directory.activity;

import com.melnofen.android.directory.item.PersonListItem;

public abstract interface PersonSelectionListener
{
  public abstract void onPersonSelected(PersonListItem paramPersonListItem, int paramInt);
}

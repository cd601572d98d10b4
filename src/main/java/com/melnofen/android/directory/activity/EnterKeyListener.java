package com.melnofen.android.directory.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Runs the activity's search when the enter or search key is released.
 */
class EnterKeyListener
  implements View.OnKeyListener
{
  final DirectorySearchActivity activity;

  EnterKeyListener(DirectorySearchActivity paramDirectorySearchActivity)
  {
    this.activity = paramDirectorySearchActivity;
  }

  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 66 = enter key, 84 = search key; the search runs when the key is released
    boolean handled = true;
    // Key-down events and all other keys return false, so the view still handles them; acting only
    // on release means one press runs one search.
    if (((paramInt != 66) && (paramInt != 84)) || (paramKeyEvent.getAction() != 1))
      handled = false;
    else
      this.activity.performSearch();
    return handled;
  }
}

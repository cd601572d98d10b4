/*
 * Runs the activity's search when Enter or the Search key is released in the view it listens to.
 */
package com.melnofen.android.directory.activity;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener
  implements View.OnKeyListener
{
  final DirectorySearchActivity activity;

  EnterKeyListener(DirectorySearchActivity paramDirectorySearchActivity)
  {
    this.activity = paramDirectorySearchActivity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    boolean handled = true;
    // Only key-up counts, so one press searches once; Enter key-down returns false and gets
    // default handling.
    if (((keyCode != KeyEvent.KEYCODE_ENTER) && (keyCode != KeyEvent.KEYCODE_SEARCH)) || (event.getAction() != KeyEvent.ACTION_UP))
      handled = false;
    else
      this.activity.performSearch();
    return handled;
  }
}

/*
 * Starts CategorySearchActivity.performSearch from the search field's keyboard. Releasing Enter or
 * Search runs the search and reports the event handled. Every other event, including the key-down
 * half of those keys, returns false so the field handles it normally.
 */
package com.melnofen.android.news.activity;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener
  implements View.OnKeyListener
{
  final CategorySearchActivity activity;
 
  SearchKeyListener(CategorySearchActivity paramCategorySearchActivity)
  {
    activity = paramCategorySearchActivity;
  }
 
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    boolean handled;
    
    // Acting only on ACTION_UP gives one search per key press.
    if (((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH)) && (event.getAction() == KeyEvent.ACTION_UP))
    {
      activity.performSearch();
      handled = true;
    }
    else
    {      
      handled = false;
    }
    
    return handled;
  }
 
}

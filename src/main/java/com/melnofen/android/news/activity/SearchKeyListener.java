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
 
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool;
    
    // Acting only on ACTION_UP gives one search per key press.
    if (((paramInt == KeyEvent.KEYCODE_ENTER) || (paramInt == KeyEvent.KEYCODE_SEARCH)) && (paramKeyEvent.getAction() == KeyEvent.ACTION_UP))
    {
      activity.performSearch();
      bool = true;
    }
    else
    {      
      bool = false;
    }
    
    return bool;
  }
 
}

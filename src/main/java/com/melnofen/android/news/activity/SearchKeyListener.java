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
    
    // 66 and 84 are KEYCODE_ENTER and KEYCODE_SEARCH. Acting only on ACTION_UP (1) gives one
    // search per key press.
    if (((paramInt == 66) || (paramInt == 84)) && (paramKeyEvent.getAction() == 1))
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

/*
 * Starts CategorySearchActivity.performSearch when the view it is attached to, the search button,
 * is clicked.
 */
package com.melnofen.android.news.activity;

import android.view.View;

class SearchClickListener
  implements View.OnClickListener
{
  final CategorySearchActivity activity;

  SearchClickListener(CategorySearchActivity paramCategorySearchActivity)
  {
    activity = paramCategorySearchActivity;
  }
 
  public void onClick(View paramView)
  {
    activity.performSearch();
  }
 
}

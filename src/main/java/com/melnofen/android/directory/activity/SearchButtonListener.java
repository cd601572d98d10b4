package com.melnofen.android.directory.activity;

import android.view.View;

class SearchButtonListener
  implements View.OnClickListener
{
  final DirectorySearchActivity searchActivity;

  SearchButtonListener(DirectorySearchActivity searchActivity)
  {
    this.searchActivity = searchActivity;
  }

  @Override
  public void onClick(View v) {
    // Clicks are ignored when allowSearchAll is on; otherwise they run performSearch.
    if (!this.searchActivity.allowSearchAll)
      this.searchActivity.performSearch();
  }
}

/*
 * Filters the search activity's loaded results as the user types and redraws the list on each
 * change.
 */
package com.melnofen.android.directory.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.directory.helper.DirectoryListHelper;

import java.util.List;

class SearchTextWatcher
  implements TextWatcher
{
  final DirectorySearchActivity activity;

  SearchTextWatcher(DirectorySearchActivity paramDirectorySearchActivity)
  {
    this.activity = paramDirectorySearchActivity;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Clearing the text restores the full results, but only if any were loaded; otherwise the list
    // is left as it is.
    if (paramCharSequence.length() == 0)
    {
      if (CollectionUtils.isNotEmpty(this.activity.results))
      {
        this.activity._dataLoadHelper.onViewPopulated();
        this.activity.populateView(this.activity.results);
      }
    }
    else
    {
      List localList = DirectoryListHelper.filterPeople(paramCharSequence.toString(), this.activity.results);
      // onViewPopulated runs only when something matches, yet the list is redrawn either way;
      // typing a name that matches none of 3 results shows an empty list.
      if (localList.size() > 0)
        this.activity._dataLoadHelper.onViewPopulated();
      this.activity.populateView(localList);
    }
  }
}

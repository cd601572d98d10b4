/*
 * A fragment that shows directory search results for a query passed in its arguments. The request
 * starts when the host activity is created. onPopulate sorts the returned people and shows them
 * grouped by initial. A click passes the person to the host, which must implement
 * PersonSelectionListener or attaching fails.
 */
package com.melnofen.android.directory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.SortedListAdapter;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.helper.DirectoryRequestFactory;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.model.DirectoryResponse;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class DirectorySearchFragment extends PopulatableListFragment
{
  private static final int headerLayout = LayoutIds.header_layout;

  protected int listItemLayout = LayoutIds.standard_list_item_with_subtitle;
  public String searchQuery;
  private boolean hasMoreResults;
  /**
   * Set to false in the constructor and not changed in this class, so the local filter branch in
   * showResults is skipped here.
   */
  private boolean localSearch;
  private List results;
  PersonSelectionListener listener;

  public DirectorySearchFragment()
  {
    this.localSearch = false;
  }

  @Override
  public void onCreateHook(Bundle toKeep)
  {
    // Registers the result type only on a fresh create, not when state is restored.
    if (toKeep == null)
      this.dataLoadHelper.setResultType(this, DirectoryResponse.class);
  }

  @Override
  public void onAttachHook(Activity activity)
  {
    try
    {
      this.listener = ((PersonSelectionListener)activity);
    }
    catch (ClassCastException e) {
      // Rethrows with a message naming the host activity.
      throw new ClassCastException(activity.toString() + " must implement PersonSelectionListener");
    }
  }

  @Override
  public void setArguments(Bundle arguments) {
    super.setArguments(arguments);
    // Arguments must be non-null; the query is read under the key "SEARCH_QUERY".
    this.searchQuery = arguments.getString("SEARCH_QUERY");
  }

  @Override
  public void onActivityCreatedHook(Bundle savedInstanceState)
  {
    // Clears the populated flag so the new response is rendered.
    this.populated = false;

    AppLog.debug("Search query = " + this.searchQuery);
    ResponseTarget dataResponseTarget = DirectoryRequestFactory.createSearchRequest(getActivity(), this.searchQuery);
    this.dataLoadHelper.loader.load(dataResponseTarget);
  }

  @Override
  public void onPopulate(Object responseObj)
  {
    // Only DirectoryResponse objects are handled; the List branch below runs only if a response is
    // both a DirectoryResponse and a List.
    if ((responseObj instanceof DirectoryResponse)) {
      getListView().setDivider(null);

      if ((responseObj instanceof List)) {
        List people = (List)responseObj;
        showResults(people);
      }
      else if (responseObj != null) {
        DirectoryResponse wrapper = (DirectoryResponse)responseObj;
        this.hasMoreResults = wrapper.hasMoreResults();
        Vector people = wrapper.getPeople();
        // Sorts by the people's natural order and keeps the list as results for the filter branch.
        Collections.sort(people);
        this.results = people;
        showResults(people);
      }
    }
  }

  private void showResults(List people) {
    if (people.isEmpty()) {
      showResultsText(StringIds.no_directory_results, ColorIds.black);
    } else {
      Method method = null;
      try {
        // If the accessor lookup fails, null goes to the adapter.
        method = PersonListItem.class.getMethod("getInitial", new Class[0]);
      } catch (Exception e) {
        AppLog.error("Unable to get method for sorting directory results");
      }

      List results = people;
      if ((this.localSearch) && (CollectionUtils.isNotEmpty(this.results))) {
        results = DirectoryListHelper.filterPeople(this.searchQuery, this.results);
      }

      int itemLayout = DirectoryListHelper.getLayoutResource(this.localSearch, this.hasMoreResults);
      SortedListAdapter adapter = new SortedListAdapter(getActivity(), itemLayout, results, headerLayout, method, false);

      setListAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onListItemClickHook(ListView l, View v, int position, long itemId) {
    Object obj = l.getItemAtPosition(position);
    if ((obj instanceof PersonListItem)) {
      PersonListItem item = (PersonListItem)obj;
      // The constant 2 is passed to the host as the selection's second argument.
      this.listener.onPersonSelected(item, 2);
    }
  }
}

/*
 * A search screen: a query field and a button start a directory request, and the results show in a
 * list grouped by each person's initial. When load-and-filter is enabled (allowSearchAll), a text
 * watcher drives the search and the button does nothing. A launch from a widget or another module
 * then fetches the full list and filters it locally by the intent's query. A query in the launch
 * extras can run a search immediately. Clicking a person calls openDetail, which the favorites and
 * history screens also use.
 */
package com.melnofen.android.directory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.SortedListAdapter;
import com.melnofen.android.core.util.KeyboardHelper;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.helper.DirectoryRequestFactory;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.model.DirectoryResponse;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class DirectorySearchActivity extends ListActivityBase
{
  private static final int headerLayout = LayoutIds.header_layout;
  private static final int searchLayout = LayoutIds.search_directory;

  private EditText queryField;
  private int minQueryLength;
  private boolean hasMoreResults;
  /**
   * Package-visible so SearchButtonListener can read it.
   */
  boolean allowSearchAll = false;
  /**
   * True when the launch action is either of two external actions. Cleared after the first locally
   * filtered display, so later searches use the server results directly.
   */
  private boolean launchedFromWidget = false;
  /**
   * Holds the last sorted server result, which the one-time local filter works on.
   */
  List results;

  @Override
  public void safeOnCreate(Bundle savedInstanceState)
  {
    setContentView(searchLayout);
    Intent launchIntent = getIntent();
    String action = launchIntent.getAction();
    if (StringUtils.isNotEmpty(action)) {
      this.launchedFromWidget = ((action.equals("action_launched_from_widget")) || (action.equals("action_launched_from_other_module")));
    }
    this.allowSearchAll = DirectoryListHelper.isLoadAndFilterEnabled();
    this.results = new ArrayList();
    getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));
    ImageButton doSearchButton = (ImageButton)findViewById(ResourceIds.search_directory_button);
    doSearchButton.setOnClickListener(new SearchButtonListener(this));

    // The minimum length comes from a string resource; parseInt throws if that string is not an
    // integer.
    this.minQueryLength = Integer.parseInt(getString(StringIds.min_directory_search_string_len));
    this.queryField = ((EditText)findViewById(ResourceIds.search_directory_field));
    this.queryField.setOnKeyListener(new EnterKeyListener(this));
    if (this.allowSearchAll) {
      SearchTextWatcher watcher = new SearchTextWatcher(this);
      this.queryField.addTextChangedListener(watcher);
    }

    applyIntentQuery();

    this._dataLoadHelper.setResultType(this, DirectoryResponse.class);
  }

  private void applyIntentQuery() {
    Intent callingIntent = getIntent();
    Bundle b = callingIntent.getExtras();
    if (b != null) {
      String preQuery = b.getString("query");
      if (StringUtils.isNotEmpty(preQuery)) {
        if (this.launchedFromWidget) {
          // Only widget and other-module launches copy the query into the field; performSearch
          // reads the query from the field.
          this.queryField.setText(preQuery);
        }

        performSearch();

        try
        {
          // After the search starts, a purely numeric query is cleared from the field. "1234" is
          // cleared; "smith" makes parseDouble throw, the exception is swallowed and the text
          // stays. "NaN" parses to NaN and also stays.
          if (!Double.isNaN(Double.parseDouble(preQuery.trim())))
            this.queryField.setText("");
        }
        catch (NumberFormatException ignored)
        {
        }
      } else if ((this.allowSearchAll) && (!this.launchedFromWidget))
        performSearch();
    }
  }

  public void performSearch()
  {
    String query = this.queryField.getText().toString().trim();
    // The check uses the trimmed length. With a minimum of 2, "a " trims to "a", fails, and the
    // toast names the minimum.
    if (query.length() >= this.minQueryLength) {
      DirectoryEvents.trackSearch(TrackingHelper.getTracker(this), query);
      KeyboardHelper.hideKeyboard(this, this.queryField);
      TextView msg = (TextView)findViewById(ResourceIds.search_text);
      msg.setVisibility(View.GONE);
      startDataLoad();
    } else {
      String msg = String.format(getString(StringIds.search_too_short), new Object[] { Integer.valueOf(this.minQueryLength) });
      Toast t = Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG);
      t.show();
    }
  }

  public void showLoading() {
    this._dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.loading);
  }

  @Override
  public void startDataLoad()
  {
    // Clears the populated flag so the coming response is rendered again.
    _hasBeenPopulated = false;
    String query = this.queryField.getText().toString().trim();
    if (query.length() >= this.minQueryLength) {
      showLoading();
      // In search-all mode, an empty query or an external launch fetches everything with an empty
      // query string; the narrowing happens later in showResults. The empty case gets here only
      // when the minimum length is 0.
      if ((this.allowSearchAll) && ((StringUtils.isEmpty(query)) || (this.launchedFromWidget))) {
        query = "";
      }
      AppLog.debug("Search query = " + query);
      ResponseTarget dataResponseTarget = DirectoryRequestFactory.createSearchRequest(getApplicationContext(), query);
      _dataLoadHelper.loader.load(dataResponseTarget);
    }
  }

  @Override
  public void safeOnListItemClick(ListView l, View v, int position, long id) {
    Object obj = l.getItemAtPosition(position);
    if ((obj instanceof PersonListItem)) {
      PersonListItem item = (PersonListItem)obj;
      openDetail(this, item);
    }
  }

  /**
   * Static so other screens can open details. The five extras are the keys DirectoryDetailActivity
   * reads.
   */
  public static void openDetail(Activity activity, PersonListItem item) {
    DirectoryEvents.trackPersonViewed(TrackingHelper.getTracker(activity), item.getFullName());
    Intent i = new Intent(activity, DirectoryDetailActivity.class);
    i.putExtra("uid", item.getUid());
    i.putExtra("name", item.getFullName());
    i.putExtra("first_name", item.getFirstName());
    i.putExtra("last_name", item.getLastName());
    i.putExtra("picture_url", item.getPictureUrl());
    activity.startActivity(i);
  }

  @Override
  protected void safeOnPause()
  {
    KeyboardHelper.hideKeyboard(this, this.queryField);
  }

  @Override
  protected void populateView(Object responseObj) {
    getListView().setDivider(null);
    // A plain List is shown as is. A DirectoryResponse records hasMoreResults, sorts its people by
    // their natural order and stores them in results before showing them.
    if ((responseObj instanceof List)) {
      List people = (List)responseObj;
      showResults(people);
    } else if (responseObj != null) {
      DirectoryResponse wrapper = (DirectoryResponse)responseObj;
      this.hasMoreResults = wrapper.hasMoreResults();
      Vector people = wrapper.getPeople();
      Collections.sort(people);
      this.results = people;
      showResults(people);
    }
  }

  private void showResults(List people)
  {
    if (people.isEmpty()) {
      _dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.no_directory_results);
    } else {
      // The getInitial accessor is passed to SortedListAdapter for grouping. If the lookup fails,
      // null is passed.
      Method method = null;
      try {
        method = PersonListItem.class.getMethod("getInitial", new Class[0]);
      } catch (Exception e) {
        AppLog.error("Unable to get method for sorting directory results");
      }

      List results = people;
      // Runs at most once, because launchedFromWidget is cleared here; it filters the stored
      // results by the intent's query.
      if ((this.launchedFromWidget) && (this.allowSearchAll) && (CollectionUtils.isNotEmpty(this.results))) {
        this.launchedFromWidget = false;
        String query = getIntent().getStringExtra("query");
        results = DirectoryListHelper.filterPeople(query, this.results);
      }

      // The row layout depends on the search-all mode and on whether the server reported more
      // results.
      int itemLayout = DirectoryListHelper.getLayoutResource(this.allowSearchAll, this.hasMoreResults);
      SortedListAdapter adapter = new SortedListAdapter(this, itemLayout, results, headerLayout, method, false);

      setListAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }
}

/*
 * Shows the news category tree level by level and lets the user start an article search scoped to
 * the current category. safeOnCreate wires the search field and button, reads the category_id and
 * name extras, and declares CategoryListTask as the expected result. startDataLoad and
 * refreshCategories load NewsRequests.categoriesRequest through the helper's loader, and
 * populateView narrows the tree to the current category's children before listing them. Tapping a
 * row opens either another CategorySearchActivity or an ArticleListActivity with request code 5. A
 * 55555 result forces a reload and is passed up to the caller. The static categories list is
 * shared with CategoryClickListener, which resolves category names against it.
 */
package com.melnofen.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.KeyboardHelper;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.CategoryListAdapter;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.android.news.model.NewsCategoryItem;

import java.util.Iterator;
import java.util.List;

public class CategorySearchActivity extends ListActivityBase
{
  private static final int categoryLayout = LayoutIds.category_view;
  private static final int categoryItemLayout = LayoutIds.category_list_item;

  // Full category tree from the first load; used to look up category ids by name.
  public static List categories = CollectionUtils.newList();
  /**
   * Id from the category_id extra; when non-empty it limits the list to that category's children
   * and scopes searches sent to SearchResultsActivity. It may be null.
   */
  private String categoryId;

  private EditText searchField;
  private int minSearchLength;

  public void safeOnCreate(Bundle bundle)
  {
    setContentView(categoryLayout);

    searchField = ((EditText)findViewById(ResourceIds.search_field));
    searchField.setOnKeyListener(new SearchKeyListener(this));

    ImageButton localImageButton = (ImageButton)findViewById(ResourceIds.search_button);
    localImageButton.setOnClickListener(new SearchClickListener(this));

    // Must be set before prefillQuery runs, because performSearch compares against it; run
    // earlier, the limit would still be 0 and any query would pass. Integer.parseInt throws if the
    // resource text is not a whole number.
    minSearchLength = Integer.parseInt(getString(StringIds.min_news_search_string_len));

    categoryId = getIntent().getStringExtra("category_id");
    String title = getIntent().getStringExtra("name");

    if (!StringUtils.isNotEmpty(title))
      title = getResources().getString(StringIds.categories);

    // Needs searchField assigned first; a query extra can start SearchResultsActivity from
    // onCreate before any categories load.
    prefillQuery();

    this._dataLoadHelper.setTitles(this, title, null);
    showLoading();

    this._dataLoadHelper.setResultType(this, CategoryListTask.class);
  }

  private void showLoading()
  {
    this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
  }

  private void prefillQuery()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      // A missing query extra does nothing; an empty one still reaches performSearch and normally
      // gets the too-short message.
      String query = localBundle.getString("query");
      if (query != null)
      {
        this.searchField.setText(query);
        performSearch();
      }
    }
  }

  public void performSearch()
  {
    // The length check is made on the trimmed text. Example: with a minimum of 3, "  ab " becomes
    // "ab", length 2, so the toast shows the message formatted with 3 and nothing is launched.
    String query = this.searchField.getText().toString().trim();

    if (query.length() >= minSearchLength)
    {
      KeyboardHelper.hideKeyboard(this, this.searchField);
      launchResults(query);
    }
    else
    {
      String msg = String.format(getResources().getString(StringIds.search_too_short), Integer.valueOf(minSearchLength));
      Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
    }
  }

  private void launchResults(String paramString)
  {
    Intent localIntent = new Intent(this, SearchResultsActivity.class);
    localIntent.putExtra("search_value", paramString);
    // Passed on even when null, so results are scoped exactly as this screen was.
    localIntent.putExtra("category_id", this.categoryId);
    startActivity(localIntent);
  }

  public void safeOnListItemClick(ListView paramListView, View paramView, int paramInt, long paramLong)
  {
    NewsCategoryItem localNewsCategoryItem = (NewsCategoryItem)paramListView.getItemAtPosition(paramInt);
    AnalyticsLogger.logCategoryView(TrackingHelper.getTracker(this), localNewsCategoryItem.getName(), localNewsCategoryItem.getId());

    Intent localIntent = buildIntent(localNewsCategoryItem);
    // Request code 5 is the one safeOnActivityResult checks for, so results from screens opened
    // here can trigger a reload.
    startActivityForResult(localIntent, 5);
  }

  /**
   * With true, the populated flag is cleared and the loader's entry for this target is invalidated
   * before loading, so the data is fetched again rather than reused.
   */
  public void refreshCategories(boolean paramBoolean)
  {
    ResponseTarget localResponseTarget = NewsRequests.categoriesRequest(this);

    if (paramBoolean)
    {
      this._hasBeenPopulated = false;
      this._dataLoadHelper.loader.invalidate(localResponseTarget);
    }

    this._dataLoadHelper.loader.load(localResponseTarget);
  }

  protected void safeOnActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only result code 55555 from a screen opened with code 5 is acted on. The same code is set on
    // the parent when this activity has one, or else on itself, so it moves up a chain of nested
    // category screens.
    if ((requestCode == 5) && (resultCode == 55555))
    {
      showLoading();
      refreshCategories(true);

      Activity localActivity = getParent();
      if (localActivity != null)
        localActivity.setResult(55555);
      else
        setResult(55555);
    }
  }

  public void startDataLoad()
  {
    refreshCategories(false);
  }

  protected void populateView(Object paramObject)
  {
    getListView().setDivider(null);
    getListView().setDividerHeight(0);

    List shown = ((CategoryListTask)paramObject).getCategories();
    // The static tree is set only while it is empty, so it keeps the first non-empty result across
    // instances and forced reloads.
    if (CollectionUtils.isEmpty(categories))
      categories = shown;

    List children;
    if (CollectionUtils.isEmpty(shown))
      this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_categories);
    else
    {
      // With a category id, only that category's children are shown; an id that the tree no
      // longer holds shows the no-categories message.
      if (StringUtils.isNotEmpty(this.categoryId))
        shown = findCategoryById(this.categoryId, shown);
      if (shown == null)
      {
        this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_categories);
        return;
      }

      // A level with one category is skipped. If that category has no children, its article list
      // is started at once, and the single item is still set as the adapter below. Otherwise its
      // children are listed instead. Example: a tree holding only World with children Europe and
      // Asia lists Europe and Asia.
      if (1 == shown.size())
      {
        NewsCategoryItem localNewsCategoryItem = (NewsCategoryItem)shown.get(0);
        children = localNewsCategoryItem.getChildren();

        if (CollectionUtils.isEmpty(children))
        {
          Intent localIntent = buildIntent(localNewsCategoryItem);
          startActivity(localIntent);
        }
        else
        {
          shown = children;
        }
      }
      setListAdapter(new CategoryListAdapter(this, shown, categoryItemLayout));
    }
  }

  /**
   * Picks CategorySearchActivity for an item with children and ArticleListActivity for a leaf. An
   * item with exactly one child is replaced by that child, recursively, so single-child chains are
   * collapsed. Example: A has only child B, and B has children C and D: the intent opens
   * CategorySearchActivity for B. If B had no children, it would open ArticleListActivity for B.
   */
  private Intent buildIntent(NewsCategoryItem paramNewsCategoryItem)
  {
    List localList = paramNewsCategoryItem.getChildren();
    Class localClass;

    if (CollectionUtils.isNotEmpty(localList))
      localClass = CategorySearchActivity.class;
    else {
      localClass = ArticleListActivity.class;
    }
    Intent localIntent = new Intent(this, localClass);
    if ((CollectionUtils.isNotEmpty(localList)) && (localList.size() == 1))
    {
      localIntent = buildIntent((NewsCategoryItem)localList.get(0));
    }
    else {
      // The second category_id put below stores the same value again; name and sub_header both get
      // the category name.
      localIntent.putExtra("category_id", paramNewsCategoryItem.getId());

      localIntent.putExtra("name", paramNewsCategoryItem.getName());

      localIntent.putExtra("sub_header", paramNewsCategoryItem.getName());
      localIntent.putExtra("category_id", paramNewsCategoryItem.getId());
    }

    return localIntent;
  }

  // Searches the tree recursively and returns the children of the category with the given id.
  private List findCategoryById(String id, List categories)
  {
    // Search is depth-first and stops at the first match, so a duplicate id deeper or later in the
    // tree is never reached. It returns null when no category matches, and a matching leaf gives
    // its own, possibly empty, child list. getChildren must not be null for a non-matching
    // category, since size() is called on it.
    List children = null;

    Iterator iterator = categories.iterator();
    while ((iterator.hasNext()) && (children == null))
    {
      NewsCategoryItem category = (NewsCategoryItem)iterator.next();

      List subcategories = category.getChildren();
      if (id.equals(category.getId()))
        children = subcategories;
      else if (subcategories.size() > 0)
        children = findCategoryById(id, subcategories);
    }

    return children;
  }

  /**
   * Works the same way as findCategoryById but matches on name and returns the id. With duplicate
   * names the first match in depth-first order wins, and the result is null when no name matches.
   * A match whose id is null lets the search continue.
   */
  public static String findCategoryIdByName(String name, List categories)
  {
    String id = null;

    Iterator iterator = categories.iterator();
    while ((iterator.hasNext()) && (id == null))
    {
      NewsCategoryItem category = (NewsCategoryItem)iterator.next();

      List subcategories = category.getChildren();
      if (name.equals(category.getName()))
        id = category.getId();
      else if (subcategories.size() > 0)
        id = findCategoryIdByName(name, subcategories);
    }

    return id;
  }
}

/*
 * Runs an article search for the query and category passed in the launching intent and shows the
 * results under category section headers. safeOnCreate reads the search_value and category_id
 * extras, sets the title and a loading message, and declares ArticleListResponse as the expected
 * result. startDataLoad logs the search to analytics and loads NewsRequests.searchRequest through
 * the helper's loader. populateView receives the parsed response and shows a no-articles message
 * for an empty list. Otherwise it builds a SectionAdapter and fills it with groupByCategory.
 * Tapping an article opens its URL in details.
 */
package com.melnofen.android.news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.common.model.news.article.ArticleListResponse;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.android.news.model.NewsArticleItem;

import java.util.List;

public class SearchResultsActivity extends ListActivityBase
{
  private static final int headerLayout = LayoutIds.header_layout;
  private static final int articleItemLayout = LayoutIds.article_list_item;
  private String searchValue;
  /**
   * Taken from the category_id extra and may be null; it is passed unchanged into the search
   * request.
   */
  private String categoryId;

  public void safeOnCreate(Bundle bundle)
  {
    getListView().setBackgroundResource(ColorIds.std_list_background);
    searchValue = getIntent().getStringExtra("search_value");
    categoryId = getIntent().getStringExtra("category_id");
    
    this._dataLoadHelper.setTitles(this, getString(StringIds.search), null);
    this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
    this._dataLoadHelper.setResultType(this, ArticleListResponse.class);
  }

  public void startDataLoad()
  {
    AnalyticsLogger.logSearch(TrackingHelper.getTracker(this), searchValue);
    
    ResponseTarget localResponseTarget = NewsRequests.searchRequest(getApplicationContext(), searchValue, categoryId);
    _dataLoadHelper.loader.load(localResponseTarget);
  }

  public void safeOnListItemClick(ListView paramListView, View paramView, int paramInt, long paramLong)
  {
    NewsArticle localSearchResultItem = (NewsArticle)paramListView.getItemAtPosition(paramInt);
    
    // Articles without a URL do nothing when tapped.
    if (StringUtils.isNotEmpty(localSearchResultItem.getUrl()))
      LinkNavigator.openDetails(this, localSearchResultItem.getUrl());
  }

  // Splits the articles into sections, starting a new one whenever the last category changes.
  private void groupByCategory(SectionAdapter paramSectionAdapter, List paramList)
  {
    List localList = CollectionUtils.newList();

    // The i != 0 test below stops the first article from closing an empty section under this
    // initial key.
    String lastKey = "";
    int i = 0;

    while (i < paramList.size())
    {
      // The section key is the last entry of the article's category list, "" for an article with
      // none. Only consecutive runs are merged, and nothing is sorted here. For example, keys A, A,
      // B, A give three sections: A(2), B(1), A(1).
      String key = ((NewsArticleItem)paramList.get(i)).getCategories().isEmpty() ? ""
          : ((NewsArticleItem)paramList.get(i)).getCategories().get(-1 + ((NewsArticleItem)paramList.get(i)).getCategories().size()).toString();
      if ((i != 0) && (!lastKey.equals(key)))
      {
        // The finished run is added under the previous key, and the current article starts the
        // next run.
        paramSectionAdapter.addSection(lastKey, new ArrayAdapter(this, articleItemLayout, localList));

        localList = CollectionUtils.newList();
        localList.add(paramList.get(i));
      }
      else {
        localList.add(paramList.get(i));
      }
      i++;
      lastKey = key;
    }

    // Closes the last run after the loop. populateView only calls this with a non-empty list, so
    // the last section always holds at least one article.
    paramSectionAdapter.addSection(lastKey, new ArrayAdapter(this, articleItemLayout, localList));
  }

  protected void populateView(Object paramObject)
  {
    getListView().setDivider(null);
    getListView().setDividerHeight(0);
    // A transparent cache color hint lets the list's background show through while scrolling.
    getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));

    List localList = ((ArticleListResponse)paramObject).getArticles();

    if (localList.size() == 0)
    {
      _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_articles);
    } else {
      SectionAdapter localSectionAdapter = new SectionAdapter(this, articleItemLayout, localList, headerLayout);
      groupByCategory(localSectionAdapter, localList);
      setListAdapter(localSectionAdapter);
    }
  }

}

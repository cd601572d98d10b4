package com.melnofen.android.news.activity;

import com.melnofen.common.model.news.article.NewsArticle;

/**
 * Implemented by hosts that must react when the user picks a search result.
 */
public abstract interface ArticleSelectionCallback
{
  public abstract void onArticleSelected(NewsArticle paramSearchResultItem);
}

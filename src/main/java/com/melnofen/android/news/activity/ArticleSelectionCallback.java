package com.melnofen.android.news.activity;

import com.melnofen.common.model.news.article.NewsArticle;

/**
 * Implemented by hosts that must react when the user picks an article.
 */
public abstract interface ArticleSelectionCallback
{
  public abstract void onArticleSelected(NewsArticle article);
}

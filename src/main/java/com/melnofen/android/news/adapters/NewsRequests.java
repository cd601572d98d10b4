/*
 * Builds the ResponseTarget requests that the news screens give their data loader: the category
 * tree, articles for a category or the most recent ones, a search, and seen status. Each pairs a
 * result type and parser with a service path and query parameters as MapEntry lists. Each also
 * names the MEDU service and GET method, and passes a trailing integer and flag unchanged.
 */
package com.melnofen.android.news.adapters;

import android.content.Context;

import com.melnofen.common.util.StringUtils;
import com.melnofen.common.util.TimeZoneUtils;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.model.links.CategoryParser;
import com.melnofen.common.data.news.articles.ResponseParser;
import com.melnofen.common.model.news.article.ArticleListResponse;
import com.melnofen.common.data.status.seen.SeenParser;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.news.model.NewsArticleItem;
import com.melnofen.android.news.model.NewsCategoryItem;

import java.util.List;

public class NewsRequests
{
  public static ResponseTarget categoriesRequest(Context paramContext)
  {
    CategoryParser localCategoryParser = new CategoryParser(NewsCategoryItem.createFactory());
    // Takes no parameters; the parser builds each node of the tree through NewsCategoryItem's
    // factory.
    return new ResponseTarget(CategoryListTask.class, localCategoryParser, "news/categories", null, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);
  }

  public static ResponseTarget articlesRequest(Context paramContext, String categoryId)
  {
    String path = null;
    List localList = null;

    // An empty or null id asks for news/recent with no parameters. Any other id asks for
    // news/articles with a category parameter.
    if (StringUtils.isEmpty(categoryId))
    {
      path = "news/recent";
    }
    else
    {
      path = "news/articles";
      MapEntry[] arrayOfMapEntry = { CollectionUtils.entry("category", categoryId) };

      localList = CollectionUtils.toList((Object[])arrayOfMapEntry);
    }

    // The time zone is read when the request is built, not when the response is parsed.
    ResponseParser localParser = new ResponseParser(TimeZoneUtils.currentTimeZone(), NewsArticleItem.create(paramContext));
    return new ResponseTarget(ArticleListResponse.class, localParser, path, localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);
  }

  public static ResponseTarget searchRequest(Context paramContext, String query, String categoryId)
  {
    // Unlike articlesRequest, the category entry is always added here, even when categoryId is
    // null or empty.
    List localList = CollectionUtils.toList((Object[])new MapEntry[] { CollectionUtils.entry("q", query), CollectionUtils.entry("category", categoryId) });

    ResponseParser localParser = new ResponseParser(TimeZoneUtils.currentTimeZone(), NewsArticleItem.create(paramContext));
    return new ResponseTarget(ArticleListResponse.class, localParser, "news/search", localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);
  }

  public static ResponseTarget seenRequest(Context paramContext, String urls)
  {
    List localList = CollectionUtils.toList((Object[])new MapEntry[] { CollectionUtils.entry("urls", urls) });

    SeenParser localSeenParser = new SeenParser();

    // Reuses ArticleListResponse as the result type but parses with SeenParser. "urls" is one string,
    // so the caller must pass the URLs already combined.
    return new ResponseTarget(ArticleListResponse.class, localSeenParser, "news/seen", localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(1), true);
  }
}

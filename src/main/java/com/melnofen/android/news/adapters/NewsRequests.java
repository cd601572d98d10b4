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

/**
 * Builds the news service requests; each is a GET to the MEDU service.
 */
public class NewsRequests
{
  public static ResponseTarget categoriesRequest(Context paramContext)
  {
    CategoryParser localCategoryParser = new CategoryParser(NewsCategoryItem.createFactory());
    ResponseTarget localResponseTarget = new ResponseTarget(CategoryListTask.class, localCategoryParser, "news/categories", null, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);

    return localResponseTarget;
  }

  public static ResponseTarget articlesRequest(Context paramContext, String paramString)
  {
    String str = null;
    List localList = null;

    // An empty or null category gives the recent feed with no parameters; otherwise articles are
    // filtered by the "category" parameter.
    if (StringUtils.isEmpty(paramString))
    {
      str = "news/recent";
    }
    else
    {
      str = "news/articles";
      MapEntry[] arrayOfMapEntry = { CollectionUtils.entry("category", paramString) };

      localList = CollectionUtils.toList((Object[])arrayOfMapEntry);
    }

    ResponseParser localParser = new ResponseParser(TimeZoneUtils.currentTimeZone(), NewsArticleItem.create(paramContext));
    ResponseTarget localResponseTarget = new ResponseTarget(ArticleListResponse.class, localParser, str, localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);

    return localResponseTarget;
  }

  public static ResponseTarget searchRequest(Context paramContext, String paramString1, String paramString2)
  {
    // The category is passed exactly as given, including null when searching from the top-level
    // screen.
    List localList = CollectionUtils.toList((Object[])new MapEntry[] { CollectionUtils.entry("q", paramString1), CollectionUtils.entry("category", paramString2) });

    ResponseParser localParser = new ResponseParser(TimeZoneUtils.currentTimeZone(), NewsArticleItem.create(paramContext));
    ResponseTarget localResponseTarget = new ResponseTarget(ArticleListResponse.class, localParser, "news/search", localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(5), true);

    return localResponseTarget;
  }

  public static ResponseTarget seenRequest(Context paramContext, String paramString)
  {
    List localList = CollectionUtils.toList((Object[])new MapEntry[] { CollectionUtils.entry("urls", paramString) });

    SeenParser localSeenParser = new SeenParser();

    // Reuses ArticleListResponse as the result type but parses with SeenParser. "urls" is one string,
    // so the caller must pass the URLs already combined.
    ResponseTarget localResponseTarget = new ResponseTarget(ArticleListResponse.class, localSeenParser, "news/seen", localList, paramContext, ServiceType.MEDU, "GET", Integer.valueOf(1), true);

    return localResponseTarget;
  }
}

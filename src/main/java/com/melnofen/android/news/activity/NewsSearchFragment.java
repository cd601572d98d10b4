/*
 * Shows search results for searchQuery, optionally limited to categoryId, as an article list split
 * into titled sections. setArguments copies both values from the bundle, onResumeHook logs the
 * search and requests results each time the fragment resumes, and onPopulate groups the articles
 * with groupBySection into a SectionAdapter.
 */
package com.melnofen.android.news.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.android.news.model.NewsArticleItem;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.common.model.news.article.ArticleListResponse;

import java.util.List;

public class NewsSearchFragment extends NewsListFragment
{
    public String searchQuery;

    private static final int headerLayout = LayoutIds.header_layout;

    @Override
    public void setArguments(Bundle bundle)
    {
        // The bundle must not be null. A missing key gives null; NewsMainActivity.showSearch puts
        // no category_id, so categoryId is null for its searches.
        super.setArguments(bundle);

        // set category Id
        categoryId = bundle.getString("category_id");

        // set the search term
        searchQuery = bundle.getString("SEARCH_QUERY");
    }

    @Override
    public void onResumeHook()
    {
        // Cleared before each request, as in NewsListFragment.onResumeHook; the search is logged
        // on every resume.
        populated = false;

        AnalyticsLogger.logSearch(TrackingHelper.getTracker(getActivity()), searchQuery);

        ResponseTarget rt = NewsRequests.searchRequest(getActivity(), searchQuery, categoryId);
        dataLoadHelper.loader.load(rt);

        AppLog.info("NewsSearchFragment: enqueueing request for data");
    }

    @Override
    public void onPopulate(Object data)
    {
        if (data instanceof ArticleListResponse)
        {
            List articles = ((ArticleListResponse) data).getArticles();
            if (articles.size() == 0)
            {
                showResultsText(StringIds.no_articles, ColorIds.black);
                AppLog.info("NewsSearchFragment: received response with NO items");
            }
            else
            {
                // sectioned adapter using the header layout
                SectionAdapter adapter = new SectionAdapter(getActivity(), articleListItemLayout, articles, headerLayout);

                groupBySection(adapter, articles);
                setListAdapter(adapter);
            }
        }
    }

    /**
     * Groups consecutive articles into sections titled by the last entry of their children
     */
    private void groupBySection(SectionAdapter adapter, List articles)
    {
        // Walks the list once, collecting items until the title changes, then adds the finished
        // group under the previous title and starts a new list so earlier sections keep their own.
        // Example: titles X, X, Y give section X with items 0 and 1 and section Y with item 2.
        // Each item must be a NewsArticleItem.
        List sectionItems = CollectionUtils.newList();
        String lastTitle = "";
        for (int i = 0; i < articles.size(); i++)
        {
            // The section title is the toString() of the last entry in the article's children, ""
            // for an article with none. Articles are expected in title order: a title that
            // reappears later starts a new section with the same heading.
            String placeHolderTitle = ((NewsArticleItem) articles.get(i)).getChildren().isEmpty() ? ""
                    : ((NewsArticleItem) articles.get(i)).getChildren().get(((NewsArticleItem) articles.get(i)).getChildren().size() - 1).toString();

            // The i != 0 check keeps the first item from closing an empty section titled "".
            if (i != 0 && !lastTitle.equals(placeHolderTitle))
            {
                adapter.addSection(lastTitle, new ArrayAdapter(getActivity(), articleListItemLayout, sectionItems));
                sectionItems = CollectionUtils.newList();
                sectionItems.add(articles.get(i));
            }
            else
            {
                sectionItems.add(articles.get(i));
            }
            lastTitle = placeHolderTitle;
        }
        // The last group is only added here, after the loop; an empty list would give one empty
        // section titled "", which onPopulate avoids by handling that case first.
        adapter.addSection(lastTitle, new ArrayAdapter(getActivity(), articleListItemLayout, sectionItems));
    }
}

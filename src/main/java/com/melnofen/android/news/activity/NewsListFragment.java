/*
 * Shows the articles of categoryId in a list and reports taps to the hosting activity, which must
 * implement ArticleSelectionCallback. The article request is issued on every resume, and
 * onPopulate builds a CategoryGridAdapter from the response. A tap drops the cached article
 * request, marks linked articles seen and hands the article to the activity.
 */
package com.melnofen.android.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.CategoryGridAdapter;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.news.article.ArticleListResponse;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class NewsListFragment extends BaseCategoryFragment {
	
	/**
	 * Set in onAttachHook from the host activity; used on each item tap.
	 */
	ArticleSelectionCallback articleListener;

	/**
	 * define the id for the list item layout
	 */
    protected static final int articleListItemLayout = LayoutIds.article_list_item;

    /**
     * Passed to the adapter; NewsLatestFragment sets it to true.
     */
    protected boolean isLatest = false;

    @Override
    public void onCreateHook(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            dataLoadHelper.setResultType(this, ArticleListResponse.class);
        }
    }

	@Override
	public void onAttachHook(Activity activity)
	{
		try {
	        // A host that does not implement the callback fails here at attach time, with a
	        // message naming the activity, rather than later at the first tap.
	        articleListener = (ArticleSelectionCallback) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement ArticleSelectionCallback");
	    }
	};
	
	
	public void loadArticles()
	{
		ResponseTarget articleRequest = NewsRequests.articlesRequest(getActivity(), categoryId);
		dataLoadHelper.loader.load(articleRequest);
		
		AppLog.info("ArticleListFragment: enqueueing request for data");
	}

    @Override
    public void onResumeHook()
    {
        // Cleared before each reload, since the request is sent again every time the fragment
        // resumes.
        populated = false;
        loadArticles();
    }

    @Override
    public void onActivityCreatedHook(final Bundle savedInstanceState)
    {
    }
	

	/**
	 * Define the populate method.
	 */
	@Override
	public void onPopulate(Object data)
    {
    	if (data instanceof ArticleListResponse)
    	{
            List<NewsArticle> articles = ((ArticleListResponse) data).getArticles();
            if (articles == null || articles.isEmpty())
            {
                showResultsText(StringIds.no_articles, ColorIds.black);
                AppLog.info("ArticleListFragment: received response with NO items");
            }
            else
            {
                // Creates an adapter that will display the name of each article in a list
                CategoryGridAdapter adapter = new CategoryGridAdapter(getActivity(),
                                                            articles,
                                                            articleListItemLayout,
                                                            isLatest);
                setListAdapter(adapter);

                adapter.notifyDataSetChanged();
            }
    	}
    }

	@Override
	public void onListItemClickHook(ListView l, View v, int position, long id)
	{
		// refresh the article request
		ResponseTarget articleRequest = NewsRequests.articlesRequest(getActivity(), categoryId);
		// Built with the same arguments as loadArticles, so it names the request that the next
		// resume loads again.
		dataLoadHelper.loader.invalidate(articleRequest);
		
		NewsArticle article = (NewsArticle) l.getItemAtPosition(position);
		// An article with a link is marked seen, and the kept category tree is dropped, so that
		// the categories load again with their new unread badges.
		if (StringUtils.isNotEmpty(article.getUrl()))
		{
			dataLoadHelper.loader.load(NewsRequests.seenRequest(getActivity(), article.getUrl()));
			dataLoadHelper.loader.invalidate(NewsRequests.categoriesRequest(getActivity()));
		}
		// The activity is told even when the article has no link; NewsMainActivity then shows a
		// no-URL message.
		articleListener.onArticleSelected(article);
	}

}

/*
 * Shows a list of news articles, either for one category or the most recent ones, as chosen by the
 * launching intent's extras. safeOnCreate reads the extras and declares which response types
 * populateView may receive, startDataLoad issues the first request, and populateView fills the
 * list. When only a category title is given, the category tree is loaded first, the title is
 * resolved to an id, and the article request is then issued from populateView. Tapping an article
 * opens its link and sends a request that marks it seen.
 */
package com.melnofen.android.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.category.OnCategorySelectedListener;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.CategoryGridAdapter;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.android.news.model.NewsCategoryItem;
import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.common.model.general.response.SecondaryResponse;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.model.news.article.ArticleListResponse;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class ArticleListActivity extends ListActivityBase implements OnCategorySelectedListener
{
	private static final int articleLayout = LayoutIds.article_list_item;
	
	/**
	 * Set from the is_most_recent extra; it chooses the title string and is passed to the adapter.
	 */
	private boolean mostRecent;
	private String categoryId;
	private String categoryTitle;
	
	@Override
	public void safeOnCreate(Bundle icicle)
	{
		getListView().setBackgroundResource(ColorIds.std_list_background);
		
		// The extra is a string, so only a value equal to "true", ignoring case, turns this on; a
		// missing extra gives false.
		mostRecent = Boolean.parseBoolean(getIntent().getStringExtra("is_most_recent"));
		
		int string_id = mostRecent ? StringIds.most_recent_articles : StringIds.articles;
		String title = this.getResources().getString(string_id);
		
		String subHeader = getIntent().getStringExtra("sub_header");
				
		categoryId  = getIntent().getStringExtra("category_id");
		categoryTitle = getIntent().getStringExtra("category_string");
		
		_dataLoadHelper.setTitles(this, title, subHeader);
		
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);

        // A non-empty category title means the first response is the category tree used to find
        // the id; otherwise the article list comes straight away.
        Class firstType = StringUtils.isNotEmpty(categoryTitle) ? CategoryListTask.class : ArticleListResponse.class;

		// add the class that the populate(Object data) method will need to cast to
        _dataLoadHelper.setResultType(this, new Class[] { firstType, SecondaryResponse.class });
	}

	@Override
    public void safeOnListItemClick(ListView l, View v, int position, long id)
	{
		// Items are cast to NewsArticle, so the adapter's items must be articles.
		final NewsArticle selectedArticle = (NewsArticle) l.getItemAtPosition(position);
		String url = selectedArticle.getUrl();

		AnalyticsLogger.logArticleView(TrackingHelper.getTracker(this), selectedArticle.id);
		if(StringUtils.isNotEmpty(url))
		{
			LinkNavigator.openDetails(this, url);
			_hasBeenPopulated = false;
			ResponseTarget articleRequest = NewsRequests.seenRequest(this, url);
			_dataLoadHelper.loader.load(articleRequest);
			setResult(55555);
		}
		else
		{
			Toast.makeText(this, getString(StringIds.no_url), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * A tapped category tag opens the articles of that category, which is named by its title.
	 */
	@Override
	public void onCategorySelected(Object selection)
	{
		NewsCategoryItem category = (NewsCategoryItem) selection;
		Intent intent = new Intent(this, ArticleListActivity.class);
		intent.putExtra("category_string", category.getName());
		intent.putExtra("sub_header", category.getName());
		startActivity(intent);
	}

	@Override
	public void startDataLoad()
	{
        // Two-step load: while a category title is still set, the categories are requested first,
        // and populateView later clears the title and calls back here for the articles.
        if (StringUtils.isNotEmpty(categoryTitle))
        {
            ResponseTarget categoryTarget = NewsRequests.categoriesRequest(this);
            _dataLoadHelper.loader.load(categoryTarget);
        }
        else
        {
            // perform the first data load
            ResponseTarget articlesTarget = NewsRequests.articlesRequest(this, categoryId);
            _dataLoadHelper.loader.load(articlesTarget);
        }
	}
		

	@SuppressWarnings("unchecked")
	@Override
	protected void populateView(Object data)
	{
		getListView().setDivider(null);
		getListView().setDividerHeight(0);
		getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));

		if (data instanceof ArticleListResponse)
		{
			List<NewsArticle> articles = ((ArticleListResponse) data).getArticles();
	        
	        if (articles.isEmpty())
	        {
	    		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_articles);
	        }
	        else
	        {
				// Creates an adapter that will display the name of each article in a list
				setListAdapter(new CategoryGridAdapter(this, articles, articleLayout, mostRecent));
	        }			
		}
        else if (data instanceof CategoryListTask)
        {
            // TODO remove the need for this static to be here...
            CategorySearchActivity.categories = ((CategoryListTask) data).getCategories();
            // The local categoryId shadows the field, so the field is assigned through this below.
            // A null or empty result means no category has that name.
            String categoryId = CategorySearchActivity.findCategoryIdByName(categoryTitle, CategorySearchActivity.categories);
            if (StringUtils.isNotEmpty(categoryId))
            {
                // load the articles of the found category
                categoryTitle = null;
                this.categoryId = categoryId;
                _hasBeenPopulated = false;
                // From here on only the article list response is expected.
                _dataLoadHelper.setResultType(this, ArticleListResponse.class);
                startDataLoad();
            }
            else
                _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_articles);
        }
	}
}

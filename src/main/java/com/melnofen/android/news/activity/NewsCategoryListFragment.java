/*
 * Shows a list of news categories: the top level of the category tree, or the children of the
 * category whose id is in categoryId. onActivityCreatedHook requests the tree, and onPopulate
 * stores it in CategorySearchActivity.categories, picks the sub-list with findCategory and sets
 * the adapter.
 */
package com.melnofen.android.news.activity;

import android.os.Bundle;

import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.adapters.CategoryListAdapter;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.android.news.model.NewsCategoryItem;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.util.StringUtils;

import java.util.List;
import java.util.Vector;

public class NewsCategoryListFragment extends BaseCategoryFragment {

	/**
	 * Define the id for the layout.
	 */
	protected int categoryListItemLayout = LayoutIds.category_list_item;
	
    @Override
    public void onActivityCreatedHook(final Bundle savedInstanceState) {
    	ResponseTarget categoryTarget = NewsRequests.categoriesRequest(getActivity());
    	dataLoadHelper.loader.load(categoryTarget);
    	
		AppLog.info("CategoryListFragment: enqueueing request for data");
	}

    @Override
    public void onPopulate(Object data)
    {
		if (data instanceof CategoryListTask)
		{
			List<NewsCategoryItem> categories = ((CategoryListTask)data).getCategories();
            // A null or empty tree ends here with the no-categories message, before the shared
            // static is overwritten.
            if (categories == null || categories.isEmpty())
            {
                showResultsText(StringIds.no_categories, ColorIds.black);
        		AppLog.info("CategoryListFragment: received response with NO items");
                return;
            }

            // The category tags of the latest articles look their categories up in this tree.
            CategorySearchActivity.categories = categories;
            List<NewsCategoryItem> subList = categories;
            // A null or empty categoryId keeps the top-level list. An id that the tree no longer
            // holds shows the no-categories message.
            if (StringUtils.isNotEmpty(categoryId))
                subList = findCategory(categoryId, categories);
            if (subList == null)
            {
                showResultsText(StringIds.no_categories, ColorIds.black);
                return;
            }
            setListAdapter(new CategoryListAdapter(getActivity(), subList, categoryListItemLayout));
        }
    }

    /**
     * Depth-first search in list order that returns the children of the first category whose id
     * matches; e.g. for A with child B with child C, the id of B gives [C]. It returns null when
     * nothing matches. A match whose children are null returns null: at the top level that ends
     * the search, while in a nested call the parent goes on to the next siblings.
     */
    private List findCategory(String categoryId, List categories)
    {
        for (NewsCategoryItem category : (List<NewsCategoryItem>)categories)
        {
            Vector children = category.getChildren();
            if (categoryId.equals(category.getId()))
                return children;
            if (children != null && children.size() > 0)
            {
                List subTopics = findCategory(categoryId, children);
                if (subTopics != null)
                    return subTopics;
            }
        }
        return null;
    }
}

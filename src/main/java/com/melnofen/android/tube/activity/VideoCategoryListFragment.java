/*
 * Shows a tree of video categories one level at a time. onCreateHook registers CategoryListTask as
 * the expected result type on a fresh start. onActivityCreatedHook asks the loader for the
 * category request, and the loaded response comes back through onPopulate. When categoryId is set,
 * findChildren looks up that category anywhere in the tree and only its children are listed; with
 * no id set, the top level is listed. A list with a single entry is handed straight to the
 * listener as a selection.
 */
package com.melnofen.android.tube.activity;

import android.os.Bundle;

import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.tube.model.VideoCategory;
import com.melnofen.android.tube.requests.TubeRequests;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.util.StringUtils;

import java.util.List;

/**
 * Show a list of video categories
 */
public class VideoCategoryListFragment extends BaseCategoryFragment
{
    protected int itemLayoutId = LayoutIds.videos_category_item;

    @Override
    public void onCreateHook(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            this.dataLoadHelper.setResultType(this, CategoryListTask.class);
        }
    }


    @Override
    public void onActivityCreatedHook(Bundle savedInstanceState)
    {
        ResponseTarget requestTarget = TubeRequests.getCategories(getActivity());
        // The request is issued each time the activity is created, whether or not state was
        // restored.
        this.dataLoadHelper.loader.load(requestTarget);
        AppLog.debug("CategoryListFragment: enqueueing request for data");
    }


    @Override
    public void onPopulate(Object response)
    {
        // Any other response type is ignored and the list stays as it was.
        if (response instanceof CategoryListTask)
        {
            this.getListView().setDivider(this.getResources().getDrawable(Drawables.dialog_separator));
            this.getListView().setDividerHeight(2);

            CategoryListTask categoryResponse = (CategoryListTask)response;
            List categories = categoryResponse.getCategories();

            if (categories != null && !categories.isEmpty())
            {
            	if (!StringUtils.isEmpty(categoryId))
            	{
                    // Example: with categoryId "Music" nested under "Genres", the list becomes
                    // Music's children instead of the whole tree.
                    categories = findChildren(categories);
            	}
            	// A category id that the tree no longer holds shows the no-categories message.
            	if (categories == null)
            	{
                    this.showResultsText(StringIds.no_categories, ColorIds.black);
                    return;
            	}
                
                // With exactly one entry the listener opens it at once; the adapter below is still
                // set with that single entry.
                if(categories.size() == 1)
                {
                	this.listener.onCategorySelected(categories.get(0));
                }

                this.setListAdapter(new ItemListAdapter(getActivity(), categories, itemLayoutId));
            }
            else
            {
                this.showResultsText(StringIds.no_categories, ColorIds.black);
                AppLog.debug("CategoryListFragment: received response with NO items");
            }
        }
    }

    /**
     * Checks the whole current level for a category whose name equals categoryId, then descends
     * into each subtree in order. A match found through recursion counts only if its child list is
     * non-empty, so an empty match deeper down lets the search go on and can end in null. Each
     * element is cast to VideoCategory, so the list must hold only that type.
     */
    private List findChildren(List categories)
    {
        for (Object categoryObject : categories)
        {
            VideoCategory category = (VideoCategory)categoryObject;
            if (category.getName().equals(categoryId))
            {
                // A match at this level returns its children even when that list is empty.
                return category.getChildren();
            }
        }

        // Didn't find it one level deep, so go check sub categories.
        for (VideoCategory category : (List<VideoCategory>)categories)
        {
            if (category.hasChildren())
            {
                List children = this.findChildren(category.getChildren());

                if (CollectionUtils.isNotEmpty(children))
                {
                    return children;
                }
            }
        }

        return null;
    }
}

/*
 * Category screen for Courses. Once the activity exists it asks the shared loader for the category
 * list, and the loader's result arrives in onPopulate, which fills the list or shows a no-results
 * message.
 */
package com.melnofen.android.courses.activity;

import android.os.Bundle;

import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.CategoryListTask;

import java.util.List;

/**
 * This class manages the local category view
 * screen for Courses
 */
public class CourseCategoryListFragment extends BaseCategoryFragment {

    protected int itemLayout = LayoutIds.standard_list_item_with_subtitle;

    @Override
    public void onActivityCreatedHook(final Bundle savedInstanceState) {
        // categoryId is inherited from the base fragment. The response reaches onPopulate through
        // dataLoadHelper.
        ResponseTarget query = CoursesRequests.categoryRequest(getActivity(), categoryId);
        dataLoadHelper.loader.load(query);
        AppLog.info("CoursesCategoryFragment: enqueueing request for data");
    }

    @Override
    public void onPopulate(final Object obj) {
        // Any other result type is ignored, so the list is left untouched.
        if (obj instanceof CategoryListTask) {
            CategoryListTask categoryList = (CategoryListTask) obj;
            List categories = categoryList.getCategories();

            // A null or empty category list is treated the same way: no adapter is set and the
            // no-results text appears.
            if (categories != null && !categories.isEmpty()) {
                ItemListAdapter adapter = new ItemListAdapter(getActivity(), categories, itemLayout);
                setListAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                showResultsText(StringIds.no_results, ColorIds.black);
                AppLog.info("CategoryListFragment: received response with NO items");
            }
        }
    }

}

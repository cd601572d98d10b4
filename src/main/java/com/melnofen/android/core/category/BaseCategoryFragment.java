package com.melnofen.android.core.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.android.core.LayoutResourceIds;

/**
 * List fragment that loads categories through CategoryListTask and hands each clicked row to the
 * hosting activity.
 */
public abstract class BaseCategoryFragment extends PopulatableListFragment {
    public String categoryId;
    public String categoryName;
    protected int listItemLayout = LayoutResourceIds.standard_list_item;
    protected OnCategorySelectedListener listener;

    @Override
    public void setArguments(Bundle arguments) {
        super.setArguments(arguments);
        // Arguments must be non-null. A missing key leaves its field null.
        categoryId = arguments.getString("category_id");
        categoryName = arguments.getString("category_name");
    }

    @Override
    public void onCreateHook(Bundle savedInstanceState) {
        // Binds only on a first create, not when restoring from saved state.
        if (savedInstanceState == null) {
            dataLoadHelper.setResultType(this, CategoryListTask.class);
        }
    }

    @Override
    public void onAttachHook(Activity activity) {
        // The host activity must implement OnCategorySelectedListener. Otherwise the rethrown
        // exception is caught and reported by BaseListFragment.onAttach, and listener stays null.
        try {
            listener = (OnCategorySelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCourseCategorySelectedListener");
        }
    }

    /**
     * Passes the clicked item to the attached listener.
     *
     * @param l        The ListView where the click happened
     * @param v        The view that was clicked within the ListView
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     */
    @Override
    public void onListItemClickHook(ListView l, View v, int position, long id) {
        // Passes the raw adapter item; its type depends on the adapter the subclass sets.
        listener.onCategorySelected(l.getItemAtPosition(position));
    }
}

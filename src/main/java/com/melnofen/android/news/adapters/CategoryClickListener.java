/*
 * Handles a tap on one category chip built by CategoryGridAdapter. It casts the adapter's activity
 * to OnCategorySelectedListener and stores it on the adapter. It then resolves the chip's text to
 * an id in the static CategorySearchActivity.categories tree, logs and tracks the tap, and passes
 * a new NewsCategoryItem with that id and name to the listener.
 */
package com.melnofen.android.news.adapters;

import android.view.View;

import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.android.core.category.OnCategorySelectedListener;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.news.model.NewsCategoryItem;
import com.melnofen.android.news.activity.CategorySearchActivity;

class CategoryClickListener
  implements View.OnClickListener
{
  final CategoryGridAdapter adapter;
  final Object item;

  CategoryClickListener(CategoryGridAdapter paramCategoryGridAdapter, Object paramObject)
  {
    adapter = paramCategoryGridAdapter;
    item = paramObject;
  }

  public void onClick(View paramView)
  {
    try
    {
      // The cast is repeated on every click. If the host activity does not implement the
      // interface, a ClassCastException naming the activity is thrown.
      adapter.listener = (OnCategorySelectedListener)adapter.activity;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new ClassCastException(adapter.activity.toString() + " must implement OnCategorySelectedListener");
    }

    String categoryName = item.toString();
    // The id is null when the name is not in the shared tree, for example before any
    // CategorySearchActivity has loaded categories. The item is still sent with a null id.
    String categoryId = CategorySearchActivity.findCategoryIdByName(categoryName, CategorySearchActivity.categories);
    AppLog.log("Got click on category.  Launching <" + categoryName + ">, id <" + categoryId + ">");

    AnalyticsLogger.trackCategoryTagClick(TrackingHelper.getTracker(adapter.activity), categoryName);
    NewsCategoryItem category = new NewsCategoryItem();
    category.setId(categoryId);
    category.setName(categoryName);

    adapter.listener.onCategorySelected(category);
  }
}

/*
 * Binds article rows whose category names appear as clickable chips laid out in wrapping rows.
 * bindView takes the NewsArticleItem at the position, clears its category container, and hides the
 * container when the article has no categories. When showSubcategories is set, it adds one
 * TextView per category and starts a new horizontal row whenever the summed measured widths reach
 * the screen width minus 5dp. Each chip gets a CategoryClickListener, which reads this adapter's
 * package-visible activity field and sets its listener field.
 */
package com.melnofen.android.news.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.core.category.OnCategorySelectedListener;
import com.melnofen.android.core.util.DisplayUtil;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.news.model.NewsArticleItem;

import java.util.Iterator;
import java.util.List;

public class CategoryGridAdapter extends ItemListAdapter
{
  Activity activity;
  private LayoutInflater inflater;
  private boolean showSubcategories;
  /**
   * Null until a chip is clicked; CategoryClickListener assigns it from activity on each click.
   */
  OnCategorySelectedListener listener;

  public CategoryGridAdapter(Activity paramActivity, List paramList, int paramInt, boolean showSubcategories)
  {
    super(paramActivity, paramList, paramInt);
    
    this.showSubcategories = showSubcategories;
    activity = paramActivity;
    inflater = LayoutInflater.from(paramActivity);
  }
 
  public View bindView(int positionNumber, View item, ViewGroup viewGroup)
  {
    NewsArticleItem localNewsArticleItem = (NewsArticleItem)items.get(positionNumber);
    LinearLayout categoryContainer = (LinearLayout)item.findViewById(ResourceIds.article_category_container);
    // Recycled row views still hold chips from their previous article, so they are removed before
    // rebinding.
    categoryContainer.removeAllViews();
    
    boolean hasCategories = CollectionUtils.isNotEmpty(localNewsArticleItem.getCategories());
    categoryContainer.setVisibility(hasCategories ? View.VISIBLE : View.GONE);
    
    if ((showSubcategories) && (hasCategories))
    {
      LinearLayout row = newRow(categoryContainer);
      
      Display localDisplay = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      
      int displayWidthSidePadding = localDisplay.getWidth() - DisplayUtil.dpToPx(context, 5);
      int rowWidth = 0;
      
      Iterator localIterator = localNewsArticleItem.getCategories().iterator();
      
      while (localIterator.hasNext())
      {
        Object catItem = localIterator.next();
        
        View categoryView = createCategoryView(catItem);
        
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins of 2dp right and bottom are not added to rowWidth, so the wrap test counts chip
        // widths only.
        int margin = DisplayUtil.dpToPx(context, 2);
        localLayoutParams.setMargins(0, 0, margin, margin);
        
        // MeasureSpec 0 means UNSPECIFIED, so the chip reports its natural text width.
        categoryView.measure(0, 0);
        int measuredWidth = categoryView.getMeasuredWidth();
        rowWidth += measuredWidth;
        
        // Example: a 1080px screen at density 2 gives a limit of 1070px; chips of 400, 400 and 300
        // sum to 1100 on the third, so it starts a new row with rowWidth 300. A first chip that
        // alone reaches the limit also starts a new row, leaving the initial row empty.
        if (rowWidth >= displayWidthSidePadding)
        {
          // Wrap over to next row
          row = newRow(categoryContainer);
          rowWidth = measuredWidth;
        }
       
        row.addView(categoryView, localLayoutParams);
      }
    }
    
    return item;
  }
  
  /**
   * Creates a full-width horizontal row, appends it to the container, and returns it so later
   * chips go into it.
   */
  private LinearLayout newRow(LinearLayout paramLinearLayout)
  {
      LinearLayout row = new LinearLayout(context);
      row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      row.setOrientation(LinearLayout.HORIZONTAL);
      paramLinearLayout.addView(row);
      return row;
  }
  
  private View createCategoryView(Object paramObject)
  {
    // Inflating with a null root drops the layout's own params; the chip's params are supplied
    // when it is added to a row.
    TextView localTextView = (TextView)inflater.inflate(LayoutIds.category_container_view, null);
    localTextView.setText(paramObject.toString());
    
    localTextView.setOnClickListener(new CategoryClickListener(this, paramObject));
    
    return localTextView;
  }
}

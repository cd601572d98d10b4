/*
 * Binds category rows for CategorySearchActivity's list. For each NewsCategoryItem it shows the
 * badge TextView with the item's badge text, or hides the view when the badge is empty. Only the
 * badge view is changed here.
 */
package com.melnofen.android.news.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.news.model.NewsCategoryItem;

import java.util.List;

public class CategoryListAdapter extends ItemListAdapter
{
  public CategoryListAdapter(Context paramContext, List paramList, int paramInt)
  {
    super(paramContext, paramList, paramInt);
  }

  public View bindView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    NewsCategoryItem localNewsCategoryItem = (NewsCategoryItem)items.get(paramInt);
    
    TextView localTextView = (TextView)paramView.findViewById(ResourceIds.badge);

    // Visibility is set in both branches because a recycled row may still hold the previous item's
    // state.
    if (StringUtils.isEmpty(localNewsCategoryItem.getBadge()))
    {
      localTextView.setVisibility(View.GONE);
    } else {
      localTextView.setVisibility(View.VISIBLE);
      localTextView.setText(localNewsCategoryItem.getBadge());
    }

    return paramView;
  }
}

/*
 * Activity that keeps the selected category's id and name across recreation by writing them to the
 * saved-state bundle and reading them back in initialize.
 */
package com.melnofen.android.core.activity_helpers;

import android.os.Bundle;

import com.melnofen.android.core.category.OnCategorySelectedListener;

public abstract class CategoryActivity extends BasicActivity implements OnCategorySelectedListener
{
      /**
       * Both fields default to empty strings on a fresh start.
       */
      public String categoryId = "";
      public String categoryName = "";
      
      @Override
      public void initialize(Bundle savedInstanceState)
      {
            super.initialize(savedInstanceState);
            
            if(savedInstanceState != null)
            {
                  // Bundle.getString returns null for a missing key, so these can become null if
                  // the bundle lacks them.
                  categoryId = savedInstanceState.getString("category_id");
                  categoryName = savedInstanceState.getString("category_name");
            }
            else
            {
                  // Only a fresh start resets the inherited selection to the first position.
                  selectedPosition = 0;
            }
      }

      @Override
      public void saveState(Bundle outState)
      {
            super.saveState(outState);
            // Keys must match those read in initialize.
            outState.putString("category_id", categoryId);
            outState.putString("category_name", categoryName);
      }
}

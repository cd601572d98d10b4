/*
 * Keeps NewsMainActivity's navigation state in step with its fragment back stack. On each
 * back-stack change it compares the manager's entry count with the activity's backStackCount
 * field. When they are equal it calls the activity's onBackPressed. Otherwise it reads the
 * fragment in the content slot, copies that fragment's search query or category id, name and list
 * flag onto the activity's fields, and calls setupNavigation with a mode picked by the fragment's
 * type.
 */
package com.melnofen.android.news.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.ids.ResourceIds;

class BackStackListener
  implements FragmentManager.OnBackStackChangedListener
{
  /**
   * Activity whose fields this listener reads and writes; set once at construction.
   */
  final NewsMainActivity activity;
  
  BackStackListener(NewsMainActivity activity)
  {
    this.activity = activity;
  }
  
  public void onBackStackChanged()
  {
    FragmentManager localFragmentManager = activity.getSupportFragmentManager();
    
    // Without a fragment manager there is nothing to inspect, so the change is ignored.
    if (localFragmentManager != null)
    {
      // Equal counts divert to the activity's own back handling and skip the restore below.
      if (activity.backStackCount == localFragmentManager.getBackStackEntryCount())
      {
        activity.onBackPressed();
      }
      else
      {
        // State fields are copied onto the activity before setupNavigation, so the restored mode sees
        // them. A fragment of any other type changes nothing.
        PopulatableListFragment localPopulatableListFragment = (PopulatableListFragment)localFragmentManager.findFragmentById(ResourceIds.content_fragment);
        
        if ((localPopulatableListFragment instanceof NewsLatestFragment))
        {
          activity.setupNavigation(1, true);
        }
        else if ((localPopulatableListFragment instanceof NewsSearchFragment))
        {
          activity.searchQuery = ((NewsSearchFragment)localPopulatableListFragment).searchQuery;
          activity.setupNavigation(2, true);
        }
        else if ((localPopulatableListFragment instanceof NewsCategoryListFragment))
        {
          activity.categoryId = ((NewsCategoryListFragment)localPopulatableListFragment).categoryId;
          activity.categoryName = ((NewsCategoryListFragment)localPopulatableListFragment).categoryName;
          activity.isArticleList = false;
          
          // A category list with no category id restores mode 0; one with an id uses mode 3, the
          // same mode an article list uses.
          if (StringUtils.isEmpty(activity.categoryId))
          {
            activity.setupNavigation(0, true);
          }
          else
          {
            activity.setupNavigation(3, true);
          }
        }
        else if ((localPopulatableListFragment instanceof NewsListFragment))
        {
          // Unlike the category branch, this sets isArticleList to true, so mode 3 is restored as
          // an article list.
          activity.categoryId = ((NewsListFragment)localPopulatableListFragment).categoryId;
          activity.categoryName = ((NewsListFragment)localPopulatableListFragment).categoryName;
          activity.isArticleList = true;
          activity.setupNavigation(3, true);
        }
      }
    }    
  }

}

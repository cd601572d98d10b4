/*
 * Keeps DirectoryMainActivity's navigation state in step with its fragment back stack. On each
 * back-stack change it either forwards to the activity's onBackPressed or reads the fragment now
 * shown in the content area. In the second case it restores the matching navigation index, search
 * query or detail person, then rebuilds the options menu.
 */
package com.melnofen.android.directory.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.ids.ResourceIds;

class BackStackListener
  implements FragmentManager.OnBackStackChangedListener
{
  final DirectoryMainActivity activity;

  BackStackListener(DirectoryMainActivity paramDirectoryMainActivity)
  {
    this.activity = paramDirectoryMainActivity;
  }

  @Override
  public void onBackStackChanged()
  {
    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
    if (fragmentManager != null)
    {
      // A count equal to the activity's recorded backStackCount hands the event to onBackPressed
      // instead of resyncing navigation.
      if (this.activity.backStackCount == fragmentManager.getBackStackEntryCount())
      {
        this.activity.onBackPressed();
      }
      else
      {
        // Cleared first so that only a detail fragment leaves a person set; the navigation indexes
        // are search 2, favorites 0, recents 1 and detail -1.
        this.activity.detailPerson = null;
        PopulatableListFragment fragment = (PopulatableListFragment)fragmentManager.findFragmentById(ResourceIds.content_fragment);
        if ((fragment instanceof DirectorySearchFragment))
        {
          this.activity.searchQuery = ((DirectorySearchFragment)fragment).searchQuery;
          this.activity.setupNavigation(2, true);
        }
        else if ((fragment instanceof DirectoryFavoriteFragment))
        {
          this.activity.setupNavigation(0, true);
        }
        else if ((fragment instanceof RecentsFragment))
        {
          this.activity.setupNavigation(1, true);
        }
        else if ((fragment instanceof DirectoryDetailFragment))
        {
          this.activity.detailPerson = ((DirectoryDetailFragment)fragment).contact;
          this.activity.setupNavigation(-1, true);
        }
        this.activity.supportInvalidateOptionsMenu();
      }
    }
  }
}

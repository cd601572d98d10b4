/*
 * Hosts the directory screens behind an action-bar drop-down of favorites, recents and, only while
 * a search query is set, a search entry. Search intents set searchQuery and navigationIndex,
 * safeOnCreate builds the drop-down, and selections in onNavigationItemSelected swap favorites,
 * recents or search fragments into the content area. Picking a person opens
 * DirectoryDetailFragment; its contact actions come back through onPersonAction, which keeps the
 * person in pendingContact across configuration changes until handleActivityResult receives the
 * contact picker or new-contact result.
 */
package com.melnofen.android.directory.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.melnofen.android.core.activity_helpers.BasicActivity;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.directory.contact.ContentContactSaver;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.task.BuildingSuggestTask;
import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class DirectoryMainActivity extends BasicActivity implements PersonActionListener, PersonSelectionListener
{
  /**
   * Set only on a fresh creation; it decides whether suggestions are built.
   */
  private boolean loadAndFilterEnabled;
  /**
   * The person whose add or pick contact result is awaited; retained across configuration changes.
   */
  private PersonListItem pendingContact;
  PersonListItem detailPerson;
  
  @Override
  protected boolean handleIntent(Intent paramIntent)
  {
    if ("android.intent.action.SEARCH".equals(paramIntent.getAction()))
    {
      String query = paramIntent.getStringExtra("query");
      // A chosen suggestion brings its text as the intent's data, not as the query.
      if (query == null) {
        query = paramIntent.getDataString();
      }
      // The minimum length comes from a string resource, which must parse as an integer.
      int minLength = Integer.parseInt(getString(StringIds.min_directory_search_string_len));
      // A non-empty query below the minimum only shows a toast and keeps the previous query. For
      // example, with a minimum of 3, "ab" is rejected and "abc" searches. An empty query is
      // stored, but showSearch then does nothing.
      if ((!StringUtils.isEmpty(query)) && (query.length() < minLength)) {
        Toast.makeText(getBaseContext(), String.format(getString(StringIds.search_too_short), new Object[] { Integer.valueOf(minLength) }), Toast.LENGTH_LONG).show();
      }
      else
      {
        this.searchQuery = query;
        // searchDisplay starts equal to the query and is what the search entry and search fragment
        // show.
        this.searchDisplay = this.searchQuery;
        // The search entry of the drop-down shows it.
        if (!StringUtils.isEmpty(query)) {
          this.navigationIndex = 2;
        }
        return true;
      }
    }
    else if (super.handleIntent(paramIntent)) {
      // A query that a launch brings (the search widget's, a link's) shows at the search entry too.
      this.navigationIndex = 2;
      return true;
    }
    else {
      // Any other intent that the superclass does not handle opens the search prompt and returns
      // false.
      onSearchRequested();
    }
    return false;
  }
  
  @Override
  protected FragmentManager.OnBackStackChangedListener createBackStackListener()
  {
    return new BackStackListener(this);
  }
  
  @Override
  public boolean onNavigationItemSelected(int paramInt, long paramLong)
  {
    if (!super.onNavigationItemSelected(paramInt, paramLong))
    {
      FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
      localFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
      PopulatableListFragment localPopulatableListFragment = null;
      String tag = "";
      // Maps a drop-down position to a logical index: without a query the list has no search
      // entry, so any position above 1 is pushed past the search case to default and nothing
      // happens. With a query, position 2 shows the search.
      int position = ((paramInt > 1) && (StringUtils.isEmpty(this.searchQuery))) ? paramInt + 1 : paramInt;
      switch (position)
      {
      case 0: 
        tag = DirectoryFavoriteFragment.class.getName();
        localPopulatableListFragment = new DirectoryFavoriteFragment();
        // Favorites and recents go on the back stack under their class name.
        localFragmentTransaction.addToBackStack(tag);
        break;
      case 1: 
        tag = RecentsFragment.class.getName();
        localPopulatableListFragment = new RecentsFragment();
        localFragmentTransaction.addToBackStack(tag);
        break;
      case 2: 
        showSearch();
        return true;
      default: 
        break;
      }
      // Only favorites and recents reach here with a fragment; other positions replace nothing.
      if ((localPopulatableListFragment != null) && (!StringUtils.isEmpty(tag)))
      {
        localFragmentTransaction.replace(ResourceIds.content_fragment, localPopulatableListFragment, tag);
        localFragmentTransaction.commit();
      }
    }
    // Returns true even when no fragment changed.
    return true;
  }
  
  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent paramIntent)
  {
    AppLog.info("requestCode <" + requestCode + ">");
    // 8084 is the request code used by startPickContact. The result intent
    // must carry the chosen contact's Uri.
    if ((requestCode == 8084) && (resultCode == RESULT_OK))
    {
      Uri localUri = paramIntent.getData();
      AppLog.info("Chose contact <" + localUri + ">");
      ContentContactSaver localContentContactSaver = new ContentContactSaver(getContentResolver());
      // The toast reports whether addToContact saved anything to the chosen contact.
      Toast.makeText(this, localContentContactSaver.addToContact(this.pendingContact, localUri)
          ? StringIds.add_existing_contact_success
          : StringIds.add_existing_contact_nodata, Toast.LENGTH_LONG).show();
    }
    // 40 matches the request code passed to createContact in startAddContact.
    if ((requestCode == 40) && (resultCode == RESULT_OK)) {
      // Needs pendingContact set, as onPersonAction does before startAddContact.
      DirectoryEvents.trackContactCreated(TrackingHelper.getTracker(this), this.pendingContact.getFullName());
    }
  }
  
  @Override
  public void safeOnCreate(Bundle paramBundle)
  {
    boolean restored = false;
    super.safeOnCreate(paramBundle);
    if (paramBundle == null)
    {
      // On a restore the flag keeps its default false, so the suggestion task runs only on fresh
      // creations.
      this.loadAndFilterEnabled = DirectoryListHelper.isLoadAndFilterEnabled();
      if (this.loadAndFilterEnabled) {
        new BuildingSuggestTask(getApplicationContext()).execute(new Void[0]);
      }
    }
    this.searchHintId = StringIds.search_the_directory;
    if (paramBundle != null) {
      restored = true;
    }
    // A contact still waiting for its add-contact or pick-contact result comes back after a
    // recreation.
    this.pendingContact = (PersonListItem)getLastCustomNonConfigurationInstance();
    // Builds the drop-down from navigationIndex, telling setupNavigation whether saved state
    // exists.
    setupNavigation(this.navigationIndex, restored);
  }
  
  @Override
  public void onPersonAction(PersonListItem paramPersonListItem, int paramInt)
  {
    // Action codes are the detail fragment's menu ids; other codes are ignored.
    switch (paramInt)
    {
    default: 
      return;
    case 9958611: 
      // The contact is kept until its result arrives in handleActivityResult.
      this.pendingContact = paramPersonListItem;
      startPickContact();
      return;
    case 9958612: 
      this.pendingContact = paramPersonListItem;
      startAddContact();
      return;
    }
  }
  
  @Override
  public void onPersonSelected(PersonListItem paramPersonListItem, int paramInt)
  {
    // The keys match those read by DirectoryDetailFragment.setArguments; paramInt becomes its
    // source_fragment.
    Bundle localBundle = new Bundle();
    localBundle.putString("uid", paramPersonListItem.getUid());
    localBundle.putString("name", paramPersonListItem.getFullName());
    localBundle.putString("first_name", paramPersonListItem.getFirstName());
    localBundle.putString("last_name", paramPersonListItem.getLastName());
    localBundle.putString("picture_url", paramPersonListItem.getPictureUrl());
    localBundle.putInt("source_fragment", paramInt);
    DirectoryDetailFragment localDirectoryDetailFragment = new DirectoryDetailFragment();
    localDirectoryDetailFragment.setArguments(localBundle);
    FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
    localFragmentTransaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    localFragmentTransaction.replace(ResourceIds.content_fragment, localDirectoryDetailFragment, DirectoryDetailFragment.class.getName());
    // Added to the back stack without a name, so back returns to the list with the reverse slide.
    localFragmentTransaction.addToBackStack(null);
    localFragmentTransaction.commit();
    DirectoryEvents.trackPersonViewed(TrackingHelper.getTracker(this), paramPersonListItem.getFullName());
  }
  
  @Override
  public Object onRetainCustomNonConfigurationInstance()
  {
    // Returned so the platform hands pendingContact back through
    // getLastCustomNonConfigurationInstance in safeOnCreate.
    return this.pendingContact;
  }
  
  @Override
  public void safeOnSaveInstanceState(Bundle paramBundle)
  {
    super.safeOnSaveInstanceState(paramBundle);
    // Turns the drop-down position back into the logical index, the inverse of the decrement in
    // setupNavigation: without a query, a position above 1 is raised by one.
    int index = getSupportActionBar().getSelectedNavigationIndex();
    if ((index > 1) && (StringUtils.isEmpty(this.searchQuery))) {
      index++;
    }
    paramBundle.putInt("NAVIGATION_INDEX", index);
  }
  
  @Override
  protected boolean setupNavigation(int paramInt, boolean paramBoolean)
  {
    // The drop-down is built here only when the superclass has not handled navigation.
    if (!super.setupNavigation(paramInt, paramBoolean))
    {
      ActionBar localActionBar = getSupportActionBar();
      List<String> localList = CollectionUtils.newList();
      localList.add(getString(StringIds.navigation_favorites));
      localList.add(getString(StringIds.navigation_recent));
      // The search entry is added only for a non-empty query and shows searchDisplay.
      if ((this.searchQuery != null) && (!StringUtils.isEmpty(this.searchQuery))) {
        localList.add(getResources().getString(StringIds.navigation_search, new Object[] { this.searchDisplay }));
      }
      // Turns the logical index into a list position. For example, index 2 with no query becomes
      // 1, so Recent is selected instead of a search entry that is not in the list.
      if ((paramInt > 1) && (StringUtils.isEmpty(this.searchQuery))) {
        paramInt--;
      }
      // Passing this routes selections to onNavigationItemSelected.
      localActionBar.setListNavigationCallbacks(new ArrayAdapter(this, LayoutIds.standard_navigation_list_item, localList), this);
      localActionBar.setSelectedNavigationItem(paramInt);
    }
    return true;
  }
  
  @Override
  public void showSearch()
  {
    // Does nothing for an empty query.
    if (!StringUtils.isEmpty(this.searchQuery))
    {
      FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
      localFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
      // The tag includes the query, so each search fragment and back-stack entry is named by its
      // own query.
      String tag = DirectorySearchFragment.class.getName() + this.searchQuery;
      Bundle localBundle = new Bundle();
      localBundle.putString("SEARCH_QUERY", this.searchQuery);
      localBundle.putString("SEARCH_DISPLAY", this.searchDisplay);
      DirectorySearchFragment localDirectorySearchFragment = new DirectorySearchFragment();
      localDirectorySearchFragment.setArguments(localBundle);
      localFragmentTransaction.replace(ResourceIds.content_fragment, localDirectorySearchFragment, tag);
      localFragmentTransaction.addToBackStack(tag);
      localFragmentTransaction.commit();
      DirectoryEvents.trackSearch(TrackingHelper.getTracker(this), this.searchQuery);
    }
  }
  
  public void startAddContact()
  {
    AppLog.info("Adding new contact");
    // Request code 40 is the one handleActivityResult checks to track the created contact.
    new ContentContactSaver(getContentResolver()).createContact(this, this.pendingContact, 40);
  }
  
  private void startPickContact()
  {
    DirectoryEvents.trackAddToExistingContact(TrackingHelper.getTracker(this), this.pendingContact.getFullName());
    AppLog.info("Adding to existing contact");
    // The contact list picker returns the chosen contact's Uri under request code 8084.
    Intent localIntent = new Intent("android.intent.action.PICK");
    localIntent.setType("vnd.android.cursor.dir/contact");
    startActivityForResult(localIntent, 8084);
  }
}

/*
 * Shows one directory entry as a list of link sections under a header that holds the entry's name
 * and, in some cases, a picture. safeOnCreate reads the launch extras and builds the header.
 * startDataLoad requests the details by uid. populateView combines the first returned person with
 * the extras, fills the list, records the view in history and asks for the menu to be rebuilt. The
 * options menu appears only after a person has loaded; it toggles the favorite or saves the data
 * to contacts. Contact results come back with request code 8084 (add to an existing contact) or 40
 * (create a new one).
 */
package com.melnofen.android.directory.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.FeatureFlags;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.MenuHint;
import com.melnofen.android.core.util.PhoneFormatter;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.view.LoadingImageView;
import com.melnofen.android.directory.contact.ContactSaver;
import com.melnofen.android.directory.contact.ContentContactSaver;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.helper.DirectoryRequestFactory;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.model.DirectoryResponse;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class DirectoryDetailActivity extends ListActivityBase
{
  private static final int detailHeaderLayout = LayoutIds.detail_header;

  /**
   * Used instead of the plain header when load-and-filter is enabled or a picture URL was passed.
   */
  private static final int officeHeaderLayout = LayoutIds.detail_header_office;
  private static final int detailListItemLayout = LayoutIds.detail_list_item;
  private static final int headerLayout = LayoutIds.header_layout;
  /**
   * Null until populateView gets a non-empty people list; the menu, click and result handlers
   * dereference it.
   */
  private PersonListItem person;
  /**
   * Set only when safeOnPrepareOptionsMenu builds the menu; updateFavoriteMenuItem writes through
   * it.
   */
  private MenuItem favoriteMenuItem;
  /**
   * One DAO serves favorites and history. It is closed in safeOnStop and again right after the
   * favorite check in safeOnPrepareOptionsMenu.
   */
  private DirectoryDao favorites = null;
  /**
   * firstName, lastName and pictureUrl come from the launch extras and overwrite the same fields
   * on the loaded person in populateView.
   */
  private String firstName = "";
  private String lastName = "";
  private String pictureUrl;
  private ContactSaver contactSaver;
  /**
   * Keeps the menu items from being added more than once; reset in safeOnCreate.
   */
  private boolean menuCreated;

  @Override
  public void safeOnCreate(Bundle savedInstanceState)
  {
    getListView().setBackgroundResource(ColorIds.std_list_background);
    Intent i = getIntent();
    String name = i.getStringExtra("name");
    this.firstName = i.getStringExtra("first_name");
    this.lastName = i.getStringExtra("last_name");
    this.pictureUrl = i.getStringExtra("picture_url");

    LinearLayout header = null;

    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
    // Chooses the header layout. With the flag off and an empty pictureUrl, the plain header is
    // used and no image is loaded.
    if ((DirectoryListHelper.isLoadAndFilterEnabled()) || (StringUtils.isNotEmpty(this.pictureUrl))) {
      header = (LinearLayout)inflater.inflate(officeHeaderLayout, null);
      LoadingImageView picture = (LoadingImageView)header.findViewById(ResourceIds.loading_image_picture);
      picture.setNoImageResources(Drawables.office_detail);
      picture.setLoadingSign(Drawables.spinner_black);
      // Loads the picture into the header at the default size, showing the spinner while it loads;
      // the office drawable is set as the no-image resource.
      picture.loadImage(ResponseTarget.DEFAULT_SIZE, this.pictureUrl, true);
      picture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    } else {
      header = (LinearLayout)inflater.inflate(detailHeaderLayout, null);
    }

    TextView nameText = (TextView)header.findViewById(ResourceIds.full_name);
    nameText.setText(name);

    this.favorites = DirectoryDao.getInstance(this);

    // Adds the header only if the list has none yet, so a repeat of safeOnCreate does not stack a
    // second header. Passing false makes the header unselectable.
    if (getListView().getHeaderViewsCount() == 0) {
      getListView().addHeaderView(header, null, false);
    }

    this.menuCreated = false;
    this.person = null;
    this.contactSaver = new ContentContactSaver(getContentResolver());

    // Sets the title, shows a loading message and registers DirectoryResponse as the result type
    // that populateView will cast to.
    this._dataLoadHelper.setTitles(this, getResources().getString(StringIds.detail_info), null);
    this._dataLoadHelper.showLoading(this, ColorIds.black, StringIds.loading, true);
    this._dataLoadHelper.setResultType(this, DirectoryResponse.class);
  }

  @Override
  public void startDataLoad()
  {
    String uid = getUid();
    // The request is keyed only by the uid extra that openDetail puts in the launch intent.
    ResponseTarget dataResponseTarget = DirectoryRequestFactory.createDetailRequest(getApplicationContext(), uid);
    _dataLoadHelper.loader.load(dataResponseTarget);
  }

  private String getUid() {
    Intent callingIntent = getIntent();
    // Assumes the launching intent carries extras; if getExtras returned null, the next line would
    // throw a NullPointerException.
    Bundle b = callingIntent.getExtras();
    return b.getString("uid");
  }

  @Override
  public void safeOnPrepareOptionsMenu(Menu menu)
  {
    // Before the person loads, this adds nothing. populateView calls invalidateOptionsMenu so that
    // this runs again, and menuCreated then keeps it to a single build.
    if ((this.person != null) && (!this.menuCreated)) {
      this.menuCreated = true;
      boolean isFavorite = this.favorites.isFavorite(this.person.getUid());
      this.favorites.close();

      if (isFavorite) {
        // Item ids 1, 2 and 3 are the ids that safeOnOptionsItemSelected switches on.
        menu.add(0, 1, 0, StringIds.remove_from_favorites).setIcon(Drawables.menu_remove_from_favorites);
      } else {
        menu.add(0, 1, 0, StringIds.add_to_favorites).setIcon(Drawables.menu_add_to_favorites);
      }

      menu.add(0, 2, 0, StringIds.add_existing_contact).setIcon(Drawables.menu_add_existing_contact);
      menu.add(0, 3, 0, StringIds.create_new_contact).setIcon(Drawables.menu_create_new_contact);
      // Keeps the favorite item so its title and icon can be swapped later without rebuilding the
      // menu.
      this.favoriteMenuItem = menu.findItem(1);
    }
  }

  @Override
  protected boolean safeOnOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId()) {
    case 1:
      toggleFavorite();
      break;
    case 2:
      addToExistingContact();
      break;
    case 3:
      addNewContact();
      break;
    default:
      // Returns false for any other id, leaving it unhandled here.
      return false;
    }
    return true;
  }

  /**
   * Applies the same labels and icons that safeOnPrepareOptionsMenu chose, so the item always
   * offers the opposite of the current state.
   */
  private void updateFavoriteMenuItem(boolean isFav) {
    if (isFav) {
      this.favoriteMenuItem.setTitle(StringIds.remove_from_favorites);
      this.favoriteMenuItem.setIcon(Drawables.menu_remove_from_favorites);
    } else {
      this.favoriteMenuItem.setTitle(StringIds.add_to_favorites);
      this.favoriteMenuItem.setIcon(Drawables.menu_add_to_favorites);
    }
  }

  /**
   * Reads the current state from the DAO rather than from the menu, flips it, then shows a toast
   * describing the new state.
   */
  public void toggleFavorite() {
    int message = 0;
    if (this.favorites.isFavorite(this.person.getUid())) {
      removeFavorite(this.favorites);
      message = StringIds.removed_from_favorites_in_directory;
    } else {
      addFavorite(this.favorites);
      message = StringIds.added_to_favorites_in_directory;
    }

    Toast t = Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG);
    t.show();
  }

  public void addFavorite(DirectoryDao dao) {
    DirectoryEvents.trackFavoriteAdded(TrackingHelper.getTracker(this), this.person.getFullName());
    dao.addFavorite(this.person);
    updateFavoriteMenuItem(true);
  }

  public void removeFavorite(DirectoryDao dao) {
    DirectoryEvents.trackFavoriteRemoved(TrackingHelper.getTracker(this), this.person.getFullName());
    dao.removeFavorite(this.person.getUid());
    updateFavoriteMenuItem(false);
  }

  public void addNewContact() {
    AppLog.debug("Adding new contact");
    // Request code 40 is matched in safeOnActivityResult, which tracks a creation or reports a
    // cancel.
    this.contactSaver.createContact(this, this.person, 40);
  }

  private void addToExistingContact() {
    DirectoryEvents.trackAddToExistingContact(TrackingHelper.getTracker(this), this.person.getFullName());
    AppLog.debug("Adding to existing contact");
    // Opens the system contact picker. The chosen contact's URI returns under request code 8084.
    Intent pickIntent = new Intent("android.intent.action.PICK", Uri.parse("content://contacts/people"));
    startActivityForResult(pickIntent, 8084);
  }

  @Override
  public void safeOnListItemClick(ListView l, View v, int position, long id)
  {
    // With a header view present, ListView's adapter accounts for the header, so getItem(position)
    // returns the clicked link.
    LinkItem item = (LinkItem)l.getAdapter().getItem(position);
    int type = item.getLinkType();
    String value = item.getUrlValue();
    String name = item.getValue();

    // Link types: 1 opens details, 2 opens maps (only when the maps feature flag is on), 3 sends
    // email, 4 dials and 5 opens an external URL. Any other type does nothing.
    switch (type)
    {
    case 1:
      DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(this), name, this.person.getFullName());
      LinkNavigator.openDetails(this, value);
      break;
    case 2:
      if (FeatureFlags.isEnabled("maps"))
      {
        DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(this), value, this.person.getFullName());
        ActionLauncher.launchMaps(this, value, name);
      }
      break;
    case 3:
      DirectoryEvents.trackEmailSent(TrackingHelper.getTracker(this), value);
      LinkNavigator.sendEmail(this, value);
      break;
    case 4:
      // Dials the displayed text when it is non-empty and falls back to the URL value otherwise.
      // For example, name "" with value "5551234" dials 5551234.
      String number = name;
      if (!StringUtils.isNotEmpty(number)) {
        number = value;
      }
      // The formatted copy goes only to analytics; dialNumber receives the unformatted number.
      String numberForLogging = PhoneFormatter.format(number);
      DirectoryEvents.trackCall(TrackingHelper.getTracker(this), numberForLogging);
      LinkNavigator.dialNumber(this, number);
      break;
    case 5:
      DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(this), value, this.person.getFullName());
      ExternalLinkOpener.open(this, value);
    }
  }

  @Override
  protected void safeOnActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppLog.debug("requestCode <" + requestCode + ">");
    // A cancelled pick does nothing.
    if ((requestCode == 8084) && (resultCode == RESULT_OK)) {
      Uri contact = data.getData();
      AppLog.debug("Chose contact <" + contact + ">");

      // The toast reports success, or that there was no data to add when addToContact returns
      // false.
      boolean success = this.contactSaver.addToContact(this.person, contact);
      int successMsg = success ? StringIds.add_existing_contact_success : StringIds.add_existing_contact_nodata;
      Toast t = Toast.makeText(this, successMsg, Toast.LENGTH_LONG);
      t.show();
    }

    // For a new contact, only a successful save is tracked; any other result shows a cancellation
    // toast.
    if (requestCode == 40) {
      if (resultCode == RESULT_OK)
        DirectoryEvents.trackContactCreated(TrackingHelper.getTracker(this), this.person.getFullName());
      else {
        Toast.makeText(this, StringIds.add_contact_cancelled, Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * Writes the entry to history only after a person has loaded, so an empty response records
   * nothing.
   */
  public void recordViewed() {
    if (this.person != null) {
      this.favorites.addToHistory(this.person);
    }
  }

  @Override
  public void safeOnStop()
  {
    this.favorites.close();
  }

  @Override
  protected void populateView(Object obj) {
    getListView().setDivider(null);
    List people = ((DirectoryResponse)obj).getPeople();

    List groups = null;

    if (CollectionUtils.isNotEmpty(people)) {
      // Only the first person in the response is shown; any further entries are ignored.
      this.person = ((PersonListItem)people.get(0));
      // The uid comes from the intent, not from the response.
      this.person.setUid(getUid());
      this.person.setFirstName(this.firstName);
      this.person.setLastName(this.lastName);
      this.person.setPictureUrl(this.pictureUrl);
      groups = this.person.getDetailGroups();
      // With an action bar the menu is prepared once, so it is prepared again now that the person
      // is here.
      invalidateOptionsMenu();
    }

    // Shows the "no detail" message both when no person was returned and when the person has no
    // groups.
    if (CollectionUtils.isEmpty(groups)) {
      this._dataLoadHelper.showLoading(this, ColorIds.black, StringIds.no_directory_detail, true);
    } else {
      // All links are flattened into one list for the adapter's constructor, and then each group
      // is added as its own section with an empty title. Two groups of 2 and 3 links give 5 items
      // and sections of 2 and 3.
      List items = CollectionUtils.newList();
      for (LinkSection group : (List<LinkSection>) groups) {
        items.addAll(group.getLinks());
      }
      SectionAdapter adapter = new SectionAdapter(this, detailListItemLayout, items, headerLayout);
      for (LinkSection group : (List<LinkSection>) groups) {
        List groupItems = CollectionUtils.newList();
        groupItems.addAll(group.getLinks());
        adapter.addSection("", new ArrayAdapter(this, detailListItemLayout, groupItems));
      }
      setListAdapter(adapter);
      getListView().setTextFilterEnabled(true);
    }

    // Runs on every response, including empty ones, but recordViewed skips the history write when
    // no person loaded.
    recordViewed();
    MenuHint.show(this, StringIds.available_menu_option_directory_detail);
  }
}

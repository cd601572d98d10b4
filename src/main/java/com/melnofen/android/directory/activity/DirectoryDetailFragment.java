/*
 * Shows one person's details: the name and an optional picture come from the arguments, and the
 * rest comes from a detail request keyed by uid. setArguments must run before onCreateHook
 * enqueues that request. Its response reaches onPopulate, which sets contact, rebuilds the options
 * menu, fills a sectioned list of links and records the contact in history through favoritesDao.
 * The menu toggles the favorite state in favoritesDao or hands the two contact actions to the host
 * through PersonActionListener, and list taps dispatch on each link's type. favoritesDao is opened
 * in onCreateHook and closed in onDestroyHook.
 */
package com.melnofen.android.directory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.android.core.category.PopulatableListFragment;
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
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;
import com.melnofen.common.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DirectoryDetailFragment extends PopulatableListFragment
{
    private static final int detailItemLayout = LayoutIds.detail_list_item;
    private static final int headerLayout = LayoutIds.header_layout;
    /**
     * Stays null until onPopulate gets at least one person; onCreateOptionsMenu adds no items
     * while it is null, and the favorite and click handlers read its name.
     */
    PersonListItem contact;
    /**
     * Set in onCreateOptionsMenu and retitled by updateFavoriteMenu; it is null until the menu has
     * been built with a contact.
     */
    private MenuItem favoriteMenuItem;
    /**
     * The "" defaults are overwritten by setArguments, which stores null when a key is absent.
     */
    private String firstName = "";
    private DirectoryDao favoritesDao = null;
    private String lastName = "";
    PersonActionListener listener;
    public String name;
    private String pictureUrl;
    /**
     * The code the host passed to onPersonSelected; getInt yields 0 when the key is absent.
     */
    public int sourceFragment;
    private String uid;

    /**
     * The host activity must implement PersonActionListener; a failed cast is rethrown with the
     * activity's name in the message.
     */
    @Override
    public void onAttachHook(Activity paramActivity)
    {
        try
        {
            this.listener = ((PersonActionListener)paramActivity);
            return;
        }
        catch (ClassCastException localClassCastException)
        {
            throw new ClassCastException(paramActivity.toString() + " must implement PersonActionListener");
        }
    }

    /**
     * Copies each argument into a field so uid and the names are ready before onCreateHook and
     * createView; the bundle must not be null.
     */
    @Override
    public void setArguments(Bundle paramBundle)
    {
        super.setArguments(paramBundle);
        this.firstName = paramBundle.getString("first_name");
        this.lastName = paramBundle.getString("last_name");
        this.pictureUrl = paramBundle.getString("picture_url");
        this.uid = paramBundle.getString("uid");
        this.name = paramBundle.getString("name");
        this.sourceFragment = paramBundle.getInt("source_fragment");
    }

    @Override
    public void onActivityCreatedHook(Bundle paramBundle)
    {
        // The response class is registered only on a fresh creation, when there is no saved state.
        if (paramBundle == null) {
            this.dataLoadHelper.setResultType(this, DirectoryResponse.class);
        }
    }

    @Override
    public void onCreateHook(Bundle paramBundle)
    {
        this.favoritesDao = DirectoryDao.getInstance(getActivity());
        // Lets onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true);
        // The request is keyed by the uid from the arguments, so setArguments must run before
        // onCreate. The response comes back through onPopulate.
        ResponseTarget localResponseTarget = DirectoryRequestFactory.createDetailRequest(getActivity(), this.uid);
        this.dataLoadHelper.loader.load(localResponseTarget);
        AppLog.debug("DirectoryDetailFragment: enqueueing request for data");
    }

    @Override
    public View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        // The plain person layout is used unless load-and-filter is on or a picture URL exists;
        // then the office layout with an image view replaces it. The no-image drawable and spinner
        // are set before loadImage starts.
        View localView = paramLayoutInflater.inflate(LayoutIds.person_view, paramViewGroup, false);

        // Layout with a picture area
        if (DirectoryListHelper.isLoadAndFilterEnabled() || StringUtils.isNotEmpty(this.pictureUrl))
        {
            localView = paramLayoutInflater.inflate(LayoutIds.person_office_view, paramViewGroup, false);
            LoadingImageView localLoadingImageView = (LoadingImageView)localView.findViewById(ResourceIds.loading_image_picture);
            localLoadingImageView.setNoImageResources(Drawables.office_detail);
            localLoadingImageView.setLoadingSign(Drawables.spinner_black);
            localLoadingImageView.loadImage(ResponseTarget.DEFAULT_SIZE, this.pictureUrl, true);
            localLoadingImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        TextView localTextView = (TextView)localView.findViewById(ResourceIds.full_name);
        localTextView.setText(this.name);
        return localView;
    }

    @Override
    public void onDestroyHook()
    {
        // Guarded because onCreateHook may not have set the DAO.
        if (this.favoritesDao != null) {
            this.favoritesDao.close();
        }
    }

    @Override
    public void onPopulate(Object paramObject)
    {
        getListView().setDivider(null);
        // Only the first person is used. Its uid, names and picture URL are overwritten with the
        // argument values, so the detail matches the values the fragment was opened with.
        Vector localVector = ((DirectoryResponse)paramObject).getPeople();
        List localList = null;
        if (CollectionUtils.isNotEmpty(localVector))
        {
            this.contact = ((PersonListItem)localVector.get(0));
            this.contact.setUid(this.uid);
            this.contact.setFirstName(this.firstName);
            this.contact.setLastName(this.lastName);
            this.contact.setPictureUrl(this.pictureUrl);
            localList = this.contact.getDetailGroups();
            // The menu is rebuilt now that contact is set, so onCreateOptionsMenu adds its items.
            getSherlockActivity().supportInvalidateOptionsMenu();
        }
        // Reached with a null list when the response has no people, as well as when the person has
        // no detail groups.
        if (CollectionUtils.isEmpty(localList)) {
            showResultsText(StringIds.no_directory_detail, ColorIds.black);
        }
        else
        {
            // The SectionAdapter gets every link flattened into one list, then one ArrayAdapter
            // per group with an empty header title. For example, groups of 2 and 3 links give a
            // flat list of 5 and two sections.
            List allItems = CollectionUtils.newList();
            Iterator groupIterator = localList.iterator();
            while (groupIterator.hasNext()) {
                allItems.addAll(((LinkSection)groupIterator.next()).getLinks());
            }
            SectionAdapter localSectionAdapter = new SectionAdapter(getActivity(), detailItemLayout, allItems, headerLayout);
            Iterator sectionIterator = localList.iterator();
            while (sectionIterator.hasNext())
            {
                LinkSection localDetailGroup = (LinkSection)sectionIterator.next();
                List sectionItems = CollectionUtils.newList();
                sectionItems.addAll(localDetailGroup.getLinks());
                localSectionAdapter.addSection("", new ArrayAdapter(getActivity(), detailItemLayout, sectionItems));
            }
            setListAdapter(localSectionAdapter);
            getListView().setTextFilterEnabled(true);
        }
        // Runs whether or not details were shown; cacheContact does nothing while contact is null.
        cacheContact();
        MenuHint.show(getActivity(), StringIds.available_menu_option_directory_detail);
    }

    @Override
    public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
    {
        // Adds nothing until a response has set contact; onPopulate then invalidates the menu so
        // this runs again.
        if (this.contact != null)
        {
            // The first title reflects the stored favorite state at the time the menu is built.
            if (this.favoritesDao.isFavorite(this.uid)) {
                // The same id is used for both the add and remove titles so favoriteMenuItem can
                // be found and retitled later.
                paramMenu.add(0, 9958610, 0, StringIds.remove_from_favorites).setIcon(Drawables.menu_remove_from_favorites).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            } else {
                paramMenu.add(0, 9958610, 0, StringIds.add_to_favorites).setIcon(Drawables.menu_add_to_favorites).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            }
            // Ids 9958611 and 9958612 double as the action codes that the host matches in
            // onPersonAction; they stay in the overflow.
            paramMenu.add(0, 9958611, 0, StringIds.add_existing_contact).setIcon(Drawables.menu_add_existing_contact).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            paramMenu.add(0, 9958612, 0, StringIds.create_new_contact).setIcon(Drawables.menu_create_new_contact).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            this.favoriteMenuItem = paramMenu.findItem(9958610);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem)
    {
        // Unknown ids return false so other handlers can take them. The 9958612 case leaves the
        // switch and falls to the call after it.
        switch (paramMenuItem.getItemId())
        {
            default:
                return false;
            case 9958610:
                this.toggleFavorite();
                return true;
            case 9958611:
                this.listener.onPersonAction(this.contact, 9958611);
                return true;
            case 9958612:
        }
        this.listener.onPersonAction(this.contact, 9958612);
        return true;
    }

    /**
     * Decides from the stored state rather than from the menu title, so the action follows what
     * favoritesDao holds even if the title is out of date.
     */
    public void toggleFavorite()
    {
        if (this.favoritesDao == null)
        {
            AppLog.warn("_dao is null");
            return;
        }
        int messageId;
        if (this.favoritesDao.isFavorite(this.uid))
        {
            removeFromFavorites();
            messageId = StringIds.favorite_removed;
        }
        else
        {
            addToFavorites();
            messageId = StringIds.favorite_added;
        }
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();
    }

    public void addToFavorites()
    {
        if (this.favoritesDao == null)
        {
            AppLog.warn("_dao is null");
            return;
        }
        // Reads contact's name, so contact must be set; in this code the only caller is
        // toggleFavorite, reached from the menu that exists only once contact is set.
        DirectoryEvents.trackFavoriteAdded(TrackingHelper.getTracker(getActivity()), this.contact.getFullName());
        this.favoritesDao.addFavorite(this.contact);
        updateFavoriteMenu(true);
    }

    public void removeFromFavorites()
    {
        if (this.favoritesDao == null)
        {
            AppLog.warn("_dao is null");
            return;
        }
        DirectoryEvents.trackFavoriteRemoved(TrackingHelper.getTracker(getActivity()), this.contact.getFullName());
        // Removal is keyed by the contact's uid, which onPopulate set from the arguments.
        this.favoritesDao.removeFavorite(this.contact.getUid());
        updateFavoriteMenu(false);
    }

    /**
     * true means the contact is now a favorite, so the item offers removal.
     */
    private void updateFavoriteMenu(boolean paramBoolean)
    {
        if (this.favoriteMenuItem == null)
        {
            AppLog.warn("favoriteMenuItem is null");
            return;
        }
        if (paramBoolean)
        {
            this.favoriteMenuItem.setTitle(StringIds.remove_from_favorites);
            this.favoriteMenuItem.setIcon(Drawables.menu_remove_from_favorites);
            return;
        }
        this.favoriteMenuItem.setTitle(StringIds.add_to_favorites);
        this.favoriteMenuItem.setIcon(Drawables.menu_add_to_favorites);
    }

    public void cacheContact()
    {
        // The contact goes into history only when the DAO and contact exist and it is not among
        // the DAO's pending events; contains uses PersonListItem's equals.
        if (this.favoritesDao != null && this.contact != null && !this.favoritesDao.getPendingEvents().contains(this.contact)) {
            this.favoritesDao.addToHistory(this.contact);
        }
    }

    @Override
    public void onListItemClickHook(ListView paramListView, View paramView, int paramInt, long paramLong)
    {
        // Every adapter item must be a LinkItem, or the cast throws.
        LinkItem localDetailLinkItem = (LinkItem)paramListView.getAdapter().getItem(paramInt);
        // A null item is logged and the tap is ignored.
        if (localDetailLinkItem == null)
        {
            AppLog.warn("attribute is null");
            return;
        }
        // Link types: 1 web, 2 map, 3 email, 4 phone, 5 external. Any other type is ignored.
        switch (localDetailLinkItem.getLinkType())
        {
            default:
                return;
            case 1:
                DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(getActivity()), localDetailLinkItem.getValue(), this.contact.getFullName());
                LinkNavigator.openDetails(getActivity(), localDetailLinkItem.getUrlValue());
                return;
            case 3:
                DirectoryEvents.trackEmailSent(TrackingHelper.getTracker(getActivity()), localDetailLinkItem.getUrlValue());
                LinkNavigator.sendEmail(getActivity(), localDetailLinkItem.getUrlValue());
                return;
            case 4:
                String value = localDetailLinkItem.getValue();
                // When the display value is empty, the URL value is used instead. Analytics
                // records the stripped form, while the unstripped value is passed to dialNumber.
                if (!StringUtils.isNotEmpty(value)) {
                    value = localDetailLinkItem.getUrlValue();
                }
                String formattedValue = PhoneFormatter.format(value);
                DirectoryEvents.trackCall(TrackingHelper.getTracker(getActivity()), formattedValue);
                LinkNavigator.dialNumber(getActivity(), value);
                return;
            case 5:
                // Unlike case 1, which tracks the display value, this tracks the URL value.
                DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(getActivity()), localDetailLinkItem.getUrlValue(), this.contact.getFullName());
                ExternalLinkOpener.open(getActivity(), localDetailLinkItem.getUrlValue());
                return;
            case 2:
        }
        // Map links (type 2) leave the switch and land here; they are ignored unless the "maps"
        // feature flag is on, and then pass the URL and display value to
        // ActionLauncher.launchMaps.
        if (!FeatureFlags.isEnabled("maps")) {
            return;
        }
        DirectoryEvents.trackLinkOpened(TrackingHelper.getTracker(getActivity()), localDetailLinkItem.getUrlValue(), this.contact.getFullName());
        ActionLauncher.launchMaps(getActivity(), localDetailLinkItem.getUrlValue(), localDetailLinkItem.getValue());
    }
}

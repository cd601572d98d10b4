/*
 * Shows one content item's title, date, body and attachments as a sectioned list built from a
 * content-detail response. When launched with the course-map flag, it first loads the course map
 * and finds the item by content id to learn its URL and date. It then clears the flag and requests
 * the content detail, so populateView runs twice, once for each response type. The resolved
 * content URL drives the view-in-browser context and options items, and a URL-only item with no
 * body or attachments is opened externally instead. The three createIntent overloads all go
 * through buildIntent, which packs the extras that safeOnCreate and startDataLoad read back.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.util.DateUtils;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.learn.uiwrapper.content.AttachmentItem;
import com.melnofen.android.learn.uiwrapper.content.ContentBodyItem;
import com.melnofen.android.learn.uiwrapper.content.ContentHeaderItem;
import com.melnofen.android.learn.uiwrapper.content.NoAttachmentsItem;
import com.melnofen.android.learn.util.DownloadStore;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.core.session.SessionManager;
import com.melnofen.common.data.response.content.ContentDetailResponse;
import com.melnofen.common.data.response.coursemap.CourseMapItem;
import com.melnofen.common.data.response.coursemap.CourseMapResponse;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class ContentDetailActivity extends ListActivityBase {
    /**
     * Options-menu id for the download manager entry; safeOnPrepareOptionsMenu and
     * safeOnOptionsItemSelected both look it up by this value, while the context menu uses the
     * literal 20 instead.
     */
    private final int downloadMenuId = 10;
    private static final int headerLayout = LayoutIds.header_layout;
    private static final int contentDetailListItem = LayoutIds.content_detail_list_item;
    /**
     * True only for the first, course-map pass; populateView sets it false before requesting the
     * content detail.
     */
    private boolean loadCourseMapData = false;
    protected String contentId;
    /**
     * Null when empty, otherwise absolute, because every assignment goes through
     * resolveContentUrl.
     */
    protected String contentUrl;
    /**
     * Raw date string from the intent or from the course map item; it is only parsed and formatted
     * in populateView.
     */
    protected String contentDate;
    protected String courseName;
    
    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        registerForContextMenu(getListView());
        
        Intent intent = getIntent();
        loadCourseMapData = intent.getBooleanExtra("do_load_course_map_data", false);

        // On the course-map path the content_url extra is ignored, since the URL is taken from the
        // matching course map item instead.
        if (!loadCourseMapData) {
            this.contentUrl = intent.getStringExtra("content_url");
            this.contentUrl = resolveContentUrl(this, this.contentUrl);
        }
        
        this.contentId = intent.getStringExtra("content_id");
        this.courseName = intent.getStringExtra("course_name");

        this.contentDate = intent.getStringExtra("content_date"); // can be null
    	_dataLoadHelper.setTitles(this, this.courseName, null);
    	_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);

        // Both response types are registered because, depending on the pass, populateView receives
        // either one.
        _dataLoadHelper.setResultType(this, new Class[]{ContentDetailResponse.class, CourseMapResponse.class});

        this.getListView().setBackgroundColor(Color.WHITE);
    }
    
    @Override 
    public void startDataLoad() {
        String courseBbid = getIntent().getStringExtra("course_bbid");
        
        if (loadCourseMapData) {
            boolean isFromNotification = this.getIntent().getBooleanExtra("is_from_notification", false);
            
            ResponseTarget target = RequestFactory.createCourseMapTarget(this, courseBbid);
            
            // Opened from a notification: the populated flag is cleared and the loader's entry for
            // this target is invalidated before loading, so the course map is requested afresh.
            if (isFromNotification) {
                _hasBeenPopulated = false;
                _dataLoadHelper.loader.invalidate(target);
            }        
            
            _dataLoadHelper.loader.load(target);
            
        } else { 
            ResponseTarget target = RequestFactory.createContentDetailTarget(this, courseBbid, contentId);
            _dataLoadHelper.loader.load(target);
        }
    }

    @Override
    public  void safeOnListItemClick(ListView l, View v, int position, long id){
        super.safeOnListItemClick(l, v, position,id);
        // An attachment row opens its file.
        Object item = l.getAdapter().getItem(position);
        if (item instanceof AttachmentItem) {
            ((AttachmentItem) item).open(this);
        }

    }

    @Override
    protected void safeOnCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {

        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // Only the header row offers the browser item, and only when a URL is known; id 20 must
        // match the check in safeOnContextItemSelected.
        if (getListAdapter().getItem(info.position) instanceof ContentHeaderItem) {
            final boolean hasUrl = StringUtils.isNotEmpty(contentUrl);
            if (hasUrl) {
                menu.add(Menu.NONE, 20, 0, StringIds.view_in_browser);
            }
        }
    }

    @Override
    protected boolean safeOnContextItemSelected(MenuItem item) {
        if (item.getItemId() == 20) {
            ExternalLinkOpener.open(this, contentUrl);
            return true;
        }

        // Returning false leaves any other context item unhandled here.
        return false;
    }
    
// *******************************
// Options Menu behavior
// *******************************
    
	public static String resolveContentUrl(Context context, String contentUrl) {
		
        // Empty input becomes null; a relative URL such as "/content/1" becomes
        // getBaseUrl(context) + "/content/1"; an absolute URL is returned unchanged.
        if(StringUtils.isEmpty(contentUrl)) { 
            contentUrl = null;
        } else {
            if(UrlUtils.isRelativeUrl(contentUrl)) { 
                contentUrl = UrlUtils.getBaseUrl(context) + contentUrl;
            }
        }  
        return contentUrl;
	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu)
    {
        // The download entry is always added; safeOnPrepareOptionsMenu enables or disables it each
        // time the menu is shown.
        menu.add(Menu.NONE, downloadMenuId, Menu.NONE, StringIds.view_download_manager).setIcon(
                Drawables.menu_downloads);

        // Visibility is taken from contentUrl, and again in safeOnPrepareOptionsMenu once a
        // course map has given the URL.
        UiUtil
                .addViewInBrowserItem(this, menu).setVisible(
                        StringUtils.isNotEmpty(contentUrl));
    }

    @Override
    protected void safeOnPrepareOptionsMenu(Menu menu)
    {
        List downloads = DownloadStore.getDownloads();
        // Enabled only when the download store returns a non-null list with at least one entry.
        boolean isDownloadsPresent = (CollectionUtils.isNotNull(downloads) && downloads.size() > 0);
        
        MenuItem downloadMenu = menu.findItem(downloadMenuId);
        downloadMenu.setEnabled(isDownloadsPresent);
        menu.findItem(ResourceIds.menu_view_in_browser).setVisible(StringUtils.isNotEmpty(contentUrl));
    }

    @Override
    protected boolean safeOnOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == downloadMenuId)
        {
            Intent intent = new Intent(this, DownloadManagerActivity.class);
            startActivity(intent);
        }
        else if (item.getItemId() == ResourceIds.menu_view_in_browser)
        {
            ExternalLinkOpener.open(this, contentUrl);
        }
        
        // Returns true for every item, including ids that neither branch matched.
        return true;
    }
    
	/**
	 * Takes contentDate before contentId, the reverse of the createIntent overloads, which swap
	 * them when calling here.
	 */
	private static Intent buildIntent(Context context, String courseBbid, String contentDate, String contentId, String contentUrl, String courseName, 
			boolean isLoadCourseMapData, boolean isDeepLink, boolean isFromNotification) {
		
	    // A deep link initialises SessionManager with the tracker before the intent is built.
	    if (isDeepLink) {
	        SessionManager.init(TrackingHelper.getTracker(context));
	    }
	    
		Intent intent = new Intent(context, ContentDetailActivity.class);
	       
	    intent.putExtra("course_bbid", courseBbid);
	    intent.putExtra("content_id", contentId);
	    intent.putExtra("content_url", contentUrl);
	    intent.putExtra("content_date", contentDate);
	    intent.putExtra("course_name", courseName);
	    // Read in safeOnCreate to choose between the course-map pass and a direct content-detail
	    // load.
	    intent.putExtra("do_load_course_map_data", isLoadCourseMapData);
	    intent.putExtra("is_from_notification", isFromNotification);
	    
		return intent;
    }
    
 	public static Intent createIntent(Context context, String courseBbid, String contentId, String contentDate, String contentUrl, String courseName, 
			boolean isDeepLink) {
		// Direct content-detail load with no course-map pass and no notification flag.
		return buildIntent(context, courseBbid, contentDate, contentId, contentUrl, courseName, false, isDeepLink, false);
 	}
 	
	public static Intent createIntent(Context context, String courseBbid, String contentId, String contentDate, String contentUrl, String courseName, 
			boolean isLoadCourseMapData, boolean isDeepLink) {
		return buildIntent(context, courseBbid, contentDate, contentId, contentUrl, courseName, isLoadCourseMapData, isDeepLink, false);
	}
	
	/**
	 * Full overload; the only one that can set is_from_notification, which makes startDataLoad
	 * invalidate the course map target.
	 */
	public static Intent createIntent(Context context, String courseBbid, String contentId, String contentDate, String contentUrl, String courseName, 
			boolean isLoadCourseMapData, boolean isDeepLink, boolean isFromNotification) {
		return buildIntent(context, courseBbid, contentDate, contentId, contentUrl, courseName, isLoadCourseMapData, isDeepLink, isFromNotification);
	}
	
	@Override
	public void populateView(Object data)
	{
        this.getListView().setDivider(this.getResources().getDrawable(Drawables.list_separator_single_gray_line));

        if (data instanceof ContentDetailResponse)
        {
            List attachmentsList = CollectionUtils.newList();
        	List contentList = CollectionUtils.newList();
        	List combinedList = CollectionUtils.newList();

            ContentDetailResponse contentDetails = (ContentDetailResponse) data;
            String contentTitle = contentDetails.getTitle();
            // The this. qualifier reads the field, because the local declared on this line shadows
            // it for the rest of the block.
            String contentDate = DateUtils.format(this, DateUtils.parse(this.contentDate, null, false));
            String contentBody = contentDetails.getBody();
            List attachments = contentDetails.getAttachments();

            boolean hasBody = !StringUtils.isEmpty(contentBody);
            boolean hasAttachments = !CollectionUtils.isEmpty(attachments);

            // if we have a webpage with no body and no attachments
            // let's just open in browser instead of displaying a useless Content Details screen 
            if (!hasBody && !hasAttachments && StringUtils.isNotEmpty(contentUrl)) { 
                ExternalLinkOpener.open(this, contentUrl);
                // Finishing after opening the browser prevents an empty detail screen from staying
                // on the back stack.
                this.finish();
                return;  // early-out!
            }
               
            // A missing body shows the no_description text, so the body row always has content.
            String body = StringUtils.isEmpty(contentBody)
                    ? getResources().getString(StringIds.no_description) : contentBody;
        	contentList.add(new ContentHeaderItem(contentTitle, contentDate)); // content title and date
        	contentList.add(new ContentBodyItem(body, contentUrl)); // content body
        	combinedList.addAll(contentList);

        	// Header shows the course name and the section title
        	_dataLoadHelper.setTitles(this, courseName, getString(StringIds.content));
        	
        	if(attachments.isEmpty()){
        		attachmentsList.add(new NoAttachmentsItem(this));
        		combinedList.addAll(attachmentsList);
        	} else { // if we have any attachments
        		combinedList.addAll(attachments);
        	}

	    	// combinedList holds the content rows followed by the attachment rows, the same order
	    	// in which the two sections are added below.
	    	SectionAdapter mixedAdapter = new SectionAdapter(this, contentDetailListItem, combinedList, headerLayout);
	    		    	
			mixedAdapter.addSection(getString(StringIds.content), new ArrayAdapter(this, contentDetailListItem, contentList));
	    	
			if(!attachments.isEmpty()) {
				// Icon and text colour are set on each attachment before its section adapter is
				// built.
				for (AttachmentItem attachment : (List<AttachmentItem>) attachments) {
					attachment.setIcon(Drawables.arrow);
					attachment.setTextColor(ColorIds.black);
				}
				mixedAdapter.addSection(getString(StringIds.attachments),  new ArrayAdapter(this, contentDetailListItem, attachments));
			} else {
				mixedAdapter.addSection(getString(StringIds.attachments),  new ArrayAdapter(this, contentDetailListItem, attachmentsList));
			}
			
	    	
	    	this.setListAdapter(mixedAdapter);
	    	this.getListView().setTextFilterEnabled(true);
	    	
		    // The browser hint appears only when a URL exists for the browser items to open.
		    if(StringUtils.isNotEmpty(contentUrl)) {
		        // Show helpful tip
		        UiUtil.showHint(this, StringIds.viewinbrowser_message);
		    }
        }
		else if (data instanceof CourseMapResponse)
		{
			// Course-map pass: the item matching contentId supplies the URL and date for the
			// content-detail pass.
			CourseMapItem courseLink = ((CourseMapResponse) data).findItem(contentId);
			
			// Resolved the same way as the intent URL, so a relative map URL is prefixed with the
			// base URL.
			contentUrl = resolveContentUrl(this, courseLink.getUrl());
        	// This assigns the field that the content-detail pass parses.
        	contentDate = courseLink.getDate();
        	
        	// Clearing the flag sends startDataLoad to the content-detail branch, and resetting
        	// _hasBeenPopulated lets that second response populate the view.
        	loadCourseMapData = false;
        	_hasBeenPopulated = false;
        	
        	startDataLoad();
		}
	}

    @Override
    public String getLocalyticsTag() {
        // Fixed analytics tag reported for this screen.
        return "Content Attachments";
    }
	
}

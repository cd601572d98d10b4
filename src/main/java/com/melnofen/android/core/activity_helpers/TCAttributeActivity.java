/*
 * List screen that loads categorized links from the URL passed in url_for_api_call and shows them
 * grouped under section headers. Each link is opened according to its numeric link type.
 * safeOnCreate sets up the list look, the header and the loading message, and registers
 * CategoryLinksTask as the expected result type. startDataLoad sends the request through the
 * shared data-load helper, and populateView receives the CategoryLinksTask result. Types 11 and 12
 * open another instance of this activity for the chosen link, so categories can be drilled into
 * level by level.
 */
package com.melnofen.android.core.activity_helpers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melnofen.common.util.StringUtils;
import com.melnofen.common.model.links.CategoryLinksTask;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;
import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.core.DrawableResourceIds;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.TaskFactory;

import java.util.List;

public class TCAttributeActivity extends ListActivityBase {

    private static final String HEADER = "header";
    private static final String URL_FOR_API_CALL = "url_for_api_call";

    /**
     * Protected so subclasses can replace these colours and layouts. They are read in
     * safeOnCreate, populateView and createAdapter.
     */
    protected int _backgroundResource = ColorIds.std_list_background;
    protected int _noResultsColor = ColorIds.white;

    protected int _listItemLayout = LayoutResourceIds.tcattribute_list_item;
    protected int _headerLayout = LayoutResourceIds.header_layout;
    protected boolean _inListStyle = false;  // see DataLoadHelper.showLoading()
    protected String _header = null;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {

        getListView().setBackgroundResource(_backgroundResource);
        getListView().setSelector(DrawableResourceIds.list_separator_transparent);

        // A subclass may preset _header; the intent's header extra is used only when it is empty.
        if(StringUtils.isEmpty(_header)) {
            _header = getIntent().getStringExtra(HEADER);
        }

        _dataLoadHelper.setTitles(this, _header, null);
        _dataLoadHelper.showLoading(this, ColorIds.black, CoreStrings.loading, _inListStyle);
        _dataLoadHelper.setResultType(this, CategoryLinksTask.class );
    }

    @Override
    public void startDataLoad() {
        String urlForApiCall = getIntent().getStringExtra(URL_FOR_API_CALL);
        // When the extra is missing or empty, no request is made.
        if(StringUtils.isNotEmpty(urlForApiCall)) {
            ResponseTarget target = TaskFactory.createTask(this, urlForApiCall);
            _dataLoadHelper.loader.load(target);
        }
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id) {
        Object selectedListItem = l.getAdapter().getItem(position);
        // Only LinkItem rows are handled. Other adapter items, and link types without a case below
        // such as 5, 7 or 8, are ignored.
        if(selectedListItem instanceof LinkItem) {
            LinkItem linkItem = (LinkItem)selectedListItem;
            String linkUrlValue = linkItem.getUrlValue();
            switch (linkItem.getLinkType()) {
                case 1:
                case 2:
                    ExternalLinkOpener.open(this, linkUrlValue);
                    break;

                case 3:
                    LinkNavigator.sendEmail(this, linkUrlValue);
                    break;

                case 4:
                    LinkNavigator.navigate(this, linkUrlValue, null);
                    break;

                case 6:
                    ActionLauncher.launch(this, linkItem.getValue());
                    break;

                case 9:
                    LinkNavigator.openResource(this, linkUrlValue, "", 0);
                    break;

                case 14:
                    ActionLauncher.launchServiceAction(this, linkUrlValue, linkItem.getValue(), "action_launched_from_other_module");
                    break;

                case 10:
                    LinkNavigator.openAttribute(this, linkUrlValue);
                    break;

                case 11:
                case 12:
                {
                    // Drill-down: the link label becomes the new screen's header and its URL
                    // becomes the next API call. The child screen therefore loads the nested
                    // category the same way.
                    Intent intent = new Intent(this, TCAttributeActivity.class);
                    intent.putExtra(HEADER, linkItem.getLabel());
                    intent.putExtra(URL_FOR_API_CALL, linkUrlValue);
                    startActivity(intent);
                }
                break;

                case 13:
                    LinkNavigator.openDetails(this,linkUrlValue);
                    break;
            }
        }
    }

    @Override
    protected void populateView(Object data) {
        getListView().setDivider(null);
        List<LinkSection> list =  ((CategoryLinksTask)data).getSections();
        // An empty section list shows the no_results message in _noResultsColor instead of
        // building an adapter. Sections that exist but contain no links still get an adapter.
        if(list.isEmpty()) {
            _dataLoadHelper.showMessage(this, _noResultsColor, CoreStrings.no_results);
        } else {
            // Collect all links into one master list for the adapter
            List<LinkItem> links = CollectionUtils.newList();
            for( LinkSection section : list ) {
                links.addAll( section.getLinks() );
            }

            createAdapter(list, links);
        }
    }

    /**
     * links holds the items of every section in order and is given to SectionAdapter as a whole.
     * Each section also gets its own ArrayAdapter over a copy of its links.
     */
    protected void createAdapter(List<LinkSection> list, List<LinkItem> links) {

        // Create a sectioned adapter and add each section to it
        SectionAdapter adapter = new SectionAdapter(this, _listItemLayout, links, _headerLayout);
        for(LinkSection section : list) {
            // This may not be the most efficient way to do this...
            List modelColl = CollectionUtils.newList();
            modelColl.addAll(section.getLinks());
            // A section without a title gets a single space, so addSection never receives an empty
            // header.
            adapter.addSection(StringUtils.isEmpty(section.getTitle()) ? " " : section.getTitle(), new ArrayAdapter<LinkItem>(this, _listItemLayout, modelColl));
        }

        // Set adapter and turn on filtering
        setListAdapter(adapter);
        getListView().setTextFilterEnabled(true);

    }
}

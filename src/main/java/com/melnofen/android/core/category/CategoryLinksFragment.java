/*
 * Loads a list of link sections from a URL passed in the arguments, shows them grouped under
 * section headers, and acts on a clicked link according to its link type. The URL is read in
 * setArguments, CategoryLinksTask is registered as the result type in onCreateHook, and the load
 * is started in onActivityCreatedHook. PopulatableListFragment.doPopulateView hands the result to
 * onPopulate, which shows a no-results message or builds a SectionAdapter with one ArrayAdapter
 * per section. Clicks open screens, mail, links or actions through the helper classes.
 */
package com.melnofen.android.core.category;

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
import com.melnofen.android.core.DrawableResourceIds;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.core.util.TaskFactory;

import java.util.List;

public class CategoryLinksFragment extends PopulatableListFragment {
    protected int listBackground = ColorIds.std_list_background;
    protected int defaultColor = ColorIds.white;

    protected String url;

    protected int itemLayout = LayoutResourceIds.tcattribute_list_item;
    protected int headerLayout = LayoutResourceIds.header_layout;

    protected boolean linksLoaded = false;
    protected String pendingUrl = null;

    @Override
    public void onCreateHook(Bundle savedInstanceState) {
        // Registered on every create, unlike BaseCategoryFragment, which does so only when there
        // is no saved state.
        dataLoadHelper.setResultType(this, CategoryLinksTask.class);
    }

    @Override
    public void setArguments(Bundle arguments) {
        super.setArguments(arguments);
        // Read when the arguments are set, which happens before onCreate, so the URL is ready by
        // onActivityCreatedHook.
        url = arguments.getString("url_for_api_call");
    }

    @Override
    public void onActivityCreatedHook(Bundle savedInstanceState) {
        // With a null or empty URL no load starts, nothing is populated, and the progress bar
        // shown in onViewCreated stays visible.
        if (StringUtils.isNotEmpty(url)) {
            this.dataLoadHelper.loader.load(TaskFactory.createTask(getActivity(), url));
        }
    }

    @Override
    public void onListItemClickHook(ListView l, View v, int position, long id) {
        // Only LinkItem entries are handled; anything else the adapter returns at that position is
        // ignored.
        Object obj = l.getAdapter().getItem(position);
        if (obj instanceof LinkItem) {
            LinkItem item  = (LinkItem) obj;
            final String url = item.getUrlValue();
            // dispatch on the item's link type
            switch(item.getLinkType()) {
                case 10:
                        LinkNavigator.openAttribute(getActivity(), url);
                    break;
                case 11:
                case 12:
                        // The URL goes under "url_for_api_call", the same key this fragment reads
                        // in setArguments.
                        Intent intent = new Intent(getActivity(), TCAttributeActivity.class);
                        intent.putExtra("header", item.getLabel());
                        intent.putExtra("url_for_api_call", url);
                        startActivity(intent);
                    break;
                case 3 :
                    LinkNavigator.sendEmail(getActivity(), url);
                    break;
                case 13:
                    LinkNavigator.openDetails(getActivity(), url);
                    break;
                case 4 :
                     LinkNavigator.navigate(getActivity(), url, null);
                    break;
                case 1 :
                case 2:
                    ExternalLinkOpener.open(getActivity(), url);
                    break;
                case 9:
                    LinkNavigator.openResource(getActivity(), url, "", 0);
                    break;
                case 6:
                    // This type passes the item's value, not its URL, to the launcher.
                    ActionLauncher.launch(getActivity(), item.getValue());
                    break;
                case 14:
                    ActionLauncher.launchServiceAction(getActivity(), url, item.getValue(), "action_launched_from_other_module");
                default:
                    break;
            }
        }
    }

    @Override
    public void onPopulate(Object result) {
        // Row highlight and dividers are removed before the rows are set.
        this.getListView().setSelector(DrawableResourceIds.list_separator_transparent);
        this.getListView().setDivider(null);
        // The cast matches the type registered in onCreateHook; a different result type throws,
        // and doPopulateView reports it through handlePopulateException.
        List<LinkSection> linkSectionList = ((CategoryLinksTask) result).getSections();

        if (linkSectionList.isEmpty()) {
            this.showResultsText(CoreStrings.no_results, defaultColor);
        } else {
            // All sections' links are flattened into one list, so sections with 2 and 3 links give
            // 5 items for the SectionAdapter constructor.
            List<LinkItem> links = CollectionUtils.newList();
            for(LinkSection linkSection : linkSectionList){
                links.addAll(linkSection.getLinks());
            }
            buildSections(linkSectionList, links);
        }
    }

    protected void buildSections(List<LinkSection> linkSectionList, List<LinkItem> links) {
        // The adapter gets both the flat list and, below, one ArrayAdapter per section using the
        // same item layout.
        SectionAdapter adapter = new SectionAdapter(this.getActivity(), itemLayout, links, headerLayout);
        for (LinkSection section : linkSectionList) {
            List<LinkItem> sectionLinkItem = CollectionUtils.newList();
            sectionLinkItem.addAll(section.getLinks());
            // An empty title becomes a single space, so the section is still added with a header.
            adapter.addSection(StringUtils.isEmpty(section.getTitle()) ? " " : section.getTitle(), new ArrayAdapter<LinkItem>(this.getActivity(), itemLayout, sectionLinkItem));
        }
        this.setListAdapter(adapter);
        // Enabled after the adapter is set, so filtering runs over the sectioned list.
        this.getListView().setTextFilterEnabled(true);
    }

}

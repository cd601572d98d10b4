/*
 * Fragment form of the emergency link list, built on CategoryLinksFragment. onCreateHook sets the
 * layouts and stores the emergency_dial string in pendingUrl before base setup.
 * onActivityCreatedHook then starts the request. onPopulate flattens the links of all sections,
 * caches them through EmergencyCacheTask and calls buildSections. The cache path differs from
 * EmergencyActivity by returning early when there is no list view and by treating a null cache
 * like an empty one.
 */
package com.melnofen.android.emergency.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.common.model.ItemVector;
import com.melnofen.common.model.links.CategoryLinksTask;
import com.melnofen.common.model.links.LinkSection;
import com.melnofen.android.core.activity_helpers.ActivityCallbacks;
import com.melnofen.android.core.category.CategoryLinksFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.emergency.data.EmergencyEntry;
import com.melnofen.android.emergency.request.EmergencyRequestFactory;
import com.melnofen.android.emergency.task.EmergencyCacheTask;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment version of the emergency screen. It loads through dataLoadHelper and, like
 * EmergencyActivity, falls back to cached entries on failure.
 */
public class EmergencyFragment extends CategoryLinksFragment implements ActivityCallbacks
{
    
    @Override
    public void onCreateHook(Bundle bundle)
    {
        itemLayout = LayoutIds.tcattribute_two_list_item;
        headerLayout = LayoutIds.header_layout_transparent;
        // The emergency_dial string goes into pendingUrl here, where EmergencyActivity assigns it
        // to its header.
        pendingUrl = getString(StringIds.emergency_dial);
        super.onCreateHook(bundle);
    }
    
    @Override
    public void onActivityCreatedHook(Bundle savedInstanceState)
    {
        // The request starts only once the host activity exists, because getActivity supplies its
        // Context.
        ResponseTarget rt = EmergencyRequestFactory.createRequest(getActivity());
        dataLoadHelper.loader.load(rt);
    }
    
    // On a failed load the cached entries are shown instead
    public void handleTaskException(Throwable e, Class responseClass, ResponseTarget rt)
    {
        // A null throwable does nothing: no cache fallback and no base handling.
        if(e != null)
        {
            AppLog.info("Got Exception: ", e);
            try
            {
                loadFromCache();
            }
            catch(Exception ex)
            {
                AppLog.error("Exception while loading from cache: ", ex);
                // Base handling runs only if rebuilding from the cache throws; an empty or null
                // cache shows the no-results text instead.
                super.handleTaskException(e, responseClass, rt);
            }
        }
        
    }
    
    @Override
    public void onPopulate(Object response)
    {
        getListView().setDivider(null);
        CategoryLinksTask task = (CategoryLinksTask)response;
        List sections = task.getSections();
        List sectionItems = CollectionUtils.newList();
        if(!sections.isEmpty())
        {
            for(Iterator iterator = sections.iterator(); iterator.hasNext();)
            {
                LinkSection section = (LinkSection)iterator.next();
                // Links from all sections are joined in order into one flat list, which is both
                // cached and passed to buildSections.
                sectionItems.addAll(section.getLinks());
            }
            
        }
        EmergencyCacheTask cacheTask = new EmergencyCacheTask();
        // The cache write runs in the background; each item must be an EmergencyEntry for
        // saveToCache's cast.
        cacheTask.execute(new List[] {
            sectionItems
        });
        // Sections are built at once, independent of the cache write.
        buildSections(sections, sectionItems);
    }
    
    private void loadFromCache()
    {
        // Without a list view the method logs and returns normally, so handleTaskException does
        // not fall through to base handling either.
        if(getListView() == null)
        {
            AppLog.debug("listview is null");
            return;
        }
        
        getListView().setDivider(null);
        getListView().setEnabled(true);
        // Set before the cache is read, so the fragment counts as populated even when the
        // no-results text is shown.
        populated = true;
        dataLoadHelper.setViews(null, getListView());
        List hashtables = new WidgetPreferences(getActivity()).load();
        
        // Both null and empty results show no_results and return before the toast.
        if(hashtables == null || hashtables.isEmpty())
        {
            showResultsText(StringIds.no_results, ColorIds.black);
            return;
        }
        
        List target = CollectionUtils.newList();
        List sections = CollectionUtils.newList();
        String label;
        String value;
        String url;
        int type;
        int linkType;
        EmergencyEntry entry;
        ItemVector targetSection;
        LinkSection section;
        
        
        // Entries are added to target by the update clause after each body pass; 2 cached
        // hashtables give 2 entries and 2 untitled one-entry sections.
        for(Iterator iterator = hashtables.iterator(); iterator.hasNext(); target.add(entry))
        {
            Hashtable ht = (Hashtable)iterator.next();
            label = (String)ht.get("label");
            value = (String)ht.get("value");
            url = (String)ht.get("url");
            type = ((Integer)ht.get("type")).intValue();
            // A missing "type" or "linktype" key throws NullPointerException here, which leads to
            // base handling in handleTaskException.
            linkType = ((Integer)ht.get("linktype")).intValue();
            entry = (EmergencyEntry)EmergencyEntry.createFactory().newInstance();
            entry.setAll(value, label, url, type);
            entry.setLinkType(linkType);
            targetSection = new ItemVector();
            targetSection.addElement(entry);
            section = new LinkSection();
            section.setTitleAndItems("", targetSection);
            sections.add(section);
        }
        
        // Shown only after at least one cached entry has been rebuilt.
        Toast.makeText(getActivity(), StringIds.showing_from_cache, Toast.LENGTH_LONG).show();
        buildSections(sections, target);
    }
    
}

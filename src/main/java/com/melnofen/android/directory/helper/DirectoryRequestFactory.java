/*
 * Builds the two directory requests, a search by query ("q") and a detail lookup by uid. Both are
 * GET calls on the MEDU service. Each uses a DirectoryLoader that creates PersonListItem and
 * DirectoryLinkItem objects through their factories and fills a DirectoryResponse.
 */
package com.melnofen.android.directory.helper;

import android.content.Context;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.directory.data.DirectoryLoader;
import com.melnofen.android.directory.item.DirectoryLinkItem;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.model.DirectoryResponse;

import java.util.List;

public class DirectoryRequestFactory
{
    public static ResponseTarget createSearchRequest(Context context, String query)
    {
        List params = CollectionUtils.toList(new MapEntry[] {
            CollectionUtils.entry("q", query)
        });
        // This is the same flag that makes DirectoryListHelper and PersonListItem pick office
        // layouts, so the "type=office" parameter and the row layout change together.
        if(DirectoryListHelper.isLoadAndFilterEnabled())
        {
            params.add(CollectionUtils.entry("type", "office"));
        }
        
        // Each call builds a new loader and new item factories, so no parsing state is shared
        // between requests.
        return new ResponseTarget(DirectoryResponse.class, new DirectoryLoader(PersonListItem.createFactory(context), DirectoryLinkItem.createFactory()), "directory/search", params, context, ServiceType.MEDU, "GET", Integer.valueOf(1), true);
    }
    
    public static ResponseTarget createDetailRequest(Context context, String id)
    {
        List params = CollectionUtils.toList(new MapEntry[] {
            CollectionUtils.entry("uid", id)
        });
        // With the flag on, the parameters are "uid" then "type=office"; with it off, only "uid".
        if(DirectoryListHelper.isLoadAndFilterEnabled())
        {
            params.add(CollectionUtils.entry("type", "office"));
        }
        
        return new ResponseTarget(DirectoryResponse.class, new DirectoryLoader(PersonListItem.createFactory(context), DirectoryLinkItem.createFactory()), "directory/detail", params, context, ServiceType.MEDU, "GET", Integer.valueOf(1), true);
    }
}

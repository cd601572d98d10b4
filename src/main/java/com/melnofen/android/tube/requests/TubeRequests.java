/*
 * Builds request descriptors for three tube endpoints, each pairing a relative path and optional
 * query parameters with a response class and a parser. All three share the same service type, GET
 * method and trailing arguments.
 */
package com.melnofen.android.tube.requests;

import android.content.Context;

import com.melnofen.platform.parser.ParserConfig;
import com.melnofen.common.model.links.CategoryParser;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.platform.response.json.tube.ContentListParser;
import com.melnofen.platform.response.json.tube.ContentListResponse;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.tube.model.VideoCategory;
import com.melnofen.android.tube.model.VideoEntry;

import java.util.List;

public class TubeRequests {
    public static ResponseTarget getCategories(Context context) {
        // Parameters are null here, while the other two calls pass a one-entry list.
        return new ResponseTarget(CategoryListTask.class, new CategoryParser(VideoCategory.create()), "tube/categories", null, context, ServiceType.MEDU, "GET", 3, true);
    }

    public static ResponseTarget getCategoryContent(Context context, String category) {
        // The category string goes in unchanged as the only "category" entry; this method does not
        // check it for null or empty.
        List params = CollectionUtils.toList(CollectionUtils.entry("category", category));
        return new ResponseTarget(ContentListResponse.class, new ContentListParser(VideoEntry.create(context), ParserConfig.defaultConfig()), "tube/content", params, context, ServiceType.MEDU, "GET", 3, true);
    }

	public static ResponseTarget searchContent(Context context, String query) {
		// Search reuses the content-list response class and parser, so results are parsed into the
		// same video entries as category content.
		List params = CollectionUtils.toList(CollectionUtils.entry("q", query));
		return new ResponseTarget(ContentListResponse.class, new ContentListParser(VideoEntry.create(context), ParserConfig.defaultConfig()), "tube/search", params, context, ServiceType.MEDU, "GET", 3, true);
	}
}

/*
 * Builds the ResponseTarget for each course service call, which a loader then runs. Each builder
 * sends a GET to a path under courses/ with one named parameter. It pairs that request with a
 * parser whose factories decide which view objects the response becomes. Category lists parse into
 * CourseCategoryViewObject items, with CategoryListTask as the result class. The other three calls
 * produce a CourseListResponse with CourseGroupViewObject groups. They differ in whether item rows
 * become plain ListItem objects or CoursesTCAttributeViewObject attributes.
 */
package com.melnofen.android.courses.requests;

import android.content.Context;

import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.common.model.links.CategoryParser;
import com.melnofen.shared.model.content.ListItem;
import com.melnofen.shared.model.content.course.CourseItemsParser;
import com.melnofen.shared.model.content.course.CourseListResponse;
import com.melnofen.shared.model.content.course.LinkHelper;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.courses.uiwrapper.CourseCategoryViewObject;
import com.melnofen.android.courses.uiwrapper.CourseGroupViewObject;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;

import java.util.List;

public class CoursesRequests
{
    public static ResponseTarget categoryRequest(Context context, String pv_category)
    {
        // The category name is sent as the category parameter, and
        // CourseCategoryViewObject.getFactory builds each parsed entry.
        List fv_parameters = CollectionUtils.toList(CollectionUtils.entry("category", pv_category));
        CategoryParser p = new CategoryParser(CourseCategoryViewObject.getFactory());
        return new ResponseTarget(CategoryListTask.class,
                                  p,
                                  "courses/" + "categories",
                                  fv_parameters,
                                  context,
                                  ServiceType.MEDU,
                                  "GET",
                                  1,
                                  true);
    }

    public static ResponseTarget itemsRequest(Context context, String pv_category)
    {
        List fv_parameters = CollectionUtils.toList(CollectionUtils.entry("category", pv_category));
        // Groups are built with the caller's context because CourseGroupViewObject needs it to
        // format titles. Rows here are plain ListItem objects.
        CourseItemsParser p = new CourseItemsParser(CourseGroupViewObject.getFactory(context), LinkHelper.create(), ListItem.getFactory());
        return new ResponseTarget(CourseListResponse.class,
                                  p,
                                  "courses/" + "items",
                                  fv_parameters,
                                  context,
                                  ServiceType.MEDU,
                                  "GET",
                                  1,
                                  true);
    }

    public static ResponseTarget detailRequest(Context context, String courseId)
    {
        List fv_parameters = CollectionUtils.toList(CollectionUtils.entry("id", courseId));
        // Unlike itemsRequest, rows become CoursesTCAttributeViewObject, the type that
        // CourseAttributeBinder and the attribute adapters cast to.
        CourseItemsParser p = new CourseItemsParser(CourseGroupViewObject.getFactory(context), LinkHelper.create(), CoursesTCAttributeViewObject.getFactory());
        return new ResponseTarget(CourseListResponse.class,
                                  p,
                                  "courses/" + "detail",
                                  fv_parameters,
                                  context,
                                  ServiceType.MEDU,
                                  "GET",
                                  1,
                                  true);
    }

    public static ResponseTarget searchRequest(Context ctx, String searchString)
    {
        // The search text is sent unchanged as the query parameter; SearchResultsActivity trims it
        // before calling. The CourseListResponse result class matches the type that activity sets
        // and casts to.
        List fv_parameters = CollectionUtils.toList(CollectionUtils.entry("query", searchString));
        CourseItemsParser p = new CourseItemsParser(CourseGroupViewObject.getFactory(ctx), LinkHelper.create(), CoursesTCAttributeViewObject.getFactory());
        return new ResponseTarget(CourseListResponse.class,
                                  p,
                                  "courses/" + "newsearch",
                                  fv_parameters,
                                  ctx,
                                  ServiceType.MEDU,
                                  "GET",
                                  1,
                                  true);
    }
}

/*
 * Stand-in for the school's courses service: answers its requests from the data
 * files in stubs/data/courses/ (the category tree and the courses with their terms).
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;
import java.util.function.Predicate;

class CoursesStub {
    static void register(StubServer stub) {
        stub.route("courses/categories", params -> categories(params.get("category")));
        stub.route("courses/items", params -> courses(c -> c.optString("category").equals(params.get("category")), false));
        stub.route("courses/detail", params -> courses(c -> c.optString("id").equals(params.get("id")), true));
        stub.route("courses/newsearch", params -> {
            String query = String.valueOf(params.get("query")).trim().toLowerCase(Locale.US);
            return courses(c -> !query.isEmpty() && text(c).contains(query), false);
        });
    }

    /** The sub-categories of the category, or the top ones when none is given. */
    private static String categories(String id) throws Exception {
        JSONArray top = new JSONObject(StubServer.data("courses/categories.json")).getJSONArray("categories");
        JSONArray found = id == null || id.isEmpty() ? top : children(top, id);
        return new JSONObject().put("categories", found == null ? new JSONArray() : found).toString();
    }

    private static JSONArray children(JSONArray categories, String id) throws Exception {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            JSONArray below = category.optJSONArray("children");
            if (category.optString("id").equals(id)) {
                return below == null ? new JSONArray() : below;
            }
            JSONArray found = below == null ? null : children(below, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The courses that pass the filter; their terms only for a detail. */
    private static String courses(Predicate<JSONObject> filter, boolean withTerms) throws Exception {
        JSONArray all = new JSONObject(StubServer.data("courses/courses.json")).getJSONArray("courses");
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject course = all.getJSONObject(i);
            if (filter.test(course)) {
                if (!withTerms) {
                    course.remove("terms");
                }
                found.put(course);
            }
        }
        return new JSONObject().put("courses", found).toString();
    }

    private static String text(JSONObject course) {
        return (course.optString("parent_id") + " " + course.optString("course_number") + " "
                + course.optString("course_name") + " " + course.optString("display_name")).toLowerCase(Locale.US);
    }
}

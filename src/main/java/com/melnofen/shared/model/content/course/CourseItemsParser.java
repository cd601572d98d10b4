/*
 * Parses a course list answer: each course object becomes a course from the course factory, and
 * its terms, if any, are turned by links into a tree of link rows that becomes the course's
 * detail. The links routine recurses through children, so terms, sections and rows are all read
 * the same way.
 */
package com.melnofen.shared.model.content.course;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.courses.CourseDetail;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.common.util.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.List;
import java.util.Vector;

/**
 * Reads {"courses":[{"id","parent_id","course_number","course_name","display_name","terms":[..]}]}
 * into a CourseListResponse. Courses come from the course factory; when a course has "terms", each
 * term, section and row ({"label","value","url","type","children":[..]}) comes from the link
 * factory and makes the course's detail.
 */
public class CourseItemsParser implements DataParser {
    private final ObjectFactory courseFactory;
    private final LinkHelper linkHelper;
    private final ObjectFactory linkFactory;

    public CourseItemsParser(ObjectFactory courseFactory, LinkHelper linkHelper, ObjectFactory linkFactory) {
        this.courseFactory = courseFactory;
        this.linkHelper = linkHelper;
        this.linkFactory = linkFactory;
    }

    @Override
    public Object parse(InputStream in) throws Exception {
        CourseListResponse response = new CourseListResponse();
        // A missing courses array leaves the response empty.
        JSONArray courses = DataParser.readJson(in).optJSONArray("courses");
        for (int i = 0; courses != null && i < courses.length(); i++) {
            JSONObject json = courses.getJSONObject(i);
            CourseItem course = (CourseItem) courseFactory.newInstance();
            CourseDetail detail = null;
            // has is true even for a null terms value, and getJSONArray then throws, failing the
            // parse; without the key, detail stays null.
            if (json.has("terms")) {
                detail = new CourseDetail(links(json.getJSONArray("terms"), new Vector()));
            }
            // Fallbacks are null, so missing text fields stay null; the argument order is name,
            // number, id, parent, display.
            course.setCourseData(json.optString("course_name", null), json.optString("course_number", null),
                    json.optString("id", null), json.optString("parent_id", null), json.optString("display_name", null),
                    detail);
            response.getItems().add(course);
        }
        return response;
    }

    /**
     * Appends one link per object, in order, to into and returns it; children are filled into each
     * link's own children list, so depth follows the JSON: a term holding a section holding a row
     * gives three levels.
     */
    private List links(JSONArray array, List into) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            LinkItem link = (LinkItem) linkFactory.newInstance();
            linkHelper.read(json, link);
            JSONArray children = json.optJSONArray("children");
            if (children != null) {
                links(children, link.getChildren());
            }
            into.add(link);
        }
        return into;
    }
}

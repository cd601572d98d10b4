/*
 * A single shared store for course bookmarks and recently viewed courses, kept in two SQLite
 * tables through the inherited EventStore helpers. Both queries map rows to course view objects
 * with the same column projection and readCourses. Recent courses are additionally run through
 * ItemListConverter. Writes copy a course's identity fields into ContentValues and throw
 * SQLException when the insert reports failure.
 */
package com.melnofen.android.courses.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListConverter;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.courses.uiwrapper.CourseGroupViewObject;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.courses.CourseItem;

import java.util.List;
import java.util.Map;

public class CourseDao extends EventStore {
	/**
	 * Created on the first getInstance call and then kept, along with the context that was passed
	 * to it.
	 */
	private static CourseDao instance = null;
	private Context context;

    /**
     * Maps each exposed column name to itself. With a null column list, the query builder returns
     * these mapped columns.
     */
    private static Map projectionMap = CollectionUtils.newMap(new MapEntry[0]);

    static {
        projectionMap.put("_id", "_id");
        projectionMap.put("course_name", "course_name");
        projectionMap.put("course_number", "course_number");
        projectionMap.put("course_id", "course_id");
        projectionMap.put("display_name", "display_name");
        projectionMap.put("parent_id", "parent_id");
    }

	/**
	 * The context is used only on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static CourseDao getInstance(Context context) {
		if (instance == null) {
			instance = new CourseDao(context);
		}
		return instance;
	}

	private CourseDao(Context context) {
		this.context = context;
		// dbHelper is the inherited field that the EventStore read, insert and delete helpers use.
		dbHelper = new CourseDatabaseHelper(getContext());
	}

	@Override
	public void close() {
		dbHelper.close();
	}

	@Override
	public List getEvents() {
		// Passing no selection returns every bookmark, sorted by course name.
		return queryBookmarks(null);
	}

	/**
	 * A non-null selection is a course id. It is added as a quoted literal through
	 * appendWhereEscapeString, not spliced in raw.
	 */
	private List queryBookmarks(String selection) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables("coursesbookmarks");
        qb.setProjectionMap(projectionMap);
		if (selection != null) {
			qb.appendWhere("course_id = ");
			qb.appendWhereEscapeString(selection);
		}

        Cursor c = qb.query(
                 getReadableDatabase(),     // The database to query
                 null,                   // The columns to return from the query
                null,        // The columns for the where clause
                null,             // The values for the where clause
                null,                     // don't group the rows
                null,                     // don't filter by row groups
                "course_name asc"         // The sort order
        );
        return readCourses(c);
	}
	
	/**
	 * List of recent items
	 * @see com.melnofen.android.core.dao.EventStore#getPendingEvents()
	 */
	@Override
	public List getPendingEvents() {

        // Recent courses come back newest first, ordered by dt_created.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("coursesmostrecent");
        qb.setProjectionMap(projectionMap);

        Cursor c = qb.query(
				getReadableDatabase(),     	// The database to query
				null,               	 	// The columns to return from the query
                null,                   	// The columns for the where clause
                null,                		// The values for the where clause
                null,             			// don't group the rows
                null,                     	// don't filter by row groups
                "dt_created desc" 	// The sort order
        );

        // The rows are read like bookmarks and then passed through ItemListConverter before being
        // returned.
        List courses = readCourses(c);
		ItemListConverter convertor = new ItemListConverter();
		return convertor.convert(courses);
	}


    /**
     * A null cursor or one with no rows gives an empty list. A cursor that is not null is closed
     * here after reading.
     */
    private List readCourses(Cursor cur) {
        List ret = CollectionUtils.newList();
		AppLog.debug("Got cur <" + cur + ">");
        if (cur != null) {
            if (cur.moveToFirst()) {
                int idxName = cur.getColumnIndex("course_name");
                int idxNumber = cur.getColumnIndex("course_number");
                int idxId = cur.getColumnIndex("course_id");
                int idxParentId = cur.getColumnIndex("parent_id");
                int idxDisplayName = cur.getColumnIndex("display_name");
                do {
                    // Rows carry no detail, so the last setCourseData argument is null.
                    CourseGroupViewObject course = new CourseGroupViewObject(context);
                    course.setCourseData(cur.getString(idxName),
                            cur.getString(idxNumber),
                            cur.getString(idxId),
                            cur.getString(idxParentId),
                            cur.getString(idxDisplayName),
                            null);
                    ret.add(course);
                } while (cur.moveToNext());
            }
            cur.close();
        }
        return ret;
    }

	/**
	 * True when at least one bookmark row has this course id.
	 */
	public boolean isBookmarked(String courseId) {
		return !queryBookmarks(courseId).isEmpty();
	}

    public void saveRecentCourse(CourseItem courseItem) {
        // The insert time in milliseconds is stored as dt_created, which sets the newest-first
        // order of getPendingEvents.
        Long now = Long.valueOf(System.currentTimeMillis());

        ContentValues values = new ContentValues();
        values.put("course_name", courseItem.getCourseName());
        values.put("course_number", courseItem.getCourseNumber());
        values.put("course_id", courseItem.getId());
        values.put("parent_id", courseItem.getParentId());
        values.put("display_name", courseItem.getDisplayName());
        values.put("dt_created", now);

        // An insert result of -1 means failure and becomes a runtime SQLException for the caller.
        long rowId = insertRow("coursesmostrecent", "course_id", values);

        if (rowId == -1) {
            throw new SQLException("Failed to insert history row");
        }
    }

    public void addBookmark(CourseItem courseItem) {
        ContentValues values = new ContentValues();
        values.put("course_name", courseItem.getCourseName());
        values.put("course_number", courseItem.getCourseNumber());
        values.put("course_id", courseItem.getId());
        values.put("parent_id", courseItem.getParentId());
        values.put("display_name", courseItem.getDisplayName());

        // No dt_created is stored for bookmarks; they are ordered by name instead.
        long rowId = insertRow("coursesbookmarks", "course_id", values);

        if (rowId == -1) {
            throw new SQLException("Failed to insert favorite");
        }
    }

	public int removeBookmark(String courseId) {
		// Returns the number of rows deleted, so 0 means the course was not bookmarked.
		return deleteRows("coursesbookmarks", "course_id=?", new String[] { String.valueOf(courseId) });
	}

	public int clearRecentCourses() {
		return deleteRows("coursesmostrecent", "", null);
	}

	public Context getContext() {
		return context;
	}
}

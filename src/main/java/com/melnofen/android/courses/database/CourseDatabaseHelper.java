/*
 * Creates, at version 1, a database named with BaseDao's table prefix, holding two tables of the
 * same course columns; the recent table adds a creation time.
 */
package com.melnofen.android.courses.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnofen.android.core.dao.BaseDao;
import com.melnofen.common.AppLog;

/**
 * The courses database: the bookmarked courses and the recently opened ones.
 */
class CourseDatabaseHelper extends SQLiteOpenHelper {

    CourseDatabaseHelper(Context context) {
        super(context, BaseDao.getTablePrefix() + "tccourses", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables use this list, so a change here reaches both.
        String columns = "_id INTEGER PRIMARY KEY,"
                + "course_id VARCHAR(256),"
                + "course_name VARCHAR(256),"
                + "course_number VARCHAR(256),"
                + "parent_id VARCHAR(256),"
                + "display_name VARCHAR(256)";
        db.execSQL("CREATE TABLE coursesbookmarks (" + columns + ");");
        db.execSQL("CREATE TABLE coursesmostrecent (" + columns + ",dt_created INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.error("Upgrading database from version " + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // Every upgrade drops both tables and recreates them empty, losing bookmarks and recent
        // courses; the drops come first because onCreate's CREATE TABLE fails on an existing
        // table.
        db.execSQL("DROP TABLE IF EXISTS coursesbookmarks");
        db.execSQL("DROP TABLE IF EXISTS coursesmostrecent");
        onCreate(db);
    }
}

/*
 * Creates and versions the analytics_events SQLite database. an_event holds one row per event, and
 * an_meta holds each event's ordered key/value pairs, tied to an_event by a cascading foreign key.
 * Any version change drops both tables and rebuilds them empty.
 */
package com.melnofen.android.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnofen.common.AppLog;

/* package */ class EventDatabaseHelper extends SQLiteOpenHelper {

    EventDatabaseHelper( Context context ) {
        super( context, "analytics_events", null, 1 /* version */ );
    }

    @Override
    public void onCreate( SQLiteDatabase db ) {
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, which insertOrThrow returns as the new
        // event id.
        db.execSQL( "CREATE TABLE an_event ("
                + "_id INTEGER PRIMARY KEY,"
                + "session_id VARCHAR(256),"
                + "event_key VARCHAR(256),"
                + "event_time BIGINT,"
                + "seq_num INTEGER,"
                + "event_type INTEGER"
                + " );");

        db.execSQL("CREATE TABLE an_meta ("
                + "_id INTEGER PRIMARY KEY,"
                + "event_id INTEGER,"
                + "key VARCHAR(256),"
                + "val VARCHAR(256),"
                + "m_index INTEGER,"
                + "FOREIGN KEY(event_id) REFERENCES an_event(_id) ON DELETE CASCADE"
                + " );");
    }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
        // Kills existing data

        AppLog.error( "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data" );
        db.execSQL( "DROP TABLE IF EXISTS an_event" );
        db.execSQL( "DROP TABLE IF EXISTS an_meta" );
        // The tables are recreated with the current schema, so every stored event is lost.
        onCreate( db );
    }
}

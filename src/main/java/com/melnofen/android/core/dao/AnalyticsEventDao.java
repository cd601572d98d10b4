/*
 * Stores analytics events and their key/value metadata in a local SQLite database, and reads and
 * deletes them. saveEvent inserts one an_event row, then one an_meta row per metadata key,
 * numbered by m_index. getEvents reads every event in seq_num order and attaches each event's
 * metadata, read in m_index order on the same open database. deleteEvents removes events by id,
 * and their metadata rows go with them through the ON DELETE CASCADE foreign key, which BaseDao
 * enables on each writable handle. getInstance hands out one lazily created shared instance.
 */
package com.melnofen.android.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.AnalyticsEvent;
import com.melnofen.common.util.EventMetadata;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Data Access Object for accessing Analytics event data stored in a SQLite database.
 *
 */
public class AnalyticsEventDao extends BaseDao {

    /**
     * Created on the first getInstance call and kept in a static field from then on.
     */
    private static AnalyticsEventDao instance = null;

    /**
     * For getting an instance of the Event DAO
     *
     * @param context used to create a SQLite database helper
     * @return an instance of the Event DAO
     */
    public static AnalyticsEventDao getInstance(Context context) {
        if( instance == null ) {
            instance = new AnalyticsEventDao( context );
        }
        return instance;
    }

    private AnalyticsEventDao( Context context ) {
        super();
        // dbHelper is BaseDao's field, and BaseDao's insert and delete helpers synchronize on it.
        dbHelper = new EventDatabaseHelper( context );
    }

    /**
     * Returns 0 both for an empty table and when the query fails, because the error is logged and
     * not rethrown.
     */
    public int getEventCount() {

        int count = 0;
        SQLiteDatabase readDb = getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = readDb.rawQuery( "SELECT count(*) from an_event", null );
            if( cursor.moveToFirst() ) {
                count = cursor.getInt( 0 );
            }
        } catch(Exception e) {
            AppLog.error( "Unable to load event count from db", e );
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            // The readable database is closed after each count, so every call opens it again
            // through the helper.
            readDb.close();
        }

        return count;
    }

    /**
     * Unlike getEventCount, query errors here reach the caller; the cursor and database are still
     * closed in finally.
     */
    public List getEvents() {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables( "an_event" );
        builder.setProjectionMap( eventProjection );

        SQLiteDatabase db = getReadableDatabase();

        List events;
        Cursor cursor = null;

        try {
            // Load all events in sequence order
            cursor = builder.query(
                    db,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "seq_num asc"
            );

            events = readEvents( cursor );

            // Metadata is loaded for each event before the database is closed, because
            // loadMetadata reuses db. This means one extra query per event.
            for (Object event : events) {
                ((AnalyticsEvent) event).setMetadata(loadMetadata( db, (AnalyticsEvent) event));
            }

        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            db.close();
        }

        return events;
    }

    /**
     * Returns an empty EventMetadata when the event has no rows, and null only if the query yields
     * no cursor. The caller owns and closes db.
     */
    private EventMetadata loadMetadata( SQLiteDatabase db, AnalyticsEvent event ) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables( "an_meta" );
        builder.setProjectionMap( metaProjection );

        Cursor cursor = null;
        EventMetadata metadata = null;

        try {
            // Load all metadata items in order
            cursor = builder.query(
                    db,
                    null,
                    "event_id = ?",
                    new String[] { "" + event.getId() },
                    null,
                    null,
                    "m_index asc"
            );

            if( cursor != null ) {
                metadata = new EventMetadata();
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("key");
                    int valIndex = cursor.getColumnIndex("val");
                    do {
                        metadata.put(cursor.getString(nameIndex), cursor.getString(valIndex));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
        }

        return metadata;
    }

    /**
     * Column indexes are looked up once before iterating. Metadata is left null here and filled in
     * by getEvents.
     */
    private List readEvents( Cursor cursor ) {
        List events = CollectionUtils.newList();
        if( cursor != null ) {
            try {
                if (cursor.moveToFirst()) {
                    int _idIndex = cursor.getColumnIndex("_id");
                    int sessionIdIndex = cursor.getColumnIndex("session_id");
                    int keyIndex = cursor.getColumnIndex("event_key");
                    int timeIndex = cursor.getColumnIndex("event_time");
                    int seqIndex = cursor.getColumnIndex("seq_num");
                    int typeIndex = cursor.getColumnIndex("event_type");
                    do {
                        String sessionId = cursor.getString(sessionIdIndex);
                        String key = cursor.getString(keyIndex);
                        long time = cursor.getLong(timeIndex);
                        int seqNum = cursor.getInt(seqIndex);
                        int type = cursor.getInt(typeIndex);

                        AnalyticsEvent event = new AnalyticsEvent(sessionId, key, time, seqNum, null, type);
                        event.setId(cursor.getInt(_idIndex));

                        events.add(event);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        return events;
    }

    /**
     * The event row is inserted first, so its generated id can be stored on the event and used as
     * event_id for each metadata row. m_index counts up from 0 in the order meta.keys() returns.
     */
    public void saveEvent( AnalyticsEvent event ) {

        // Insert the event into the event table
        ContentValues values = new ContentValues();
        values.put( "session_id", event.getSessionId() );
        values.put( "event_key", event.getEventKey() );
        values.put( "event_time", event.getEventTime() );
        values.put( "seq_num", event.getSeqNum() );
        values.put( "event_type", event.getEventType() );

        try {

            long id = insertRow("an_event", null, values);
            // insertRow gives -1 when there is no helper. SQL errors from insertOrThrow arrive as
            // exceptions instead.
            if (id == -1) {
                throw new SQLException("Failed to insert event row");
            }
            // Success! Save the newly generated ID
            event.setId(id);

            EventMetadata meta = event.getMetadata();
            if (meta != null) {
                int i = 0;
                Vector<String> keys = meta.keys();
                for (String key : keys) {
                    insertMetadata(id, i, key, (String) meta.get(key));
                    i++;
                }
            }
        } finally {
            // The helper is closed after every save, so each call opens the database again.
            dbHelper.close();
        }
    }

    private void insertMetadata( long eventId, int index, String key, String val ) {

        ContentValues values = new ContentValues();
        values.put( "event_id", eventId );
        values.put( "m_index", index );
        values.put( "key", key );
        values.put( "val", val );

        long id = insertRow( "an_meta", null, values );
        if( id == -1 ) {
            throw new SQLException( "Failed to insert metadata row" );
        }
    }

    /**
     * Builds one "_id in (...)" clause with a ? per event and skips events whose id is 0 or less,
     * which were never saved. Example: ids 4 and 9 give "_id in (?,?)" with args "4" and "9".
     */
    public void deleteEvents(List events) {
        List args = CollectionUtils.newList();
        StringBuilder whereClauseBuilder = new StringBuilder( "_id in (" );
        boolean needsComma = false;
        for( Object event : events ) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent)event;
            long id = analyticsEvent.getId();
            if (id > 0) {
                if( needsComma ) {
                    whereClauseBuilder.append( "," );
                }
                whereClauseBuilder.append( "?" );
                args.add( "" + id );
                needsComma = true;
            }
        }
        whereClauseBuilder.append( ")" );
        int numDeleted;
        try {
            numDeleted = deleteRows( "an_event", whereClauseBuilder.toString(), (String[])args.toArray( new String[ args.size() ] ) );
        } finally {
            dbHelper.close();
        }
        // numDeleted is -1 when there is no helper.
        AppLog.info( "ADao: Deleted " + numDeleted + " events" );
    }

    /**
     * Identity mappings from requested column names to table columns. A null projection in a query
     * selects every column listed here.
     */
    private static Map eventProjection = CollectionUtils.newMap( new MapEntry[0] );
    static {
        eventProjection.put( "_id", "_id" );
        eventProjection.put( "session_id", "session_id" );
        eventProjection.put( "event_key", "event_key" );
        eventProjection.put( "event_time", "event_time" );
        eventProjection.put( "seq_num", "seq_num");
        eventProjection.put("event_type", "event_type");
    }

    private static Map metaProjection = CollectionUtils.newMap( new MapEntry[0] );
    static {
        metaProjection.put( "_id", "_id" );
        metaProjection.put( "event_id", "event_id" );
        metaProjection.put( "m_index", "m_index" ); // here explicitly for use in sort order
        metaProjection.put( "key", "key" );
        metaProjection.put( "val", "val" );
    }
}

/*
 * Shared base for the SQLite DAOs. Subclasses assign dbHelper, and the insert and delete helpers
 * synchronize on it so that writes through them run one at a time per helper. Both helpers return
 * -1 when no helper is set. Every writable handle gets foreign keys enabled, so ON DELETE CASCADE
 * takes effect. getTablePrefix turns the app prefix into a table-name prefix.
 */
package com.melnofen.android.core.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.util.AppUtil;

public abstract class BaseDao
    implements BaseColumns
{
    /**
     * @return the table name prefix followed by an underscore, or an empty string if there is no prefix
     */
    public static String getTablePrefix() {
        // Example: prefix "abc" gives "abc_", while a null or empty prefix gives "".
        String prefix = AppUtil.getPrefix();
        if( StringUtils.isEmpty( prefix ) ) {
            prefix = "";
        } else {
            prefix += "_";
        }
        return prefix;
    }

    protected SQLiteOpenHelper dbHelper;

    protected long insertRow( String table, String nullColumnHack,
            ContentValues values )
    {
        long rowId = -1;
        if ( dbHelper != null ) {
            synchronized ( dbHelper ) {
                rowId = getWritableDatabase().insertOrThrow( table,
                        nullColumnHack, values );
            }
        }
        return rowId;
    }

    protected int deleteRows( String table, String whereClause,
            String[] whereArgs )
    {
        int deletedRows = -1;
        if ( dbHelper != null ) {
            synchronized ( dbHelper ) {
                deletedRows = getWritableDatabase().delete( table, whereClause,
                        whereArgs );
            }
        }
        return deletedRows;
    }

    protected SQLiteDatabase getReadableDatabase() {
        return dbHelper != null ? dbHelper.getReadableDatabase() : null;
    }

    protected SQLiteDatabase getWritableDatabase() {
        if ( dbHelper != null ) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if ( !db.isReadOnly() ) {
                // enable foreign key support for cascade deletes
                db.execSQL( "PRAGMA foreign_keys = ON;" );
            }
            return db;
        } else {
            return null;
        }

    }
}

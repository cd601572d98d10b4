/*
 * Creates and versions the SQLite database behind DirectoryDao, which holds the dirfav table of
 * favorites and the dirhist table of viewed people.
 */
package com.melnofen.android.directory.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnofen.common.AppLog;

class DirectoryDbHelper extends SQLiteOpenHelper
{
  DirectoryDbHelper(Context paramContext)
  {
    // The file name is the shared table prefix plus tcdirectory; raising the version above 4
    // triggers onUpgrade on existing installs.
    super(paramContext, DirectoryDao.getTablePrefix() + "tcdirectory", null, 4);
  }

  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    paramSQLiteDatabase.execSQL("CREATE TABLE dirfav (_id INTEGER PRIMARY KEY,user_id VARCHAR(256),first_name VARCHAR(256),middle_name VARCHAR(256),last_name VARCHAR(256),picture_url VARCHAR(256));");
    AppLog.verbose("Creating table: CREATE TABLE dirfav (_id INTEGER PRIMARY KEY,user_id VARCHAR(256),first_name VARCHAR(256),middle_name VARCHAR(256),last_name VARCHAR(256),picture_url VARCHAR(256));");
    // dirhist has the same columns as dirfav plus the dt_created column that history ordering
    // uses.
    paramSQLiteDatabase.execSQL("CREATE TABLE dirhist (_id INTEGER PRIMARY KEY,user_id VARCHAR(256),first_name VARCHAR(256),middle_name VARCHAR(256),last_name VARCHAR(256),picture_url VARCHAR(256),dt_created VARCHAR(256) );");
  }

  @Override
  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int oldVersion, int newVersion)
  {
    AppLog.warn("Upgrading database from version " + oldVersion + " to " + newVersion + ", " + "which will destroy all old data");
    // Upgrading keeps no data: both tables are dropped and rebuilt empty through onCreate.
    paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS dirfav");
    paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS dirhist");
    onCreate(paramSQLiteDatabase);
  }
}

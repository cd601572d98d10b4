/*
 * Creates the directory_list database for DirectoryProvider, with one table whose column names
 * follow Android's search suggestion columns.
 */
package com.melnofen.android.directory.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SuggestionDbHelper extends SQLiteOpenHelper
{
  final DirectoryProvider provider;

  public SuggestionDbHelper(DirectoryProvider paramDirectoryProvider, Context paramContext)
  {
    // The version is 1 and onUpgrade is empty, so the schema is only ever built by onCreate.
    super(paramContext, "directory_list", null, 1);
    this.provider = paramDirectoryProvider;
  }

  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    paramSQLiteDatabase.execSQL("CREATE TABLE DIRECTORY_TABLE (_id INTEGER PRIMARY KEY,suggest_text_1 TEXT,suggest_intent_data TEXT )");
  }

  @Override
  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
  {
  }
}

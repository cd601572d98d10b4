/*
 * Serves search suggestions from the DIRECTORY_TABLE of the directory_list database. onCreate
 * opens a writable database through SuggestionDbHelper. insert adds a suggestion only if its
 * suggest_text_1 is not already stored, and query matches the URI's last path segment anywhere in
 * suggest_text_1. delete empties the table and update changes nothing.
 */
package com.melnofen.android.directory.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.melnofen.android.core.util.AbstractBbApplication;

public class DirectoryProvider extends ContentProvider
{
  private SQLiteDatabase database;

  private static String escapeValue(ContentValues paramContentValues, String paramString)
  {
    // sqlEscapeString wraps the value in single quotes and doubles any inner quotes, so it can be
    // spliced into the raw SQL below.
    return DatabaseUtils.sqlEscapeString(paramContentValues.getAsString(paramString));
  }

  public static Uri getContentUri(Context paramContext)
  {
    // The authority is the app's package name, with directory as the path.
    return Uri.parse("content://" + AbstractBbApplication.getAppPackage() + "/directory");
  }

  @Override
  public int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    return this.database.delete("DIRECTORY_TABLE", "", null);
  }

  @Override
  public String getType(Uri paramUri)
  {
    return "vnd.android.cursor.item/vnd.central.directory";
  }

  @Override
  public Uri insert(Uri paramUri, ContentValues paramContentValues)
  {
    if (this.database != null)
    {
      // Looks for an existing row with the same suggest_text_1, so repeated inserts of one name
      // store it once.
      String existingQuery = "select * from DIRECTORY_TABLE where suggest_text_1 = " + escapeValue(paramContentValues, "suggest_text_1");
      Cursor localCursor = this.database.rawQuery(existingQuery, null);
      if (localCursor.getCount() == 0)
      {
        String insertStatement = "insert into DIRECTORY_TABLE(suggest_text_1, suggest_intent_data) values(" + escapeValue(paramContentValues, "suggest_text_1") + ", " + escapeValue(paramContentValues, "suggest_intent_data") + ");";
        this.database.execSQL(insertStatement);
      }
      localCursor.close();
    }
    // Returns null whether or not a row was added.
    return null;
  }

  @Override
  public boolean onCreate()
  {
    this.database = new SuggestionDbHelper(this, getContext()).getWritableDatabase();
    return true;
  }

  @Override
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    Cursor localCursor = null;
    if (this.database != null)
    {
      synchronized (this.database)
      {
        String suggestionQuery = "Select _id, suggest_text_1, suggest_intent_data FROM DIRECTORY_TABLE Where suggest_text_1 like ?";
        // The last path segment is wrapped in % on both sides, so a URI ending in smi matches
        // Smith; it is bound as an argument rather than spliced into the SQL.
        localCursor = this.database.rawQuery(suggestionQuery, new String[] { "%" + paramUri.getLastPathSegment() + "%" });
        if (localCursor == null)
          return null;
        // An empty result is closed and reported as null instead of as an empty cursor.
        if (!localCursor.moveToFirst())
        {
          localCursor.close();
          return null;
        }
      }
    }
    return localCursor;
  }

  @Override
  public int update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    return 0;
  }
}

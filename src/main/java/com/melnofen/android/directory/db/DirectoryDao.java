/*
 * Stores directory favorites and viewing history in a local SQLite database and turns query
 * results into PersonListItem objects. One shared instance is created from the first Context
 * passed to getInstance, and its DirectoryDbHelper owns the tables. Favorite reads go through
 * queryFavorites and history reads through getPendingEvents. Both map rows with toPersonList,
 * which also closes the cursor. Writes copy the five person fields from a PersonBaseItem into
 * ContentValues and insert through EventStore, raising SQLException when the insert reports -1.
 */
package com.melnofen.android.directory.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ListFilter;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.directory.model.PersonBaseItem;
import com.melnofen.android.directory.item.PersonListItem;

import java.util.List;
import java.util.Map;

public class DirectoryDao extends EventStore
{
  private static DirectoryDao instance = null;
  /**
   * Maps each exposed column name to itself so SQLiteQueryBuilder accepts these columns under
   * their own names.
   */
  private static Map projectionMap;
  private Context context;

  static
  {
    projectionMap = CollectionUtils.newMap(new MapEntry[0]);
    projectionMap.put("_id", "_id");
    projectionMap.put("user_id", "user_id");
    projectionMap.put("first_name", "first_name");
    projectionMap.put("middle_name", "middle_name");
    projectionMap.put("last_name", "last_name");
    projectionMap.put("picture_url", "picture_url");
  }

  private DirectoryDao(Context paramContext)
  {
    this.context = paramContext;
    this.dbHelper = new DirectoryDbHelper(getContext());
  }

  public static DirectoryDao getInstance(Context paramContext)
  {
    // The first caller's Context is kept for the life of the process; later calls get the same
    // instance whatever Context they pass.
    if (instance == null)
      instance = new DirectoryDao(paramContext);
    return instance;
  }

  private List queryFavorites(String userId)
  {
    SQLiteQueryBuilder localSQLiteQueryBuilder = new SQLiteQueryBuilder();
    localSQLiteQueryBuilder.setTables("dirfav");
    localSQLiteQueryBuilder.setProjectionMap(projectionMap);
    String selection = null;
    String[] selectionArgs = null;
    // A null userId skips the filter and returns every favorite, which is how getEvents lists them
    // all; a non-null id is bound as a parameter.
    if (userId != null)
    {
      selectionArgs = new String[1];
      selectionArgs[0] = userId;
      selection = "user_id = ?";
    }
    // Passing null columns with a projection map selects every mapped column.
    return toPersonList(localSQLiteQueryBuilder.query(getReadableDatabase(), null, selection, selectionArgs, null, null, "last_name asc"));
  }

  private List toPersonList(Cursor paramCursor)
  {
    List localList = CollectionUtils.newList();
    AppLog.verbose("Got cur <" + paramCursor + ">");
    // A null cursor gives an empty list; a cursor with no rows is still closed and also gives an
    // empty list.
    if (paramCursor != null)
    {
      if (paramCursor.moveToFirst())
      {
        // Column indexes are looked up once before the loop and reused for every row.
        int userIdIndex = paramCursor.getColumnIndex("user_id");
        int firstNameIndex = paramCursor.getColumnIndex("first_name");
        int middleNameIndex = paramCursor.getColumnIndex("middle_name");
        int lastNameIndex = paramCursor.getColumnIndex("last_name");
        int pictureUrlIndex = paramCursor.getColumnIndex("picture_url");
        do
        {
          PersonListItem localPersonListItem = new PersonListItem(this.context);
          localPersonListItem.setUserId(paramCursor.getString(userIdIndex));
          localPersonListItem.setFirstName(paramCursor.getString(firstNameIndex));
          localPersonListItem.setMiddleName(paramCursor.getString(middleNameIndex));
          localPersonListItem.setLastName(paramCursor.getString(lastNameIndex));
          localPersonListItem.setPictureUrl(paramCursor.getString(pictureUrlIndex));
          localList.add(localPersonListItem);
        }
        while (paramCursor.moveToNext());
      }
      paramCursor.close();
    }
    return localList;
  }

  public int clearHistory()
  {
    return deleteRows("dirhist", "", null);
  }

  public Context getContext()
  {
    return this.context;
  }

  @Override
  public void close()
  {
    this.dbHelper.close();
  }

  @Override
  public List getEvents()
  {
    return queryFavorites(null);
  }

  @Override
  public List getPendingEvents()
  {
    SQLiteQueryBuilder localSQLiteQueryBuilder = new SQLiteQueryBuilder();
    localSQLiteQueryBuilder.setTables("dirhist");
    localSQLiteQueryBuilder.setProjectionMap(projectionMap);
    // History comes back newest first by dt_created, then passes through ListFilter before being
    // returned.
    List localList = toPersonList(localSQLiteQueryBuilder.query(getReadableDatabase(), null, null, null, null, null, "dt_created desc"));
    return new ListFilter().filter(localList);
  }

  public boolean isFavorite(String paramString)
  {
    // True when at least one favorite row has this user_id.
    return !queryFavorites(paramString).isEmpty();
  }

  public void addFavorite(PersonBaseItem paramPersonBaseItem)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("user_id", paramPersonBaseItem.getUserId());
    localContentValues.put("first_name", paramPersonBaseItem.getFirstName());
    localContentValues.put("middle_name", paramPersonBaseItem.getMiddleName());
    localContentValues.put("last_name", paramPersonBaseItem.getLastName());
    localContentValues.put("picture_url", paramPersonBaseItem.getPictureUrl());
    // Nothing checks for an existing row, so the same user can be stored twice. A return of -1 is
    // raised as SQLException.
    if (insertRow("dirfav", "user_id", localContentValues) == -1L)
      throw new SQLException("Failed to insert favorite");
  }

  public void addToHistory(PersonBaseItem paramPersonBaseItem)
  {
    // The insert time in milliseconds goes into dt_created, which getPendingEvents sorts on.
    Long localLong = Long.valueOf(System.currentTimeMillis());
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("user_id", paramPersonBaseItem.getUserId());
    localContentValues.put("first_name", paramPersonBaseItem.getFirstName());
    localContentValues.put("middle_name", paramPersonBaseItem.getMiddleName());
    localContentValues.put("last_name", paramPersonBaseItem.getLastName());
    localContentValues.put("picture_url", paramPersonBaseItem.getPictureUrl());
    localContentValues.put("dt_created", localLong);
    if (insertRow("dirhist", "user_id", localContentValues) == -1L)
      throw new SQLException("Failed to insert history row");
  }

  public int removeFavorite(String paramString)
  {
    // Deletes every favorite row for this user_id and returns whatever deleteRows returns.
    return deleteRows("dirfav", "user_id=?", new String[] { paramString });
  }
}

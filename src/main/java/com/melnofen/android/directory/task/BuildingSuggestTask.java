/*
 * Fetches the directory list in the background with an empty search query and writes each person's
 * full name into the suggestions provider, as both the shown text and the intent data a chosen
 * suggestion sends back. Any exception is logged and the task still finishes, returning null.
 */
package com.melnofen.android.directory.task;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.android.core.util.RequestParams;
import com.melnofen.android.directory.helper.DirectoryRequestFactory;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.directory.model.DirectoryResponse;
import com.melnofen.android.directory.provider.DirectoryProvider;
import com.melnofen.common.AppLog;
import com.melnofen.common.net.RequestMethod;

import java.util.Collections;
import java.util.List;

/**
 * Loads the directory list and stores each entry's name as a search suggestion.
 */
public class BuildingSuggestTask
  extends AsyncTask<Void, Void, Void>
{
  /**
   * Used for the request, the provider Uri and the content resolver; the shown caller passes the
   * application context.
   */
  private Context context = null;
  
  public BuildingSuggestTask(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  protected Void doInBackground(Void... paramVarArgs)
  {
    return buildSuggestions(paramVarArgs);
  }
  
  protected Void buildSuggestions(Void... paramVarArgs)
  {
    try
    {
      ResponseTarget localResponseTarget = DirectoryRequestFactory.createSearchRequest(this.context, "");
      RequestMethod localRequestMethod = localResponseTarget.getMethod();
      String url = localResponseTarget.getUrl();
      RequestParams localRequestParams = localResponseTarget.getParams();
      Integer timeout = localResponseTarget.getTimeout();
      AppLog.info("Requesting directory list information");
      // The request runs synchronously on the background thread; the method, URL, params and
      // timeout come from the prepared request.
      DirectoryResponse localDirectoryResponse = (DirectoryResponse)RequestExecutor.execute(this.context, localRequestMethod, url, localRequestParams, timeout);
      List localList;
      // A response that is itself a List is used as is; otherwise its people are taken, and a null
      // response skips the inserts.
      if ((localDirectoryResponse instanceof List)) {
        localList = (List)localDirectoryResponse;
      } else if (localDirectoryResponse != null) {
        localList = localDirectoryResponse.getPeople();
        Collections.sort(localList);
      } else {
        localList = null;
      }
      if (localList != null)
      {
        // Sorting uses PersonListItem's natural order, so rows are inserted in that order.
        Collections.sort(localList);
        Uri localUri = DirectoryProvider.getContentUri(this.context);
        for (PersonListItem localPersonListItem : (List<PersonListItem>)localList)
        {
          ContentValues localContentValues = new ContentValues();
          localContentValues.put("suggest_text_1", localPersonListItem.getFullName());
          localContentValues.put("suggest_intent_data", localPersonListItem.getFullName());
          // One row is inserted per person, each under the provider's content Uri.
          this.context.getContentResolver().insert(localUri, localContentValues);
        }
      }
    }
    catch (Exception localException)
    {
      AppLog.error("Failed to load building list: ", localException);
    }
    return null;
  }
}

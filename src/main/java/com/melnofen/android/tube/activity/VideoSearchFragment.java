package com.melnofen.android.tube.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.tube.model.VideoEntry;
import com.melnofen.android.tube.requests.TubeRequests;

/**
 * Displays list of videos matching a search query
 */
public class VideoSearchFragment extends VideoListFragment implements AdapterView.OnItemClickListener {

   // Query to use to acquire the data
   public String searchQuery;

   /**
    * Called on each activity creation, so every re-creation sends the search again with the
    * current searchQuery.
    */
   @Override
   public void onActivityCreatedHook(Bundle savedInstanceState) {
      populated = false; // Ensure we populate again
      ResponseTarget req = TubeRequests.searchContent(getActivity(), searchQuery);
     dataLoadHelper.loader.load(req);
      AppLog.debug("SearchVideosFragment: enqueueing request for data");
   }

   /**
    * Only the "SEARCH_QUERY" string is read; without that key searchQuery becomes null and is sent
    * as is.
    */
   @Override
   public void setArguments(Bundle bundle) {
      super.setArguments(bundle);
      searchQuery = bundle.getString("SEARCH_QUERY");
   }
   
   @Override
   public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      VideoEntry video = (VideoEntry) items.get(position);
      // 1 is the list id reported to the host for picks made in this search list.
      listener.onVideoSelected(video, 1);
   }

}

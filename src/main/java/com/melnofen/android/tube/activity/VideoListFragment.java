/*
 * Lists the videos of one category, either as a list or as a grid. setArguments records the
 * category, onActivityCreatedHook requests its content, and onPopulate stores the returned videos
 * and rebuilds the view through refreshView. The layout choice is kept in the static
 * VideoMainActivity.layoutState (0 for list, anything else for grid). The options menu changes
 * that value and then refreshes the view, and because the field is static every instance shares
 * it. A tap on an item is passed to the hosting activity, which acts as a VideoItemClickListener.
 */
package com.melnofen.android.tube.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.RequestDispatcher;
import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.tube.model.VideoEntry;
import com.melnofen.android.tube.requests.TubeRequests;
import com.melnofen.platform.response.json.tube.ContentListResponse;

import java.util.List;

/**
 * Show the list of all the videos in a given category.
 */
public class VideoListFragment extends PopulatableListFragment implements AdapterView.OnItemClickListener
{
	private static final int videoItemLayout = LayoutIds.video_preview_item;
	private static final int gridItemLayout = LayoutIds.grid_screen_item;

	public String categoryId;
	public String categoryName;
	/**
	 * Starts empty so refreshView has a list to check before any response arrives. Each populated
	 * response replaces it, and both the adapter and onItemClick index into it.
	 */
	protected List items = CollectionUtils.newList();
	/**
	 * Holds either a ListView or a GridView, depending on the layout in use when refreshView last
	 * ran.
	 */
	protected AbsListView listView = null;
	
	/**
	 * Set in onAttachHook from the hosting activity.
	 */
	VideoItemClickListener listener;

	@Override
	public void onCreateHook(Bundle savedInstanceState)
	{
		// Required for onCreateOptionsMenu to be called for this fragment.
		this.setHasOptionsMenu(true);
		if (savedInstanceState == null)
		{
			this.dataLoadHelper.setResultType(this, ContentListResponse.class);
		}
	}

	@Override
	public void setArguments(Bundle args)
	{
		super.setArguments(args);
		this.categoryId = args.getString("category_id");
		this.categoryName = args.getString("category_name");
	}

	@Override
	public void onAttachHook(Activity activity)
	{
		try
		{
			this.listener = (VideoItemClickListener) activity;
		}
		catch (ClassCastException e)
		{
			// Fails when the fragment attaches, so a host that cannot receive video selections is
			// caught before any item is tapped.
			throw new ClassCastException(activity.toString() + " must implement OnVideoSelectedListener");
		}
	}

	@Override
	public void onActivityCreatedHook(Bundle savedInstanceState)
	{
		// Marks the fragment as not populated before each new request.
		this.populated = false;
		ResponseTarget target = TubeRequests.getCategoryContent(getActivity(), this.categoryId);
		this.dataLoadHelper.loader.load(target);
	}

	@Override
	public void onPopulate(Object response)
	{
		if (response instanceof ContentListResponse)
		{
			this.items = ((ContentListResponse) response).getVideos();
			refreshView();
		}
	}

	/**
	 * Rebuilds the whole content: it clears the fragment's root view, inflates the list or grid
	 * layout according to layoutState, and binds a new adapter over items. It does nothing while
	 * the fragment has no view. It can run again after a layout switch because the previous
	 * children are removed first.
	 */
	private void refreshView()
	{
		ViewGroup videoListParent = (ViewGroup) this.getView();
		if (videoListParent != null)
		{
			// Removing the old list or grid first keeps a layout switch from stacking two views.
			videoListParent.removeAllViews();

			if (VideoMainActivity.layoutState == 0)
			{
				View view = ViewGroup.inflate(this.getActivity(), LayoutIds.data_list_view, null);
				videoListParent.addView(view);
				this.listView = (ListView) view.findViewById(android.R.id.list);
			}
			else
			{
				View view = ViewGroup.inflate(this.getActivity(), LayoutIds.video_grid_screen, null);
				videoListParent.addView(view);
				this.listView = (GridView) view.findViewById(ResourceIds.video_grid);
			}

			// An empty response shows the no-videos message instead of an adapter.
			if (this.items.size() == 0)
			{
				this.showResultsText(StringIds.no_videos_found, ColorIds.white);
			}
			else
			{
				ItemListAdapter adapter = null;
				// The list gets separators and the preview item layout; the grid gets the grid
				// item layout.
				if (this.listView instanceof ListView)
				{
					((ListView) this.listView).setDivider(this.getResources().getDrawable(Drawables.dialog_separator));
					((ListView) this.listView).setDividerHeight(2);
					adapter = new ItemListAdapter(this.getActivity(), this.items, VideoListFragment.videoItemLayout);
					((ListView) this.listView).setAdapter(adapter);
				}

				else
				{
					adapter = new ItemListAdapter(this.getActivity(), this.items, VideoListFragment.gridItemLayout);
					((GridView) this.listView).setAdapter(adapter);
				}

				if (this.listView != null)
				{
					// The listener is attached to whichever view was just created, since the old
					// view has been removed.
					this.listView.setOnItemClickListener(this);
				}

				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View anchor, int position, long id)
	{
		// position indexes items directly, because the adapter was built over the same list.
		VideoEntry videoEntry = (VideoEntry) items.get(position);
		this.listener.onVideoSelected(videoEntry, 2);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// The menu offers the layout not in use: 2342002 switches to grid and 2342001 to list.
		if (VideoMainActivity.layoutState == 0)
		{
			menu.add(Menu.NONE, 2342002, Menu.NONE, StringIds.grid_layout)
					.setIcon(Drawables.menu_gridview)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}
		else
		{
			menu.add(Menu.NONE, 2342001, Menu.NONE, StringIds.list_layout)
					.setIcon(Drawables.menu_listview)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// An unknown id leaves layoutState unchanged but still rebuilds the view.
		switch (item.getItemId()) {
			case 2342001:
				VideoMainActivity.layoutState = 0;
				break;
			case 2342002:
				VideoMainActivity.layoutState = 1;
				break;
			default:
				break;
		}

		this.refreshView();
		// Rebuilds the menu so that onCreateOptionsMenu offers the other layout.
		this.getSherlockActivity().supportInvalidateOptionsMenu();
		return true;
	}

	@Override
	public void onDestroyHook()
	{
		// Both calls act on process-wide state (a static method and a singleton), so they clear
		// requests for every screen, not just this one.
		RequestExecutor.clearCache();
		RequestDispatcher.getInstance().clear();
	}
}

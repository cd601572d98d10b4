/*
 * Shows a grid of springboard actions and keeps its list of apps and its shortcut mode when the
 * fragment is recreated. newInstance packs both values into the argument bundle. onCreate reads
 * them back from the saved state if there is one, and from the arguments otherwise;
 * onSaveInstanceState writes them out again. onCreateView binds the grid to an adapter over the
 * list and to a click listener that receives the shortcut mode.
 */
package com.melnofen.android.central.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melnofen.android.central.util.SpringboardAdapter;
import com.melnofen.android.central.util.SpringboardItemClickListener;
import com.melnofen.android.ids.LayoutIds;

import java.util.ArrayList;

public class SpringboardFragment extends Fragment
{

    public SpringboardFragment()
    {
        apps = new ArrayList();
    }

    /**
     * Create the fragment through this method rather than the bare constructor, because onCreate
     * reads the arguments bundle on first creation.
     */
    public static final SpringboardFragment newInstance(ArrayList apps, boolean shortcutMode)
    {
        SpringboardFragment springboardfragment = new SpringboardFragment();
        Bundle bundle = new Bundle(2);
        bundle.putBoolean(SHORTCUT_KEY, shortcutMode);
        bundle.putParcelableArrayList(APP_LIST_KEY, apps);
        springboardfragment.setArguments(bundle);
        return springboardfragment;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        gridView = (GridView)layoutinflater.inflate(LayoutIds.springboard_gridview, viewgroup, false);
        // The transparent selector hides the grid's own highlight; pressed feedback comes from
        // each cell's icon selector instead.
        gridView.setSelector(android.R.color.transparent);
        gridView.setAdapter(new SpringboardAdapter(apps, getActivity()));
        gridView.setOnItemClickListener(new SpringboardItemClickListener(getActivity(), gridView, shortcutMode));
        return gridView;
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        boolean mode;
        ArrayList list;
        // A saved bundle takes priority over the arguments, so state written by
        // onSaveInstanceState wins after recreation.
        if(bundle == null) {
        	mode = getArguments().getBoolean(SHORTCUT_KEY);
        }else{
        	mode = bundle.getBoolean(SHORTCUT_KEY);
        }
        
        if(bundle == null) {
        	list = getArguments().getParcelableArrayList(APP_LIST_KEY);
        }else{
        	list = bundle.getParcelableArrayList(APP_LIST_KEY);
        }
        
        
        shortcutMode = mode;
        // The items are appended to the list made in the constructor, and the adapter is later
        // given that same list object.
        apps.addAll(list);
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(SHORTCUT_KEY, shortcutMode);
        bundle.putParcelableArrayList(APP_LIST_KEY, apps);
    }

    private ArrayList apps;
    private GridView gridView;
    private boolean shortcutMode;
    private static String SHORTCUT_KEY;
    private static String APP_LIST_KEY;

    static 
    {
    	APP_LIST_KEY = "applist";
    	SHORTCUT_KEY = "shortcut";
    }
}

/*
 * Lists the bookmarked courses from the local course store. A ListLoadTask reads them in the
 * background and hands the list back through onListLoaded, which passes it into doPopulateView and
 * so to onPopulate. A tapped row is sent to the hosting activity as a selected course.
 */
package com.melnofen.android.courses.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.request.ListLoadTask;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.courses.CourseItem;

import java.util.List;

/**
 * This class shows the favorite courses
 */
public class CourseFavoriteFragment extends PopulatableListFragment implements ListLoadListener {

    private static final int listItemLayout = LayoutIds.standard_list_item_with_subtitle;

    OnCourseSelectedListener listener;

    /**
     * Make sure the activity has cast and was used correctly
     * @param activity
     */
    @Override
    public void onAttachHook(final Activity activity) {
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The host activity must implement OnCourseSelectedListener. Otherwise attaching fails
            // with a ClassCastException that names the activity.
            listener = (OnCourseSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCourseSelectedListener");
        }
    }

    @Override
    public void onActivityCreatedHook(final Bundle bundle) {
        // Cleared so the base class treats the data arriving next as a fresh population.
        populated = false;

        CourseDao dao = CourseDao.getInstance(getActivity());

        // The DAO is the process-wide singleton. The task reports back to this fragment as its
        // ListLoadListener.
        ListLoadTask populator = new ListLoadTask(this, dao);
        populator.execute();
        AppLog.info("CourseFavoriteFragment: enqueueing request for data");
    }

    @Override
    public void onPopulate(final Object obj) {
        // The result is expected to be a list of course items. Null and empty both lead to the
        // no-favorites text.
        List courseList = (List) obj;

        if (courseList != null && !courseList.isEmpty()) {

            ItemListAdapter adapter = new ItemListAdapter(getActivity(), courseList, listItemLayout);
            setListAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showResultsText(StringIds.no_favorites, ColorIds.black);
        }
    }

    /**
     * Pass the clicked course on to the listener
     */
    @Override
    public void onListItemClickHook(final ListView l, final View v, final int position, final long id) {

        // Rows are CourseItem objects because the adapter was built from the DAO's list. The
        // second argument to selectCourse is always 1 here.
        CourseItem _course = (CourseItem) l.getItemAtPosition(position);

        listener.selectCourse(_course, 1);

    }

    @Override
	public void onListLoaded(List result) {
		// The loaded list goes into the base class's populate path rather than straight to
		// onPopulate.
		doPopulateView(result);
	}

}

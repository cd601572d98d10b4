package com.melnofen.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.activity.LaunchSchoolDialogActivity;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.model.beans.school.SchoolInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning system's schools, as the server lists them, by name. A tap chooses the school: it
 * is saved and opened through LaunchSchoolDialogActivity (collect_result_for_shortcut passed on),
 * whose result is handed on.
 */
public class SchoolListActivity extends ListActivityBase {
    private List<SchoolInfo> schools;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
        _dataLoadHelper.setResultType(this, List.class);
    }

    @Override
    public void startDataLoad() {
        _dataLoadHelper.loader.load(RequestFactory.schools(this));
    }

    @Override
    protected void populateView(Object result) {
        schools = (List<SchoolInfo>) result;
        List<String> names = new ArrayList<String>();
        for (SchoolInfo school : schools) {
            names.add(school.getName());
        }
        setListAdapter(new ArrayAdapter<String>(this, LayoutIds.campus_picker_list_item, names));
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id) {
        SchoolManager.saveSchool(this, schools.get(position), false);
        Intent launch = new Intent(this, LaunchSchoolDialogActivity.class);
        launch.putExtra("collect_result_for_shortcut", getIntent().getBooleanExtra("collect_result_for_shortcut", false));
        startActivityForResult(launch, 1);
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}

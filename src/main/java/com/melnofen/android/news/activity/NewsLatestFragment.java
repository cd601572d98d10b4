/*
 * Article list without a category filter, marked as latest for the adapter after the base setup.
 */
package com.melnofen.android.news.activity;

import android.os.Bundle;

public class NewsLatestFragment extends NewsListFragment
{
    @Override
	public void onCreateHook(Bundle savedInstanceState)
    {
        super.onCreateHook(savedInstanceState);
        categoryId = null;
        isLatest = true;
    }
}

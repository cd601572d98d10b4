/*
 * Builds VideoEntry objects for ObjectFactory callers, giving every entry the same Context passed
 * in here.
 */
package com.melnofen.android.tube.model;

import android.content.Context;

import com.melnofen.common.util.ObjectFactory;

final class VideoEntryFactory implements ObjectFactory
{
	final Context context;
	VideoEntryFactory(Context c)
	{
		context = c;
	}
	
	@Override
	public Object newInstance()
	{
		return new VideoEntry(context);
	}
}

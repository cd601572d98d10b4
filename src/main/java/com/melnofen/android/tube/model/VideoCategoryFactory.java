/*
 * Creates a new empty VideoCategory each time newInstance is called.
 */
package com.melnofen.android.tube.model;

import com.melnofen.common.util.ObjectFactory;

final class VideoCategoryFactory implements ObjectFactory
{
	@Override
	public Object newInstance()
	{
		return new VideoCategory();
	}
}

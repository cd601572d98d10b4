package com.melnofen.android.directory.item;

import android.content.Context;

import com.melnofen.common.util.ObjectFactory;

/**
 * Builds PersonListItem objects that all share the Context given to the constructor, one new item
 * per newInstance call.
 */
final class PersonListItemFactory implements ObjectFactory
{
    final Context context;
    
    PersonListItemFactory(Context context)
    {
        this.context = context;
    }
    
    public Object newInstance()
    {
        return new PersonListItem(context);
    }
}

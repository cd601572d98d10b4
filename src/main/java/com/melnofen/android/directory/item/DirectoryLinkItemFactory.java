package com.melnofen.android.directory.item;

import com.melnofen.common.util.ObjectFactory;

/**
 * Each newInstance() call returns a new, separate DirectoryLinkItem instance.
 */
final class DirectoryLinkItemFactory implements ObjectFactory
{
    public Object newInstance()
    {
        return new DirectoryLinkItem();
    }
}

/*
 * Produces a new, empty NewsCategoryItem on every newInstance call.
 */
package com.melnofen.android.news.model;

import com.melnofen.common.util.ObjectFactory;

final class CategoryItemFactory implements ObjectFactory
{

    @Override
    public Object newInstance()
    {
        return new NewsCategoryItem();
    }

}

/*
 * Produces a new, empty NewsArticleItem on every newInstance call.
 */
package com.melnofen.android.news.model;

import com.melnofen.common.util.ObjectFactory;

final class ArticleItemFactory implements ObjectFactory
{

    @Override
    public Object newInstance()
    {
        return new NewsArticleItem();
    }

}

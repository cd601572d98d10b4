/*
 * Holds a request's articles in a list that starts empty and is filled in place through
 * getArticles, since there is no setter.
 */
package com.melnofen.common.model.news.article;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an article request (a category's articles, the latest ones or a search): the
 * articles in the server's order.
 */
public class ArticleListResponse {
    private final List articles = new ArrayList();

    public List getArticles() {
        return articles;
    }
}

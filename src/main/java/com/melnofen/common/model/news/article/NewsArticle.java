/*
 * An article record whose scalar fields are set together by setAll, while its category names go
 * into the vector that getCategories returns; setAll leaves the categories untouched.
 */
package com.melnofen.common.model.news.article;

import java.util.List;
import java.util.Vector;

/**
 * One news article: its title, body, link, picture, date (as the server writes it) and the names
 * of its categories, from the top category down to its own.
 */
public class NewsArticle {

    /**
     * A date as the server sends it: the value and its SimpleDateFormat pattern.
     */
    public static class ArticleDate {
        public String value;
        public String format;
    }

    public String id;
    protected String title;
    protected String body;
    protected String url;
    protected String imageUrl;
    protected ArticleDate date;
    /** The article's category names; the last one is its own category. */
    protected Vector children = new Vector();

    /**
     * Overwrites all six fields at once, including with nulls.
     */
    public void setAll(String id, String title, String body, String url, String imageUrl, ArticleDate date) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the live category vector, so adding to it changes the article.
     */
    public List getCategories() {
        return children;
    }
}

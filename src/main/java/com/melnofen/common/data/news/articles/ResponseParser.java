/*
 * A DataParser that reads a news article list from a stream. For each article object it asks the
 * factory for a new instance and casts it to NewsArticle, so the factory must produce NewsArticle
 * objects. It then fills the article's fields and categories and appends it to the response. Dates
 * go through readDate, which turns UTC text into the configured zone.
 */
package com.melnofen.common.data.news.articles;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.model.news.article.ArticleListResponse;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads {"articles":[{"id","title","body","url","imageUrl","date":{"value","format"},
 * "categories":[names]}]} into an ArticleListResponse, making each article with the factory.
 * The server writes its dates in UTC; they are rewritten, in their own format, in the given
 * time zone.
 */
public class ResponseParser implements DataParser {
    private final TimeZone timeZone;
    private final ObjectFactory factory;

    public ResponseParser(TimeZone timeZone, ObjectFactory factory) {
        this.timeZone = timeZone;
        this.factory = factory;
    }

    @Override
    public Object parse(InputStream in) throws Exception {
        ArticleListResponse response = new ArticleListResponse();
        JSONArray articles = DataParser.readJson(in).optJSONArray("articles");
        // The null check sits in the loop condition, so a response without an "articles" key
        // yields an empty list instead of failing; the categories loop below does the same.
        for (int i = 0; articles != null && i < articles.length(); i++) {
            JSONObject json = articles.getJSONObject(i);
            NewsArticle article = (NewsArticle) factory.newInstance();
            // id and title fall back to empty strings when absent, while body, url and imageUrl
            // fall back to null.
            article.setAll(json.optString("id"), json.optString("title"), json.optString("body", null),
                    json.optString("url", null), json.optString("imageUrl", null), readDate(json.optJSONObject("date")));
            JSONArray categories = json.optJSONArray("categories");
            for (int j = 0; categories != null && j < categories.length(); j++) {
                article.getCategories().add(categories.getString(j));
            }
            response.getArticles().add(article);
        }
        return response;
    }

    private NewsArticle.ArticleDate readDate(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }
        NewsArticle.ArticleDate date = new NewsArticle.ArticleDate();
        date.format = json.getString("format");
        // One pattern is used both to parse and to print, so the text keeps the server's layout
        // and only the clock shifts. For example, with pattern "HH:mm" and a zone two hours ahead
        // of UTC, "23:30" becomes "01:30".
        SimpleDateFormat utc = new SimpleDateFormat(date.format, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat local = new SimpleDateFormat(date.format, Locale.US);
        local.setTimeZone(timeZone);
        // A missing "format" or "value" key makes getString throw, and unparsable text makes parse
        // throw, so one bad date fails the whole article list.
        date.value = local.format(utc.parse(json.getString("value")));
        return date;
    }
}

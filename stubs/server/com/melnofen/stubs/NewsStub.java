/*
 * Stand-in for the school's news service: answers its requests from the data files in
 * stubs/data/news/ (the category tree and the articles, newest first). An article belongs to each
 * category that its list of category names holds. The links of the articles marked seen are kept
 * while the server runs; a category's badge counts its articles not yet seen.
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

class NewsStub {
    /** How many articles news/recent gives. */
    private static final int RECENT = 10;

    private static final Set<String> seen = ConcurrentHashMap.newKeySet();

    static void register(StubServer stub) {
        stub.route("news/categories", params -> categories());
        stub.route("news/recent", params -> answer(articles(article -> true).subList(0, RECENT)));
        stub.route("news/articles", params -> answer(articles(in(params.get("category")))));
        stub.route("news/search", params -> search(params.get("q"), params.get("category")));
        stub.route("news/seen", params -> markSeen(params.get("urls")));
    }

    private static String categories() throws Exception {
        JSONObject tree = new JSONObject(StubServer.data("news/categories.json"));
        addBadges(tree.getJSONArray("categories"));
        return tree.toString();
    }

    private static void addBadges(JSONArray categories) throws Exception {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            long unread = articles(in(category.getString("id"))).stream()
                    .filter(article -> !seen.contains(article.optString("url"))).count();
            if (unread > 0) {
                category.put("badge", String.valueOf(unread));
            }
            if (category.has("children")) {
                addBadges(category.getJSONArray("children"));
            }
        }
    }

    /** The articles of the category (by id) and of the categories under it; all for none. */
    private static Predicate<JSONObject> in(String categoryId) throws Exception {
        if (categoryId == null || categoryId.isEmpty()) {
            return article -> true;
        }
        String name = findName(new JSONObject(StubServer.data("news/categories.json")).getJSONArray("categories"), categoryId);
        return article -> {
            JSONArray categories = article.optJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                if (categories.optString(i).equals(name)) {
                    return true;
                }
            }
            return false;
        };
    }

    private static String findName(JSONArray categories, String id) throws Exception {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if (id.equals(category.getString("id"))) {
                return category.getString("name");
            }
            String name = category.has("children") ? findName(category.getJSONArray("children"), id) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static List<JSONObject> articles(Predicate<JSONObject> filter) throws Exception {
        JSONArray all = new JSONObject(StubServer.data("news/articles.json")).getJSONArray("articles");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (filter.test(all.getJSONObject(i))) {
                found.add(all.getJSONObject(i));
            }
        }
        return found;
    }

    /** The articles whose title or body holds the query, grouped by their own category. */
    private static String search(String query, String categoryId) throws Exception {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<JSONObject> found = articles(in(categoryId).and(article ->
                (article.optString("title") + " " + article.optString("body")).toLowerCase(Locale.ROOT).contains(q)));
        found.sort(Comparator.comparing(NewsStub::ownCategory));
        return answer(found);
    }

    private static String ownCategory(JSONObject article) {
        JSONArray categories = article.optJSONArray("categories");
        return categories.optString(categories.length() - 1);
    }

    private static String markSeen(String urls) throws Exception {
        int count = 0;
        for (String url : (urls == null ? "" : urls).split(",")) {
            if (!url.trim().isEmpty() && seen.add(url.trim())) {
                count++;
            }
        }
        return new JSONObject().put("seen", count).toString();
    }

    private static String answer(List<JSONObject> articles) throws Exception {
        return new JSONObject().put("articles", new JSONArray(articles)).toString();
    }
}

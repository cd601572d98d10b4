/*
 * Wraps a login answer and throws from the constructor when the answer carries an error, so every
 * instance holds a successful login. The product array is taken once, and each product getter
 * walks it for a single field. As a result, the id, name, price and subtitle lists line up index
 * for index. The URL lists are read fresh from the JSON on each call.
 */
package com.melnofen.common.model.beans.login;

import com.melnofen.common.exception.LoginFailedException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's answer to a login: the session it opened, whether the user holds a valid product,
 * the products on offer and the walkthrough shown to a new user.
 */
public class LoginResponse {
    private final JSONObject json;
    private final JSONArray products;

    /**
     * @throws LoginFailedException when the server refused the user name and password
     */
    public LoginResponse(JSONObject json) throws LoginFailedException {
        // Only the presence of "error" decides failure; its value, as text, becomes the exception
        // message.
        if (json.has("error")) {
            throw new LoginFailedException(json.optString("error"));
        }
        this.json = json;
        this.products = json.optJSONArray("products");
    }

    public String getSession() {
        return json.optString("session", null);
    }

    public boolean hasValidProduct() {
        // An absent "valid_product" key reads as false.
        return json.optBoolean("valid_product", false);
    }

    public ArrayList<String> getProductIds() {
        return productField("id");
    }

    public ArrayList<String> getProductNames() {
        return productField("name");
    }

    public ArrayList<String> getProductPrices() {
        return productField("price");
    }

    public ArrayList<String> getProductSubtitles() {
        return productField("subtitle");
    }

    public ArrayList<String> getWalkthroughUrls() {
        return strings(json.optJSONArray("walkthrough_urls"));
    }

    public ArrayList<String> getMoreInfoUrls() {
        return strings(json.optJSONArray("more_info_urls"));
    }

    public String getWalkthroughContent() {
        return json.optString("walkthrough_content", null);
    }

    private ArrayList<String> productField(String name) {
        ArrayList<String> values = new ArrayList<String>();
        for (int i = 0; products != null && i < products.length(); i++) {
            // Every element of "products" must be a JSON object, because optJSONObject gives null
            // otherwise and the call on it would throw. A missing field adds an empty string,
            // which keeps the parallel lists aligned.
            values.add(products.optJSONObject(i).optString(name));
        }
        return values;
    }

    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> values = new ArrayList<String>();
        // A missing array yields an empty list, never null, so callers can iterate without a
        // check.
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }
}

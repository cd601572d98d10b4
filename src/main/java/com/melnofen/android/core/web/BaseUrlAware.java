/*
 * Lets code hand a view the base URL for its relative links.
 */
package com.melnofen.android.core.web;

/**
 * A view that resolves relative links against a base URL.
 */
public interface BaseUrlAware {
    void setBaseUrl(String baseUrl);
}

/*
 * Contract for a self-parsing response: whether parsing failed, its error message and its detail.
 */
package com.melnofen.common.response;

/**
 * A response that parses itself and tells whether that failed.
 */
public interface ParsedResponse {
    boolean isFailed();

    String getErrorMessage();

    String getResponseDetail();
}

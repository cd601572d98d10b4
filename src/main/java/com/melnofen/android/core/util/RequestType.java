/*
 * A one-constant enum, so every RequestType value is NONE or null.
 */
package com.melnofen.android.core.util;

/**
 * Kind of a plain URL request. NONE: the URL is fetched as it is, with no service around it.
 */
public enum RequestType {
    NONE
}

package com.melnofen.android.core.util;

/**
 * The server a request goes to. MEDU is the school's data server, whose address is the app's
 * server_url setting (UrlUtils.getBaseUrl); its requests carry the school's meduid.
 */
public enum ServiceType {
    MEDU
}

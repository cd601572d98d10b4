/*
 * The two HTTP methods a request can use: GET or POST.
 */
package com.melnofen.common.net;

/**
 * The HTTP method of a request.
 */
public enum RequestMethod {
    GET, POST
}

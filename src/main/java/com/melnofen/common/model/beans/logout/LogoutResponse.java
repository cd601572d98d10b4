package com.melnofen.common.model.beans.logout;

/**
 * The server's answer to a logout: the session has ended.
 */
public class LogoutResponse {
}

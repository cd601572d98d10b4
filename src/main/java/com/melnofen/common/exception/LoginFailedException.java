/*
 * A checked exception that carries the server's error text as its message.
 */
package com.melnofen.common.exception;

/**
 * The server refused the user name and password of a login.
 */
public class LoginFailedException extends Exception {
    public LoginFailedException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception for core code, built with no details, a message, or a message and cause.
 */
package com.melnofen.android.core.exceptions;

public class CoreRuntimeException extends RuntimeException {

    public CoreRuntimeException() {
        super();
    }

    /**
     * The cause is kept for the stack trace.
     */
    public CoreRuntimeException(String message, Exception e) {
        super(message, e);
    }

    public CoreRuntimeException(String message) {
        super(message);
    }
}

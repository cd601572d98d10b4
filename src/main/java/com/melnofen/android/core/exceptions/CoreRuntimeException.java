package com.melnofen.android.core.exceptions;

/**
 * Unchecked exception, so callers need not declare or catch it.
 */
public class CoreRuntimeException extends RuntimeException {

    public CoreRuntimeException() {
        super();
    }

    public CoreRuntimeException(String name, Exception e) {
        super(name, e);
    }

    public CoreRuntimeException(String name) {
        super(name);
    }
}

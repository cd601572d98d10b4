/*
 * An immutable holder of a user name, a password and a remembered flag, all set once in the
 * constructor.
 */
package com.melnofen.android.core.util;

/**
 * A user name and password kept for a school, and whether the user asked to keep them.
 */
public class Credentials {
    private final String username;
    private final String password;
    private final boolean remembered;

    public Credentials(String username, String password, boolean remembered) {
        this.username = username;
        this.password = password;
        this.remembered = remembered;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRemembered() {
        return remembered;
    }
}

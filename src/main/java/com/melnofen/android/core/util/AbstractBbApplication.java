/*
 * Static holder of app-wide values that any code can read. The constructor stores the instance,
 * initializeApp stores the name and package, and setSchoolID stores the school id.
 */
package com.melnofen.android.core.util;

import android.app.Application;
import android.content.Context;

/**
 * Base of the school's application: holds the app's name, package and school id, and the
 * application context for code that has no screen at hand. The school's subclass sets them in
 * its constructor, before any context exists, so nothing here touches a context then.
 */
public abstract class AbstractBbApplication extends Application {
    /**
     * Set in the constructor, so getBbApplicationContext returns null only before the application
     * object exists.
     */
    private static AbstractBbApplication instance;
    private static String appName;
    private static String appPackage;
    private static String schoolId;

    protected AbstractBbApplication() {
        instance = this;
    }

    protected void initializeApp(String name, String packageName) {
        appName = name;
        appPackage = packageName;
    }

    public static void setSchoolID(String id) {
        schoolId = id;
    }

    public static String getAppName() {
        return appName;
    }

    /**
     * The school's app package, which names what the app registers with the system (such as its
     * directory suggestions).
     */
    public static String getAppPackage() {
        return appPackage;
    }

    /**
     * Returns the Application itself, which is a Context that lives as long as the process.
     */
    public static Context getBbApplicationContext() {
        return instance;
    }
}

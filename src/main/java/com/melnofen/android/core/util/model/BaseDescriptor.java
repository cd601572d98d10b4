package com.melnofen.android.core.util.model;

/**
 * Base of the app's parsed configuration.
 */
public abstract class BaseDescriptor {
}

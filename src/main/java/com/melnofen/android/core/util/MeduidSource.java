/*
 * Its one method takes a context and returns the meduid as text.
 */
package com.melnofen.android.core.util;

import android.content.Context;

/**
 * Gives the school's id on the data server, which every MEDU request carries.
 */
public interface MeduidSource {
    String getMeduid(Context context);
}

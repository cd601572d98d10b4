/*
 * Keeps app-wide settings and helpers in static state: the chosen campus in a private preferences
 * file of the application context, a settable meduid source, SAX parsing of a stream, and a list
 * of opened download streams. openStream adds each stream to that shared list, and stopDownloads
 * closes and empties it, so every open download can be cut off with one call.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnofen.common.AppLog;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * App-wide state and helpers: the campus the user chose, the source of the school's meduid, the
 * app's name prefix, XML parsing and downloads.
 */
public final class AppUtil {
    private static final String PREFS = "app_util";
    private static MeduidSource meduidSource;
    /**
     * Guarded by its own lock. It holds every stream openStream returned until stopDownloads runs,
     * including streams the caller has already closed.
     */
    private static final List<InputStream> downloads = new ArrayList<InputStream>();

    private AppUtil() {
    }

    private static SharedPreferences prefs() {
        return AbstractBbApplication.getBbApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getCurrentCampus() {
        // Null until setCurrentCampus has stored a campus.
        return prefs().getString("current_campus", null);
    }

    public static void setCurrentCampus(String campus) {
        // apply writes to disk in the background, but the in-memory preference changes at once, so
        // a following getCurrentCampus sees the new value.
        prefs().edit().putString("current_campus", campus).apply();
    }

    public static void setMeduidSource(MeduidSource source) {
        meduidSource = source;
    }

    public static String getMeduid(Context context) {
        // With no source set, the meduid is null rather than an error.
        return meduidSource == null ? null : meduidSource.getMeduid(context);
    }

    /**
     * The app's name, which prefixes its databases.
     */
    public static String getPrefix() {
        return AbstractBbApplication.getAppName();
    }

    public static void parseXml(DefaultHandler handler, InputStream in) {
        try {
            // Any failure, from the parser setup or from the handler, comes out as an
            // IllegalStateException. The stream is closed in every case, so callers must not reuse
            // it.
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(in), handler);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to parse xml", e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                AppLog.warn("Unable to close xml", e);
            }
        }
    }

    /**
     * Opens a download of the URL; stopDownloads closes every download still open.
     */
    public static InputStream openStream(String url) throws IOException {
        InputStream in = RequestExecutor.open(com.melnofen.common.net.RequestMethod.GET, url, "");
        synchronized (downloads) {
            downloads.add(in);
        }
        return in;
    }

    public static void stopDownloads() {
        synchronized (downloads) {
            for (InputStream in : downloads) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.warn("Unable to close download", e);
                }
            }
            // Clearing after closing means a second call has nothing left to close.
            downloads.clear();
        }
    }
}

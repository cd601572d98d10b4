/*
 * Keeps one process-wide list, guarded by the class lock, of attachments in the order they were
 * last opened.
 */
package com.melnofen.android.learn.util;

import com.melnofen.android.learn.uiwrapper.content.AttachmentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments fetched while the app runs, which the download manager lists.
 */
public final class DownloadStore {
    private static final List<AttachmentItem> downloads = new ArrayList<AttachmentItem>();

    private DownloadStore() {
    }

    public static synchronized void add(AttachmentItem attachment) {
        // AttachmentItem keeps Object's identity equality, so reopening the same row moves it to
        // the end, while a new row for the same file becomes a second entry.
        downloads.remove(attachment);
        downloads.add(attachment);
    }

    public static synchronized List<AttachmentItem> getDownloads() {
        // Returns a copy, so callers can iterate it without the lock while others add.
        return new ArrayList<AttachmentItem>(downloads);
    }
}

/*
 * A single static instance holds at most one MediaPlayer, and both methods are synchronized on it,
 * so making a new player and releasing one never interleave.
 */
package com.melnofen.android.core.util;

import android.media.MediaPlayer;

/**
 * Owns the app's one media player, so that a screen that stops can release it.
 */
public final class MediaManager {
    private static final MediaManager instance = new MediaManager();
    private MediaPlayer player;

    private MediaManager() {
    }

    public static MediaManager getInstance() {
        return instance;
    }

    /**
     * A new player, which replaces (and releases) the previous one.
     */
    public synchronized MediaPlayer newPlayer() {
        // The old player is released before the new one is made, so this manager never holds two;
        // callers must stop using a player after the next newPlayer or releasePlayer call.
        releasePlayer();
        player = new MediaPlayer();
        return player;
    }

    public synchronized void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

/*
 * A plain holder with public fields and no logic; being Serializable it can travel as an intent
 * extra, and serialVersionUID must change if its fields change incompatibly.
 */
package com.melnofen.android.tube.requests;

import java.io.Serializable;

/**
 * What the video list hands the detail screen of one video, its texts already formatted for
 * display.
 */
public class VideoDetailData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String numRatings;
    public int starsResource;
    public String previewImageUrl;
    public String description;
    public String uploadedBy;
    public String uploadedAge;
    public String numFavorites;
    public String numViews;
    public String provider;
    public String dracUrl;
    public String link3gp;
}

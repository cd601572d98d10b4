/*
 * A mutable bean for one tube-service video, filled through its setters and read through its
 * getters. Every field except the date is plain text. setDate is the only setter with logic: it
 * hands a non-null date to the formatDate hook before storing it. A subclass that overrides the
 * hook can rewrite the DateField's value in place, so the stored object already holds display
 * text. The ratings and counts stay strings, and nothing here parses or validates them.
 */
package com.melnofen.common.data.content.model;

import com.melnofen.common.data.content.types.DateField;

/**
 * One video of the tube service: what the list and detail screens show of it, and the addresses
 * that play it. The counts are the server's text.
 */
public class VideoModel {
    private String title;
    private String description;
    private String thumbnailUrl;
    private String uploader;
    private String provider;
    private DateField date;
    /**
     * Kept as the server's text, like the other counts below; nothing here checks that it is
     * numeric, so a caller that sorts or adds must parse it.
     */
    private String averageRating;
    private String ratingCount;
    private String favoriteCount;
    private String viewCount;
    /**
     * The address of the 3GP form of the video, held apart from contentUrl; each stays null until
     * its setter is called.
     */
    private String threegpUrl;
    private String contentUrl;

    /**
     * Called with the date as the server sent it, before it is kept; a subclass rewrites its value
     * for display.
     */
    public void formatDate(DateField date) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public DateField getDate() {
        return date;
    }

    public void setDate(DateField date) {
        // Skipping the hook on null lets a caller clear the date without the override handling
        // null. Because the hook runs before the field is assigned, getDate never hands back a
        // date the subclass has not yet formatted.
        if (date != null) {
            formatDate(date);
        }
        this.date = date;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getThreegpUrl() {
        return threegpUrl;
    }

    public void setThreegpUrl(String threegpUrl) {
        this.threegpUrl = threegpUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}

/*
 * Holds one playable item as plain mutable fields with no checks. Any of the strings may be null,
 * and callers may change every value after construction.
 */
package com.brivetor.player.data.model;

/**
 * One thing to play: its address, the title and image shown for it, and where to start (ms).
 */
public class VideoItem {

    private String url;
    private String title;
    private String imageUrl;
    /**
     * Milliseconds in an int, which caps the start position at Integer.MAX_VALUE, about 596 hours.
     */
    private int startTime;

    public VideoItem(String url, String title, String imageUrl, int startTime) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}

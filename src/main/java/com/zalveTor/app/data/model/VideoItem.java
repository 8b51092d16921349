package com.zalveTor.app.data.model;

/**
 * One item for the VLC player: the stream url, its title and picture, and the position to start
 * from (playerTime, in milliseconds).
 */
public class VideoItem {
    private final String url;
    private final String title;
    private final String imageUrl;
    private final int playerTime;

    public VideoItem(String url, String title, String imageUrl, int playerTime) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.playerTime = playerTime;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlayerTime() {
        return playerTime;
    }
}

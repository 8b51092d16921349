package com.zalveTor.app.data.model;

/**
 * The player library's item under the name PlayerExo uses: the stream url, its title and picture,
 * and the position to start from (playerTime, in milliseconds).
 */
public class VideoItem extends com.brivetor.player.data.model.VideoItem {
    public VideoItem(String url, String title, String imageUrl, int playerTime) {
        super(url, title, imageUrl, playerTime);
    }

    public int getPlayerTime() {
        return getStartTime();
    }
}

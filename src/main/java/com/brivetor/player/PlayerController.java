package com.brivetor.player;

import androidx.annotation.Nullable;

import com.brivetor.player.data.model.VideoItem;

/**
 * What a component's presenter may ask of the player: VlcPlayerActivity implements it and hands it
 * to each presenter while the activity lives. Times are in milliseconds.
 */
public interface PlayerController {

    void play();

    void pause();

    void togglePlayPause();

    boolean isPlaying();

    long getTime();

    /** The length of the current item, -1 while unknown. */
    long getLength();

    void seekTo(long time);

    void seekBy(long delta);

    boolean hasNext();

    boolean hasPrevious();

    void next();

    void previous();

    int getCurrentIndex();

    @Nullable
    VideoItem getCurrentItem();
}

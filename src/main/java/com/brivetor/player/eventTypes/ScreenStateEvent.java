/*
 * Lists the kinds of screen state events, grouped into playback status, list navigation, pause and
 * stop, stepping, progress, connection, touch, overlay controls and key presses.
 */
package com.brivetor.player.eventTypes;

public enum ScreenStateEvent {
    MEDIA_CHANGED,
    OPENING,
    BUFFERING,
    PLAYING,

    PLAYLIST,
    END_LIST,
    START_LIST,

    PAUSES,
    STOPPED,

    NEXT,
    PREVIES,

    LENGTH_CHANGED,
    TIME_CHANGED,
    END_REACHED,
    POSITION_CHANGED,
    SEEKABLE_CHANGED,
    PAUSABLE_CHANGED,

    CONNECTION_QUALITY_CHANGED,
    ON_SCREEN_TOUCH,

    SHOW_CAST_BTN,
    HIDE_CAST_BTN,
    SHOW_VIDEO_IMAGE,
    HIDE_VIDEO_IMAGE,

    SET_VIDEO_IMAGE,
    SET_TITLE,
    ON_KEY_DOWN




}

/*
 * Carries one screen event as a fixed type plus optional values. The values are filled in through
 * setters that return the same object, so a sender can write new
 * ScreenEvent(type).setTime(t).setLength(l) in one expression. Values that are never set keep
 * their defaults: 0 for time, buffering and bitrate, -1 for length, null for title and UNKNOWN for
 * connectionQuality.
 */
package com.brivetor.player.eventTypes;

import androidx.annotation.Nullable;

/**
 * An event VlcPlayerActivity sends to every component's presenter: its type and the values that
 * type carries (times in ms, buffering in percent, bit rate in kbps).
 */
public class ScreenEvent {

    private final ScreenStateEvent event;
    private long time;
    /**
     * Stays -1 until setLength is called, so a receiver can tell a length that was never given
     * from a length of 0.
     */
    private long length = -1;
    private float buffering;
    @Nullable
    private String title;
    /**
     * Starts as UNKNOWN, so readers get a value even when the sender set no quality.
     */
    private ConnectionQuality connectionQuality = ConnectionQuality.UNKNOWN;
    private float bitrate;

    public ScreenEvent(ScreenStateEvent event) {
        this.event = event;
    }

    public ScreenStateEvent getEvent() {
        return event;
    }

    public long getTime() {
        return time;
    }

    /**
     * Each setter changes this instance and returns it, so an event object that is reused keeps
     * the values set on it earlier.
     */
    public ScreenEvent setTime(long time) {
        this.time = time;
        return this;
    }

    public long getLength() {
        return length;
    }

    public ScreenEvent setLength(long length) {
        this.length = length;
        return this;
    }

    public float getBuffering() {
        return buffering;
    }

    public ScreenEvent setBuffering(float buffering) {
        this.buffering = buffering;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public ScreenEvent setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public ConnectionQuality getConnectionQuality() {
        return connectionQuality;
    }

    public ScreenEvent setConnectionQuality(ConnectionQuality connectionQuality) {
        this.connectionQuality = connectionQuality;
        return this;
    }

    public float getBitrate() {
        return bitrate;
    }

    public ScreenEvent setBitrate(float bitrate) {
        this.bitrate = bitrate;
        return this;
    }
}

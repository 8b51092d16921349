/*
 * Stand-in for libVLC's media (org.videolan.libvlc.Media): the address a MediaPlayer is asked to
 * play, with the options added to it. Nothing is opened or decoded (libVLC's native code cannot load
 * on the JVM); getStats() reports no traffic.
 */
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Media {

    /** Input statistics; the stand-in reads no stream, so they stay at zero. */
    public static class Stats {
        public int readBytes;
        public float inputBitrate;
        public int demuxReadBytes;
        public float demuxBitrate;
        public int lostPictures;
    }

    private final LibVLC libVLC;
    private final Uri uri;
    private final List<String> options = new ArrayList<>();
    private boolean hwDecoderEnabled = true;
    private boolean released = false;
    private final Stats stats = new Stats();

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public LibVLC getLibVLC() {
        return libVLC;
    }

    public Uri getUri() {
        return uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public List<String> getOptions() {
        return Collections.unmodifiableList(options);
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
    }

    public boolean isHWDecoderEnabled() {
        return hwDecoderEnabled;
    }

    public Stats getStats() {
        return stats;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}

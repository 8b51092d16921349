/*
 * Stand-in for libVLC's media (org.videolan.libvlc.Media): the address a MediaPlayer is asked to
 * play. Nothing is opened or decoded (libVLC's native code cannot load
 * on the JVM); getStats() reports no traffic.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    /** Input statistics; the stand-in reads no stream, so the bit rate stays at zero. */
    public static class Stats {
        public float inputBitrate;
    }

    private final Uri uri;
    private final Stats stats = new Stats();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public Stats getStats() {
        return stats;
    }

    public void release() {
    }
}

/*
 * Stand-in for libVLC's player (org.videolan.libvlc.MediaPlayer). libVLC renders through native code
 * that cannot load on the JVM, so this player decodes nothing: it records what it is asked to play
 * (the current Media and a playing flag) and keeps a play clock (time advances with
 * SystemClock.uptimeMillis() while playing; setTime moves it). play(), pause() and stop() report
 * Opening/Playing, Paused and Stopped to the EventListener on the main thread, as libVLC does.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {

    /** A player event; getType() is one of the constants below. */
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final long arg1;
        private final float argf1;

        public Event(int type) {
            this(type, 0, 0f);
        }

        public Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        public int getType() {
            return type;
        }

        public long getTimeChanged() {
            return arg1;
        }

        public long getLengthChanged() {
            return arg1;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    /** How the video fills its view. */
    public enum ScaleType {
        SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Media media;
    @Nullable
    private EventListener listener;
    private boolean playing = false;
    private boolean released = false;
    private long time = 0;
    private long clockStart = 0;
    private long length = -1;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(@Nullable EventListener listener) {
        this.listener = listener;
    }

    public void attachViews(VLCVideoLayout surfaceFrame, @Nullable Object displayManager,
                            boolean enableSubtitles, boolean useTextureView) {
    }

    public void detachViews() {
    }

    /** The stand-in draws nothing, so the scale changes nothing. */
    public void setVideoScale(ScaleType type) {
    }

    /** Replaces the media; the clock goes back to 0 and the player stops. */
    public void setMedia(@Nullable Media media) {
        this.media = media;
        playing = false;
        time = 0;
        length = -1;
    }

    @Nullable
    public Media getMedia() {
        return media;
    }

    public void play() {
        if (media == null || released || playing) {
            return;
        }
        playing = true;
        clockStart = SystemClock.uptimeMillis();
        post(new Event(Event.Opening));
        post(new Event(Event.Buffering, 0, 100f));
        post(new Event(Event.Playing));
    }

    public void pause() {
        if (!playing) {
            return;
        }
        time = getTime();
        playing = false;
        post(new Event(Event.Paused));
    }

    public void stop() {
        if (media == null) {
            return;
        }
        time = getTime();
        playing = false;
        post(new Event(Event.Stopped));
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The play clock in milliseconds. */
    public long getTime() {
        if (playing) {
            long now = time + (SystemClock.uptimeMillis() - clockStart);
            return length > 0 ? Math.min(now, length) : now;
        }
        return time;
    }

    public long setTime(long time) {
        this.time = Math.max(0, time);
        clockStart = SystemClock.uptimeMillis();
        post(new Event(Event.TimeChanged, this.time, 0f));
        return this.time;
    }

    /** The length in milliseconds, -1 while unknown (the stand-in reads no stream, so it stays unknown). */
    public long getLength() {
        return length;
    }

    public void release() {
        playing = false;
        released = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !released) {
                    listener.onEvent(event);
                }
            }
        });
    }
}

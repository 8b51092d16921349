/*
 * Plays media through libVLC under a stack of overlay components and keeps them in step with it.
 * onCreate builds LibVLC and the MediaPlayer, attaches the video layout and binds each component,
 * whose presenter gets this activity as its PlayerController; setAndPlay then copies a playlist,
 * and playCurrent loads the item at currentIndex. libVLC events arrive in onEvent, which turns
 * them into ScreenEvents for every attached presenter, moves on at EndReached, and starts or stops
 * a repeating tick that also samples the bitrate. Positions are written back onto the VideoItem
 * and passed to pausedIn on pause, on a track switch and on stop, and onDestroy unbinds the
 * components before it releases the player and then LibVLC.
 */
package com.brivetor.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.player.components.Component;
import com.brivetor.player.data.model.VideoItem;
import com.brivetor.player.eventTypes.ConnectionQuality;
import com.brivetor.player.eventTypes.ScreenEvent;
import com.brivetor.player.eventTypes.ScreenStateEvent;
import com.zalveTor.app.R;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The libVLC player screen (layout brivetor_player_activity): a VLCVideoLayout with the
 * subclass's components laid over it. It plays one VideoItem or a playlist through libVLC
 * (LibVLC / MediaPlayer / Media), starting each item at its start time, goes to the next item
 * when one ends, turns libVLC's events into ScreenEvents for the components' presenters, hands
 * them the keys, and reports where playback stopped through pausedIn(time, index) when paused and
 * when the screen is left.
 */
public abstract class VlcPlayerActivity extends AppCompatActivity
        implements PlayerController, MediaPlayer.EventListener {

    /**
     * Period of the tick while playing; its TIME_CHANGED events come in addition to libVLC's own
     * TimeChanged events and pace the connection-quality check.
     */
    private static final long TICK_MS = 500;

    /**
     * Read only in onCreate, so a call to setEnableCast after onCreate no longer changes which
     * cast button event is sent.
     */
    private boolean enableCast = true;
    /**
     * Kept so that onCreate can apply a scale chosen before the player exists.
     */
    private SurfaceSize screenSize = SurfaceSize.SURFACE_BEST_FIT;

    /**
     * Null before onCreate and after onDestroy; the methods that use libVLC or mediaPlayer test
     * for null first.
     */
    @Nullable
    private LibVLC libVLC;
    @Nullable
    private MediaPlayer mediaPlayer;
    private VLCVideoLayout videoLayout;
    private ViewGroup componentsLayout;
    /**
     * Empty until onCreate and again after onDestroy, so dispatch and onKeyDown do nothing outside
     * that span.
     */
    private List<Component> components = Collections.emptyList();

    /**
     * The activity's own list, filled from the list given to setAndPlay; setStartTime changes its
     * items in place, so an item visited again resumes where it stopped.
     */
    private final List<VideoItem> playlist = new ArrayList<>();
    /**
     * Clamped in setAndPlay and moved only after hasNext or hasPrevious, so it stays within
     * 0..size-1 while the playlist has items.
     */
    private int currentIndex = 0;
    /**
     * Set only when onPause itself paused a playing item, so onResume does not restart an item the
     * user paused.
     */
    private boolean pausedByLifecycle = false;
    /** Set when the last item ended: its position (0) is already reported. */
    private boolean listEnded = false;
    /**
     * The last quality dispatched, so that only a change of level sends an event.
     */
    @Nullable
    private ConnectionQuality lastQuality;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while libVLC reports playing, so the chain ends by itself once playback
     * stops; the Playing event starts it again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                dispatch(new ScreenEvent(ScreenStateEvent.TIME_CHANGED)
                        .setTime(mediaPlayer.getTime())
                        .setLength(mediaPlayer.getLength()));
                checkConnectionQuality();
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /** Where playback of the item at episodeNum stopped (ms). */
    public abstract void pausedIn(int time, int episodeNum);

    /** libVLC could not play the current item. */
    public abstract void playerError();

    /** The components laid over the video, bottom first. Called once from onCreate. */
    public abstract List<Component> getComponents();

    /** May be called before super.onCreate. */
    public void setEnableCast(boolean enableCast) {
        this.enableCast = enableCast;
    }

    /**
     * Each SurfaceSize name must match a libVLC ScaleType name, as valueOf throws
     * IllegalArgumentException for any name it does not know. Before onCreate only the field is
     * stored.
     */
    public void setScreenSize(SurfaceSize surfaceSize) {
        this.screenSize = surfaceSize;
        if (mediaPlayer != null) {
            mediaPlayer.setVideoScale(MediaPlayer.ScaleType.valueOf(surfaceSize.name()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brivetor_player_activity);
        videoLayout = findViewById(R.id.brivetor_video_layout);
        componentsLayout = findViewById(R.id.brivetor_components);

        ArrayList<String> options = new ArrayList<>();
        // Asks libVLC to buffer 1500 ms of network input.
        options.add("--network-caching=1500");
        libVLC = new LibVLC(this, options);
        mediaPlayer = new MediaPlayer(libVLC);
        mediaPlayer.setEventListener(this);
        // Draws the video into the layout with no DisplayManager, no subtitle surface and no
        // TextureView.
        mediaPlayer.attachViews(videoLayout, null, false, false);
        setScreenSize(screenSize);

        // Taps on the overlay's own background become ON_SCREEN_TOUCH; the controls presenter
        // toggles its view on it.
        componentsLayout.setOnClickListener(v -> dispatch(new ScreenEvent(ScreenStateEvent.ON_SCREEN_TOUCH)));

        List<Component> list = getComponents();
        // A null from getComponents counts as no components.
        components = list == null ? Collections.<Component>emptyList() : list;
        LayoutInflater inflater = getLayoutInflater();
        // Each bind adds the component's root to componentsLayout and runs its presenter's
        // onViewCreated, so presenters already hold the player, although no media is set yet.
        for (Component component : components) {
            component.bind(inflater, componentsLayout, this);
        }
        // Sent only after all components are bound, because dispatch skips presenters that are not
        // attached.
        dispatch(new ScreenEvent(enableCast ? ScreenStateEvent.SHOW_CAST_BTN : ScreenStateEvent.HIDE_CAST_BTN));
    }

    /** Plays one item. */
    public void setAndPlay(VideoItem videoItem) {
        List<VideoItem> items = new ArrayList<>();
        items.add(videoItem);
        setAndPlay(items, 0);
    }

    /** Plays a playlist from the item at index. */
    public void setAndPlay(List<VideoItem> videoItems, int index) {
        // A null or empty list leaves the playlist empty and starts nothing.
        playlist.clear();
        if (videoItems != null) {
            playlist.addAll(videoItems);
        }
        if (playlist.isEmpty()) {
            return;
        }
        // With 3 items, index 7 becomes 2 and index -1 becomes 0.
        currentIndex = Math.max(0, Math.min(index, playlist.size() - 1));
        listEnded = false;
        // PLAYLIST is sent only for more than one item; the controls presenter refreshes its next
        // and previous buttons on it.
        if (playlist.size() > 1) {
            dispatch(new ScreenEvent(ScreenStateEvent.PLAYLIST));
        }
        playCurrent();
    }

    /**
     * Called from setAndPlay, next, previous and EndReached, each time after currentIndex is set.
     */
    private void playCurrent() {
        if (mediaPlayer == null || libVLC == null) {
            return;
        }
        VideoItem item = playlist.get(currentIndex);
        // Reset for each item, so the new item's first tick reports its quality even when it
        // equals the last item's.
        lastQuality = null;
        Media media = new Media(libVLC, Uri.parse(item.getUrl()));
        mediaPlayer.setMedia(media);
        // setMedia holds its own reference to the media, so the local one is released at once.
        media.release();
        dispatch(new ScreenEvent(ScreenStateEvent.MEDIA_CHANGED)
                .setTitle(item.getTitle()));
        dispatch(new ScreenEvent(ScreenStateEvent.SET_TITLE).setTitle(item.getTitle()));
        mediaPlayer.play();
        // The start time is applied after play(); a start time of 90000 begins the item at 1:30.
        if (item.getStartTime() > 0) {
            mediaPlayer.setTime(item.getStartTime());
        }
    }

    /** Reports the current position, and keeps it on the item so going back resumes there. */
    private void reportPosition() {
        // listEnded keeps onStop from overwriting the 0 already reported at EndReached with the
        // finished player's time.
        if (mediaPlayer == null || playlist.isEmpty() || listEnded) {
            return;
        }
        // Narrowed to int because pausedIn and setStartTime take an int.
        int time = (int) mediaPlayer.getTime();
        playlist.get(currentIndex).setStartTime(time);
        pausedIn(time, currentIndex);
    }

    // PlayerController

    @Override
    public void play() {
        // Does nothing until some media has been set through setAndPlay.
        if (mediaPlayer != null && mediaPlayer.getMedia() != null) {
            mediaPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void togglePlayPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public long getTime() {
        return mediaPlayer == null ? 0 : mediaPlayer.getTime();
    }

    @Override
    public long getLength() {
        return mediaPlayer == null ? -1 : mediaPlayer.getLength();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer == null) {
            return;
        }
        long length = mediaPlayer.getLength();
        // With a length of 120000, seekTo(130000) goes to 120000 and seekTo(-5000) to 0; while the
        // length is unknown (-1 or 0) only the lower bound holds.
        long target = Math.max(0, length > 0 ? Math.min(time, length) : time);
        mediaPlayer.setTime(target);
    }

    @Override
    public void seekBy(long delta) {
        // At 4000 ms, seekBy(-10000) asks for -6000, which seekTo clamps to 0.
        seekTo(getTime() + delta);
    }

    @Override
    public boolean hasNext() {
        // False for an empty playlist, since size - 1 is then -1.
        return currentIndex < playlist.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return currentIndex > 0 && !playlist.isEmpty();
    }

    @Override
    public void next() {
        // At the last item it sends END_LIST and stays put, without reporting the position.
        if (!hasNext()) {
            dispatch(new ScreenEvent(ScreenStateEvent.END_LIST));
            return;
        }
        // The position goes onto the item being left, so it must be stored before the index moves.
        reportPosition();
        currentIndex++;
        dispatch(new ScreenEvent(ScreenStateEvent.NEXT));
        playCurrent();
    }

    @Override
    public void previous() {
        if (!hasPrevious()) {
            dispatch(new ScreenEvent(ScreenStateEvent.START_LIST));
            return;
        }
        // Same order as in next: the item being left keeps its position before the index moves
        // back.
        reportPosition();
        currentIndex--;
        dispatch(new ScreenEvent(ScreenStateEvent.PREVIES));
        playCurrent();
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Nullable
    @Override
    public VideoItem getCurrentItem() {
        return playlist.isEmpty() ? null : playlist.get(currentIndex);
    }

    // libVLC events

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                dispatch(new ScreenEvent(ScreenStateEvent.OPENING));
                break;
            case MediaPlayer.Event.Buffering:
                dispatch(new ScreenEvent(ScreenStateEvent.BUFFERING).setBuffering(event.getBuffering()));
                break;
            case MediaPlayer.Event.Playing:
                dispatch(new ScreenEvent(ScreenStateEvent.PLAYING));
                // Removing before posting keeps a single tick chain even when Playing arrives
                // twice.
                handler.removeCallbacks(tick);
                handler.post(tick);
                break;
            case MediaPlayer.Event.Paused:
                handler.removeCallbacks(tick);
                // PAUSES carries the current time; reportPosition then stores it on the item and
                // calls pausedIn.
                dispatch(new ScreenEvent(ScreenStateEvent.PAUSES).setTime(getTime()));
                reportPosition();
                break;
            case MediaPlayer.Event.Stopped:
                handler.removeCallbacks(tick);
                dispatch(new ScreenEvent(ScreenStateEvent.STOPPED));
                break;
            // A finished item is reported at 0 and either the next one starts, or on the last item
            // listEnded is set and finish closes the screen.
            case MediaPlayer.Event.EndReached:
                handler.removeCallbacks(tick);
                dispatch(new ScreenEvent(ScreenStateEvent.END_REACHED));
                // A finished item starts from the beginning next time.
                if (!playlist.isEmpty()) {
                    playlist.get(currentIndex).setStartTime(0);
                    pausedIn(0, currentIndex);
                }
                if (hasNext()) {
                    currentIndex++;
                    dispatch(new ScreenEvent(ScreenStateEvent.NEXT));
                    playCurrent();
                } else {
                    listEnded = true;
                    dispatch(new ScreenEvent(ScreenStateEvent.END_LIST));
                    finish();
                }
                break;
            case MediaPlayer.Event.EncounteredError:
                handler.removeCallbacks(tick);
                // An error reaches the presenters as a stop, then the subclass handles it through
                // playerError.
                dispatch(new ScreenEvent(ScreenStateEvent.STOPPED));
                playerError();
                break;
            case MediaPlayer.Event.TimeChanged:
                // TimeChanged carries only the time, so the length is read from the player.
                dispatch(new ScreenEvent(ScreenStateEvent.TIME_CHANGED)
                        .setTime(event.getTimeChanged()).setLength(getLength()));
                break;
            case MediaPlayer.Event.LengthChanged:
                dispatch(new ScreenEvent(ScreenStateEvent.LENGTH_CHANGED)
                        .setTime(getTime()).setLength(event.getLengthChanged()));
                break;
            default:
                break;
        }
    }

    private void checkConnectionQuality() {
        if (mediaPlayer == null || mediaPlayer.getMedia() == null) {
            return;
        }
        Media.Stats stats = mediaPlayer.getMedia().getStats();
        // libVLC gives the input bit rate in bytes per millisecond; times 8000 gives kbit/s.
        float kbps = stats == null ? 0f : stats.inputBitrate * 8000f;
        ConnectionQuality quality = ConnectionQuality.fromBitrate(kbps);
        // Only a change of level is dispatched, so presenters get one event per switch rather than
        // one per tick.
        if (quality != lastQuality) {
            lastQuality = quality;
            dispatch(new ScreenEvent(ScreenStateEvent.CONNECTION_QUALITY_CHANGED)
                    .setConnectionQuality(quality).setBitrate(kbps));
        }
    }

    /** Sends the event to every component's presenter. */
    protected void dispatch(ScreenEvent event) {
        for (Component component : components) {
            // Presenters whose view is cleared are skipped.
            if (component.getPresenter().isAttached()) {
                component.getPresenter().onScreenEvent(event);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The resource name of the focused view lets presenters tell which control has focus; no
        // focus, no id, or an id missing from the resources all give "".
        String itemSelected = "";
        View focused = getCurrentFocus();
        if (focused != null && focused.getId() != View.NO_ID) {
            try {
                itemSelected = getResources().getResourceEntryName(focused.getId());
            } catch (android.content.res.Resources.NotFoundException ignored) {
                itemSelected = "";
            }
        }
        // The first attached presenter that returns true takes the key and later ones never see
        // it; a key nobody takes goes to the activity's default handling.
        for (Component component : components) {
            if (component.getPresenter().isAttached()
                    && component.getPresenter().onKeyDown(keyCode, event, itemSelected)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only what onPause paused itself.
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            play();
        }
    }

    @Override
    protected void onPause() {
        // isPlaying has already checked mediaPlayer for null, so the direct call below cannot hit
        // null.
        if (isPlaying()) {
            pausedByLifecycle = true;
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, so the position is kept both when the screen is left and when it
        // goes to the background.
        reportPosition();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick before the player goes.
        handler.removeCallbacksAndMessages(null);
        // Each presenter is detached (onViewDestroyed, then view and player cleared), so none
        // keeps a reference to this activity.
        for (Component component : components) {
            component.unbind();
        }
        components = Collections.emptyList();
        if (mediaPlayer != null) {
            // Stop, detach the views and release the player before releasing the LibVLC instance
            // it was created from.
            mediaPlayer.stop();
            mediaPlayer.detachViews();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (libVLC != null) {
            libVLC.release();
            libVLC = null;
        }
        super.onDestroy();
    }
}

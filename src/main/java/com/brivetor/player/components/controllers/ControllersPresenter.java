/*
 * Drives the controls view from player events and keys, and turns the view's taps back into
 * PlayerController calls. onViewCreated registers this presenter as the view's Actions and copies
 * the player's present state; onScreenEvent then keeps the play state, time, title and
 * next/previous buttons in step. show and scheduleHide share one hide runnable on the main looper,
 * so each use pushes the hide back, and that runnable hides only while the player plays, so paused
 * controls stay up. Keys go first to media actions, then, while the controls are hidden, D-pad
 * keys seek or reveal them.
 */
package com.brivetor.player.components.controllers;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

/**
 * Runs the controls: play/pause, seek (10 s steps), previous/next in a playlist, and shows the
 * controls on a key or a touch, hiding them again after 5 s without use.
 */
public class ControllersPresenter extends Presenter<ControllersView> implements ControllersView.Actions {

    static final long HIDE_DELAY_MS = 5000;
    static final long SEEK_STEP_MS = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked again when it runs, since by then the view or player may be gone or playback paused.
     */
    private final Runnable hideRunnable = () -> {
        if (uiView != null && player != null && player.isPlaying()) {
            uiView.hide();
        }
    };

    public ControllersPresenter() {
    }

    @Override
    public void onViewCreated() {
        uiView.setActions(this);
        if (player != null) {
            uiView.setPlaying(player.isPlaying());
            uiView.setTime(player.getTime(), player.getLength());
            updatePlaylistButtons();
        }
        // The controls start shown; if nothing plays, the pending hide does nothing and they stay.
        show();
    }

    @Override
    public void onViewDestroyed() {
        handler.removeCallbacks(hideRunnable);
        if (uiView != null) {
            uiView.setActions(null);
        }
    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        if (uiView == null) {
            return;
        }
        switch (event.getEvent()) {
            case SET_TITLE:
                uiView.setTitle(event.getTitle());
                break;
            case MEDIA_CHANGED:
            case PLAYLIST:
                // A new item or playlist shows 0 with an unknown length (-1) until libVLC reports
                // one, and rechecks whether next and previous exist.
                uiView.setTime(0, -1);
                updatePlaylistButtons();
                break;
            case PLAYING:
                uiView.setPlaying(true);
                // Playback starting begins the hide countdown.
                scheduleHide();
                break;
            case PAUSES:
            case STOPPED:
            case END_LIST:
                uiView.setPlaying(false);
                // Shown and kept up: the hide runnable does nothing while the player is not
                // playing.
                show();
                break;
            case TIME_CHANGED:
            case LENGTH_CHANGED:
                uiView.setTime(event.getTime(), event.getLength());
                break;
            case ON_SCREEN_TOUCH:
                // A tap on the screen toggles the controls.
                if (uiView.isShown()) {
                    uiView.hide();
                } else {
                    show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, String itemSelected) {
        if (uiView == null || player == null) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_SPACE:
                onPlayPauseClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.play();
                show();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                show();
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                onNextClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                onPreviousClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                onForwardClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                onRewindClicked();
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Shown controls during playback are hidden and the key is taken; otherwise BACK
                // goes on to the activity.
                if (uiView.isShown() && player.isPlaying()) {
                    handler.removeCallbacks(hideRunnable);
                    uiView.hide();
                    return true;
                }
                return false;
            default:
                break;
        }
        // Hidden controls: left and right seek by SEEK_STEP_MS, center, enter, up and down reveal
        // them with focus on play/pause, and other keys pass.
        if (!uiView.isShown()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    onRewindClicked();
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    onForwardClicked();
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    show();
                    uiView.focusPlayPause();
                    return true;
                default:
                    return false;
            }
        }
        // Shown: focus moves between the buttons as usual, and the controls stay a while longer.
        scheduleHide();
        return false;
    }

    @Override
    public void onPlayPauseClicked() {
        if (player == null) return;
        player.togglePlayPause();
        show();
    }

    @Override
    public void onNextClicked() {
        if (player == null) return;
        // Checked first so that a tap at the end of the list does not make the player send
        // END_LIST.
        if (player.hasNext()) {
            player.next();
        }
        show();
    }

    @Override
    public void onPreviousClicked() {
        if (player == null) return;
        // Checked first so that a tap at the start of the list does not make the player send
        // START_LIST.
        if (player.hasPrevious()) {
            player.previous();
        }
        show();
    }

    @Override
    public void onRewindClicked() {
        if (player == null) return;
        player.seekBy(-SEEK_STEP_MS);
        show();
    }

    @Override
    public void onForwardClicked() {
        if (player == null) return;
        player.seekBy(SEEK_STEP_MS);
        show();
    }

    @Override
    public void onSeekTo(long time) {
        if (player == null) return;
        player.seekTo(time);
        show();
    }

    @Override
    public void onInteraction() {
        scheduleHide();
    }

    private void show() {
        if (uiView == null) return;
        uiView.show();
        scheduleHide();
    }

    private void scheduleHide() {
        // Removing before posting keeps at most one pending hide.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    private void updatePlaylistButtons() {
        if (uiView == null || player == null) return;
        uiView.setNextEnabled(player.hasNext());
        uiView.setPreviousEnabled(player.hasPrevious());
    }

    @Override
    protected void onCleared() {
        // The handler outlives the view, so a pending hide is removed when the ViewModel is
        // cleared.
        handler.removeCallbacks(hideRunnable);
        super.onCleared();
    }
}

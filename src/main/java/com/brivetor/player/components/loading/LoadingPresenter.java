/*
 * Shows or hides the loading view from player events alone and takes no keys: opening and
 * buffering show it with a progress value, while playing, pausing, stopping and any end hide it.
 */
package com.brivetor.player.components.loading;

import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

/**
 * Shows the loading view while a media opens or buffers, hides it once it plays, pauses or stops.
 */
public class LoadingPresenter extends Presenter<LoadingView> {

    public LoadingPresenter() {
    }

    @Override
    public void onViewCreated() {
        // Matches the player's state at bind time.
        if (player != null && player.isPlaying()) {
            uiView.hide();
        } else {
            uiView.show();
        }
    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        if (uiView == null) {
            return;
        }
        switch (event.getEvent()) {
            case MEDIA_CHANGED:
            case OPENING:
                // A new item or an opening restarts the progress at 0.
                uiView.setBuffering(0f);
                uiView.show();
                break;
            case BUFFERING:
                // Below 100 the view shows with that buffering value; at 100 it is hidden.
                if (event.getBuffering() < 100f) {
                    uiView.setBuffering(event.getBuffering());
                    uiView.show();
                } else {
                    uiView.hide();
                }
                break;
            case PLAYING:
            case PAUSES:
            case STOPPED:
            case END_REACHED:
            case END_LIST:
                uiView.hide();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, String itemSelected) {
        // Never takes a key, so each one passes on to the next presenter.
        return false;
    }
}

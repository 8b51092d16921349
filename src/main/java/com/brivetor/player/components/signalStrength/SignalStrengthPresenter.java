/*
 * Presenter that forwards connection-quality changes to its SignalStrengthView and ignores every
 * other screen event and every key press.
 */
package com.brivetor.player.components.signalStrength;

import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

public class SignalStrengthPresenter extends Presenter<SignalStrengthView> {

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        switch (event.getEvent()){
            case CONNECTION_QUALITY_CHANGED:
                // Passes the event's quality and bitrate to the view unchanged.
                uiView.updateView(event.getConnectionQuality() , event.getBitrate());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, String itemSelected) {
        // Returning false reports the key as not consumed.
        return false;
    }
}

package com.brivetor.player.components;

import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.brivetor.player.PlayerController;
import com.brivetor.player.eventTypes.ScreenEvent;

/**
 * The logic half of a component. A ViewModel (obtained through ViewModelProviders, so it needs a
 * public no-arg constructor); while its activity lives it holds its view (uiView) and the player.
 */
public abstract class Presenter<V> extends ViewModel {

    public V uiView;
    @Nullable
    protected PlayerController player;

    public Presenter() {
    }

    /** uiView and player are set when this is called. */
    public abstract void onViewCreated();

    public abstract void onScreenEvent(ScreenEvent event);

    /**
     * A key pressed in the player; itemSelected is the resource name of the focused view ("" when
     * none). Returns true when the presenter took the key.
     */
    public abstract boolean onKeyDown(int keyCode, KeyEvent event, String itemSelected);

    /** Called before uiView and player are let go. */
    public void onViewDestroyed() {
    }

    final void attach(V view, PlayerController player) {
        this.uiView = view;
        this.player = player;
    }

    final void detach() {
        onViewDestroyed();
        this.uiView = null;
        this.player = null;
    }

    public final boolean isAttached() {
        return uiView != null;
    }
}

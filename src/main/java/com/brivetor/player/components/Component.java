package com.brivetor.player.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivetor.player.PlayerController;

/**
 * A view and its presenter, laid over the video by VlcPlayerActivity.
 */
public class Component<V extends UIView, P extends Presenter<V>> {

    private final V view;
    private final P presenter;

    public Component(V view, P presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public V getView() {
        return view;
    }

    public P getPresenter() {
        return presenter;
    }

    /** Inflates the view into parent, hands the view and the player to the presenter, starts it. */
    public void bind(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull PlayerController player) {
        View root = view.inflate(inflater, parent);
        parent.addView(root);
        presenter.attach(view, player);
        presenter.onViewCreated();
    }

    public void unbind() {
        presenter.detach();
    }
}

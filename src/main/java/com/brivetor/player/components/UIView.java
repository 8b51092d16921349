package com.brivetor.player.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The view half of a component. It is no android View: VlcPlayerActivity asks it to inflate its
 * layout (onCreateView, not yet attached) and adds the result over the video.
 */
public abstract class UIView {

    /** Inflates the component's layout for the given parent without attaching it. */
    @NonNull
    protected abstract View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /** Called after the root view was made; looks up the child views. */
    protected abstract void onViewBound(@NonNull View rootView);

    @NonNull
    public final View inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = onCreateView(inflater, parent);
        onViewBound(view);
        return view;
    }
}

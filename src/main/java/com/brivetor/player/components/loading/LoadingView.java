/*
 * Inflates the loading layout, keeps its container and percent label, and lets the player show or
 * hide the container and write a whole-number percentage into the label. onViewBound must run
 * before show, hide, isShown or setBuffering have any effect. Until then both fields are null, so
 * each call returns without doing anything and isShown reports false.
 */
package com.brivetor.player.components.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivetor.player.components.UIView;
import com.zalveTor.app.R;

import java.util.Locale;

/**
 * A spinner with the buffering percentage over the video (layout brivetor_loading_view).
 */
public class LoadingView extends UIView {

    private View loadingLayout;
    private TextView percentText;

    public LoadingView() {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.brivetor_loading_view, parent, false);
    }

    @Override
    protected void onViewBound(@NonNull View root) {
        loadingLayout = root.findViewById(R.id.brivetor_loading_layout);
        percentText = root.findViewById(R.id.brivetor_loading_percent);
    }

    public void show() {
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden layout takes no space in its parent.
        if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE;
    }

    /** Shows the percentage buffered; 0 or less shows none. */
    public void setBuffering(float percent) {
        if (percentText == null) return;
        // The cast truncates, so 42.9 shows as "42%". Locale.US keeps ASCII digits, and "%%"
        // prints a literal percent sign.
        percentText.setText(percent > 0f ? String.format(Locale.US, "%d%%", (int) percent) : "");
    }
}

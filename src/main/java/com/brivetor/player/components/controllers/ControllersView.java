/*
 * Holds the control widgets of brivetor_controllers_view and gives the presenter a small API to
 * show and hide them and set the title, play state, time and button visibility. onViewBound looks
 * up the widgets, routes each tap to the Actions given through setActions (ignored while none is
 * set), and resets to 00:00 with an unknown length and the play label. The seek bar's maximum is
 * the length in ms, so its progress is a time in ms; a drag only updates the time text and keeps
 * the controls up, and the seek is sent once on release. The show, hide and setter methods check
 * their widget for null, so calls before binding are ignored.
 */
package com.brivetor.player.components.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivetor.player.components.UIView;
import com.zalveTor.app.R;

import java.util.Locale;

/**
 * The player's controls (layout brivetor_controllers_view): title, previous / rewind / play-pause /
 * forward / next buttons, a seek bar with the time and the length. Taps go to its Actions (the
 * presenter).
 */
public class ControllersView extends UIView {

    /** What the controls ask for. */
    public interface Actions {
        void onPlayPauseClicked();

        void onNextClicked();

        void onPreviousClicked();

        void onRewindClicked();

        void onForwardClicked();

        void onSeekTo(long time);

        /** Any touch on the controls, so they stay shown a while longer. */
        void onInteraction();
    }

    private View controlsLayout;
    private TextView titleText;
    private TextView previousButton;
    private TextView rewindButton;
    private TextView playPauseButton;
    private TextView forwardButton;
    private TextView nextButton;
    private SeekBar seekBar;
    private TextView timeText;
    private TextView lengthText;
    @Nullable
    private Actions actions;
    private long length = -1;
    /**
     * Mirrors the last setPlaying call; isPlaying reads this, not the player.
     */
    private boolean playing = false;

    public ControllersView() {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.brivetor_controllers_view, parent, false);
    }

    @Override
    protected void onViewBound(@NonNull View root) {
        controlsLayout = root.findViewById(R.id.brivetor_controls_layout);
        titleText = root.findViewById(R.id.brivetor_title);
        previousButton = root.findViewById(R.id.brivetor_previous);
        rewindButton = root.findViewById(R.id.brivetor_rewind);
        playPauseButton = root.findViewById(R.id.brivetor_play_pause);
        forwardButton = root.findViewById(R.id.brivetor_forward);
        nextButton = root.findViewById(R.id.brivetor_next);
        seekBar = root.findViewById(R.id.brivetor_seek_bar);
        timeText = root.findViewById(R.id.brivetor_time);
        lengthText = root.findViewById(R.id.brivetor_length);

        playPauseButton.setOnClickListener(v -> {
            if (actions != null) actions.onPlayPauseClicked();
        });
        nextButton.setOnClickListener(v -> {
            if (actions != null) actions.onNextClicked();
        });
        previousButton.setOnClickListener(v -> {
            if (actions != null) actions.onPreviousClicked();
        });
        rewindButton.setOnClickListener(v -> {
            if (actions != null) actions.onRewindClicked();
        });
        forwardButton.setOnClickListener(v -> {
            if (actions != null) actions.onForwardClicked();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls from setTime; during a drag only the
                // time text follows the thumb.
                if (fromUser && actions != null) {
                    actions.onInteraction();
                    timeText.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (actions != null) actions.onInteraction();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The seek is sent only when the finger lifts, with the progress taken as a time
                // in ms.
                if (actions != null) actions.onSeekTo(bar.getProgress());
            }
        });
        // Starts at 00:00 with "--:--" and the play label.
        setTime(0, -1);
        setPlaying(false);
    }

    public void setActions(@Nullable Actions actions) {
        this.actions = actions;
    }

    public void show() {
        if (controlsLayout != null) controlsLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (controlsLayout != null) controlsLayout.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return controlsLayout != null && controlsLayout.getVisibility() == View.VISIBLE;
    }

    /** Puts focus on the play-pause button. */
    public void focusPlayPause() {
        if (playPauseButton != null) playPauseButton.requestFocus();
    }

    public void setTitle(@Nullable String title) {
        if (titleText != null) titleText.setText(title == null ? "" : title);
    }

    public CharSequence getTitle() {
        return titleText == null ? "" : titleText.getText();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (playPauseButton != null) {
            // The button offers the opposite action: pause while playing, play otherwise.
            playPauseButton.setText(playing ? R.string.players_pause : R.string.players_play);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The time and the length in ms; a length of -1 (unknown) leaves the seek bar empty. */
    public void setTime(long time, long length) {
        if (seekBar == null) return;
        this.length = length;
        // The bar's scale is ms: with length 600000 and time 700000 the thumb stops at 600000
        // while the text shows 11:40.
        if (length > 0) {
            seekBar.setMax((int) length);
            seekBar.setProgress((int) Math.min(time, length));
            lengthText.setText(formatTime(length));
        } else {
            // A maximum of 1 with progress 0 leaves the bar empty.
            seekBar.setMax(1);
            seekBar.setProgress(0);
            lengthText.setText("--:--");
        }
        timeText.setText(formatTime(time));
    }

    public void setNextEnabled(boolean enabled) {
        // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not shift.
        if (nextButton != null) nextButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPreviousEnabled(boolean enabled) {
        if (previousButton != null) previousButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    static String formatTime(long ms) {
        // Negative values show as 00:00; 65000 gives "01:05" and 3725000 gives "1:02:05".
        // Locale.US keeps the digits ASCII.
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

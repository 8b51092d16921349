/*
 * Tints a signal icon with a colour chosen from a ConnectionQuality and writes the bit rate in
 * megabits per second beside it. onViewBound finds both views and then calls updateView with
 * UNKNOWN and 0. The icon therefore starts in the unknown colour and the text starts empty.
 */
package com.brivetor.player.components.signalStrength;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivetor.player.components.UIView;
import com.brivetor.player.eventTypes.ConnectionQuality;
import com.zalveTor.app.R;

import java.util.Locale;

/**
 * The connection quality as a coloured mark and the input bit rate (layout
 * brivetor_signal_strength_view).
 */
public class SignalStrengthView extends UIView {

    private ImageView signalIcon;
    private TextView bitrateText;

    public SignalStrengthView() {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.brivetor_signal_strength_view, parent, false);
    }

    @Override
    protected void onViewBound(@NonNull View root) {
        signalIcon = root.findViewById(R.id.brivetor_signal_icon);
        bitrateText = root.findViewById(R.id.brivetor_signal_bitrate);
        updateView(ConnectionQuality.UNKNOWN, 0f);
    }

    /** quality: how well the stream arrives; bitrate: the input bit rate in kbps. */
    public void updateView(ConnectionQuality quality, float bitrate) {
        // Only the icon is checked, so updateView does nothing before onViewBound has run.
        if (signalIcon == null) return;
        int color;
        // quality must not be null, because switching on a null enum throws NullPointerException.
        // UNKNOWN has no case of its own and reaches the default branch.
        switch (quality) {
            case POOR:
                color = R.color.players_signal_poor;
                break;
            case MODERATE:
                color = R.color.players_signal_moderate;
                break;
            // GOOD and EXCELLENT share one colour, so the mark looks the same for both.
            case GOOD:
            case EXCELLENT:
                color = R.color.players_signal_good;
                break;
            default:
                color = R.color.players_signal_unknown;
                break;
        }
        // The colour resource id is resolved against the icon's context and applied as a tint over
        // the image.
        signalIcon.setColorFilter(ContextCompat.getColor(signalIcon.getContext(), color));
        // The kbps value is divided by 1000 and shown with one decimal, so 4500 becomes "4.5
        // Mb/s". Zero or a negative value clears the text.
        bitrateText.setText(bitrate > 0f
                ? String.format(Locale.US, "%.1f Mb/s", bitrate / 1000f)
                : "");
    }
}

/*
 * Builds its choices from the track selector each time the dialog is created, and turns them back
 * into selector parameters when OK is pressed. createForTrackSelector is the only way to hand the
 * dialog its selector, listener and flag. onCreateDialog fills rendererChoices with one
 * RendererChoice, holding the RadioGroup it built, for each video, audio or text renderer that has
 * tracks. apply, run by the OK button, reads each group's checked id back through that same list,
 * so the list is the state the two methods share.
 */
package com.zalveTor.app.ui.exo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.zalveTor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the video, audio and text tracks of the player's renderers, one choice per renderer
 * ("Auto", "None" where allowed, or one track), and applies the choice to the DefaultTrackSelector
 * as a SelectionOverride (or clears it / disables the renderer) when OK is pressed.
 */
public final class TrackSelectionDialog extends DialogFragment {

    /** One renderer's choices; the id of its radio button i is i + 1. */
    private static final class RendererChoice {
        /**
         * Index into the MappedTrackInfo's renderers; apply uses it again to address the
         * selector's per-renderer parameters.
         */
        final int rendererIndex;
        /**
         * Kept so apply can pass the same group array that the chosen indexes refer to.
         */
        final TrackGroupArray trackGroups;
        /** Each entry: {groupIndex, trackIndex}; {-1,-1} = auto, {-2,-2} = none. */
        final List<int[]> choices = new ArrayList<>();
        /**
         * Set by onCreateDialog before any addOption call, since addOption adds its buttons to
         * this group.
         */
        RadioGroup radioGroup;

        RendererChoice(int rendererIndex, TrackGroupArray trackGroups) {
            this.rendererIndex = rendererIndex;
            this.trackGroups = trackGroups;
        }
    }

    /**
     * Entries are stored as these exact instances, so apply can recognise them by identity (value
     * == NONE), while indexOf compares contents. Track entries built in the loop never hold
     * negative indexes, so they can't match either one.
     */
    private static final int[] AUTO = {-1, -1};
    private static final int[] NONE = {-2, -2};

    @Nullable
    private DefaultTrackSelector trackSelector;
    @Nullable
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * When false, video and audio offer only Auto and their tracks; text gets None in every case.
     */
    private boolean showDisableOption;
    private final List<RendererChoice> rendererChoices = new ArrayList<>();

    public TrackSelectionDialog() {
        // Made again by the FragmentManager after a configuration change: without its track
        // selector it only says there is nothing to choose.
    }

    /**
     * trackSelector: the player's selector; onDismissListener: called when the dialog closes;
     * showDisableOption: whether video and audio also offer "None" (text always does).
     */
    public static TrackSelectionDialog createForTrackSelector(
            DefaultTrackSelector trackSelector,
            DialogInterface.OnDismissListener onDismissListener,
            boolean showDisableOption) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        dialog.showDisableOption = showDisableOption;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.players_tracks_title)
                .setNegativeButton(R.string.players_cancel, null);

        // With no selector, or with no tracks mapped yet, the result is a plain message dialog
        // that has only Cancel.
        MappingTrackSelector.MappedTrackInfo info =
                trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return builder.setMessage(R.string.players_no_tracks).create();
        }

        // Read once here to decide which button starts checked; changes made elsewhere while the
        // dialog is open aren't shown.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, for example 48 at density 3. Half of it is the top padding and the gap
        // above each header.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        content.setPadding(padding, padding / 2, padding, 0);

        // Emptied first so that a second build doesn't leave earlier groups in the list that apply
        // walks.
        rendererChoices.clear();
        for (int r = 0; r < info.getRendererCount(); r++) {
            int type = info.getRendererType(r);
            TrackGroupArray groups = info.getTrackGroups(r);
            // Renderers with no groups, and types other than video, audio and text, get no
            // section. They are also left out of apply, so their parameters are never touched.
            if (groups.length == 0
                    || (type != C.TRACK_TYPE_VIDEO && type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT)) {
                continue;
            }
            RendererChoice choice = new RendererChoice(r, groups);
            TextView header = new TextView(context);
            header.setText(type == C.TRACK_TYPE_VIDEO ? R.string.players_track_video
                    : type == C.TRACK_TYPE_AUDIO ? R.string.players_track_audio
                    : R.string.players_track_text);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            header.setPadding(0, padding / 2, 0, 0);
            content.addView(header);

            RadioGroup radioGroup = new RadioGroup(context);
            choice.radioGroup = radioGroup;
            // Option order is Auto first (index 0, id 1), then None if offered, then every track
            // of every group; button ids follow this order.
            addOption(context, choice, AUTO, getString(R.string.players_track_auto));
            if (showDisableOption || type == C.TRACK_TYPE_TEXT) {
                addOption(context, choice, NONE, getString(R.string.players_track_none));
            }
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    // One button per track, in group order. For example, groups of 3 and 2 tracks
                    // add {0,0}, {0,1}, {0,2}, {1,0}, {1,1} after Auto and None.
                    RadioButton button = addOption(context, choice, new int[]{g, t},
                            names.getTrackName(group.getFormat(t)));
                    // A track the renderer can't play stays listed but can't be picked.
                    button.setEnabled(info.getTrackSupport(r, g, t) == C.FORMAT_HANDLED);
                }
            }

            // The current state: disabled, one overridden track, or automatic.
            int checked = 0;
            // A disabled renderer shows None. If None isn't offered, indexOf gives -1, which the
            // check below turns into Auto.
            if (parameters.getRendererDisabled(r)) {
                checked = indexOf(choice, NONE);
            } else if (parameters.hasSelectionOverride(r, groups)) {
                DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(r, groups);
                // Only the override's first track is looked up, so an override of several tracks
                // shows that one track, or Auto if it isn't among the options.
                if (override != null && override.length > 0) {
                    checked = indexOf(choice, new int[]{override.groupIndex, override.tracks[0]});
                }
            }
            // Index to id is +1, and a -1 (not found) lands on Auto's id 1.
            radioGroup.check((checked < 0 ? 0 : checked) + 1);
            content.addView(radioGroup);
            rendererChoices.add(choice);
        }

        // If every renderer was skipped, the dialog is the same message dialog as when there are
        // no tracks.
        if (rendererChoices.isEmpty()) {
            return builder.setMessage(R.string.players_no_tracks).create();
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        // Only OK applies; Cancel or any other dismissal leaves the selector's parameters as they
        // were.
        return builder.setView(scrollView)
                .setPositiveButton(R.string.players_ok, (dialog, which) -> apply())
                .create();
    }

    private static RadioButton addOption(Context context, RendererChoice choice, int[] value, String label) {
        RadioButton button = new RadioButton(context);
        // The id is the option's index plus 1, taken before the value is added. The first option
        // gets 1, and getCheckedRadioButtonId() - 1 gives the index back.
        button.setId(choice.choices.size() + 1);
        button.setText(label);
        button.setFocusable(true);
        choice.choices.add(value);
        choice.radioGroup.addView(button);
        return button;
    }

    /**
     * Compares both ints of each entry and returns the first match, or -1.
     */
    private static int indexOf(RendererChoice choice, int[] value) {
        for (int i = 0; i < choice.choices.size(); i++) {
            int[] c = choice.choices.get(i);
            if (c[0] == value[0] && c[1] == value[1]) {
                return i;
            }
        }
        return -1;
    }

    /** Writes every renderer's choice into the selector's parameters. */
    private void apply() {
        // After the fragment is recreated there is no selector, and nothing is written.
        if (trackSelector == null) {
            return;
        }
        // Editing starts from the current parameters, so settings of renderers not listed here are
        // kept.
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        for (RendererChoice choice : rendererChoices) {
            // With nothing checked the id is -1, so checked is -2 and the range test falls back to
            // AUTO.
            int checked = choice.radioGroup.getCheckedRadioButtonId() - 1;
            int[] value = checked >= 0 && checked < choice.choices.size() ? choice.choices.get(checked) : AUTO;
            // Earlier overrides for this renderer are dropped first, so each renderer ends with at
            // most the single override chosen here.
            builder.clearSelectionOverrides(choice.rendererIndex);
            if (value == NONE) {
                builder.setRendererDisabled(choice.rendererIndex, true);
            } else {
                builder.setRendererDisabled(choice.rendererIndex, false);
                if (value != AUTO) {
                    builder.setSelectionOverride(choice.rendererIndex, choice.trackGroups,
                            new DefaultTrackSelector.SelectionOverride(value[0], value[1]));
                }
            }
        }
        // All renderers' changes reach the selector in this one setParameters call.
        trackSelector.setParameters(builder);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for OK, Cancel and any other dismissal alike.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

}

/*
 * Shows the program guide's days as a horizontal-style list of rows, each with a weekday and a
 * month-day label taken from the day's start time. Selection is driven in two ways. Focusing a row
 * reports the day through IChannelsCallback.dayClicked and moves scrollToPosition to it. Clicking
 * a row also records it as currentDay and rebinds every row so the highlight follows.
 * onBindViewHolder reads scrollToPosition, currentDay and currentView to choose each row's
 * background and focusability. The holder's focus listener writes scrollToPosition and reads
 * currentChannel, so these fields are shared between binding and focus events.
 */
package com.zalveTor.app.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveTor.app.R;
import com.zalveTor.app.data.model.GuideDayModel;
import com.zalveTor.app.utils.ExtenstionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterDays extends RecyclerView.Adapter<AdapterDays.ChannelViewHolder> {
    /**
     * This is read only when a row loses focus: the row equal to it keeps the focused-style
     * background instead of the normal one.
     */
    private GuideDayModel currentChannel;
    /**
     * Set by play() when a row is clicked. Binding compares each row to it with
     * GuideDayModel.equals.
     */
    private GuideDayModel currentDay;
    private final Context mContext;
    private final IChannelsCallback iChannelsCallback;
    private int currentIndex;
    private int scrollToPosition = 0;
    /**
     * Rows become focusable only while this is "EPGDAYS".
     */
    private String currentView = "";

    private ArrayList<GuideDayModel> channels;
    /**
     * Both formatters use a fixed English locale, so the labels stay English whatever the device
     * language is. They format in the device's default time zone.
     */
    SimpleDateFormat weekdayFormatter = new SimpleDateFormat("EEE",
            new Locale("en"));
    SimpleDateFormat monthDayFormatter = new SimpleDateFormat("MMM d",
            new Locale("en"));

    public interface IChannelsCallback {
        void dayClicked(GuideDayModel itemModel, int position);
    }

    public AdapterDays(Context mContext, ArrayList<GuideDayModel> item_menus, IChannelsCallback iChannelsCallback) {
        this.mContext = mContext;
        this.channels = item_menus;
        this.iChannelsCallback = iChannelsCallback;
    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default view type, so every row shares one holder type.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Device types 0, 1 and 2, and every other value, inflate the same layout.
        switch (ExtenstionsKt.getDeviceType(mContext)) {
            case 0:
            case 1:
            case 2:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_epg_live_channel_day_tv, parent, false));
        }
        return new ChannelViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_epg_live_channel_day_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        GuideDayModel itemModel = channels.get(position);
        holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));

        // getStartTime is taken as seconds, and the L suffix keeps the multiplication in long
        // arithmetic. For example, 86400 becomes 86,400,000 ms, which in UTC formats as "Fri" here
        // and "Jan 2" on the next line.
        holder.tv_channel_day.setText(weekdayFormatter.format(new Date(itemModel.getStartTime() * 1000L)));
        holder.tv_channel_day2.setText(monthDayFormatter.format(new Date(itemModel.getStartTime() * 1000L)));
        // The null check keeps a row from being marked before any day has been clicked.
        if (currentDay != null) {
            if (itemModel.equals(currentDay)) {
                holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
            }
        }
        // The row at scrollToPosition is drawn focused and every other row but the clicked day
        // gets the normal background.
        if (position == scrollToPosition) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
        } else if (!itemModel.equals(currentDay)) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_small_dialog_normal));

        }
        // A row that holds focus while it is being bound ends with item_channel_style_focused,
        // because that is the last background set.
        if (holder.linear_channel_item.hasFocus()) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
        }
        // In "EPGDAYS" mode, requesting focus on the scrollToPosition row fires the holder's focus
        // listener. That listener reports the day through dayClicked, so binding can itself
        // trigger the callback.
        if (currentView.equals("EPGDAYS")) {
            holder.linear_channel_item.setFocusable(true);
            if (position == scrollToPosition) {
                holder.linear_channel_item.requestFocus();
            }
        } else {
            // Outside that mode no row can take focus, which keeps the focus listener from
            // selecting days.
            holder.linear_channel_item.setFocusable(false);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the current list reference, which setData may replace.
        return channels.size();
    }

    public void setCurrentChannel(GuideDayModel currentChannel) {
        this.currentChannel = currentChannel;
    }

    public String getCurrentView() {
        return currentView;
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;

    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_day)
        TextView tv_channel_day;
        @BindView(R.id.tv_channel_day2)
        TextView tv_channel_day2;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gaining focus counts as choosing the day: it records the position and calls
            // dayClicked. Losing focus restores a background, and the row matching currentChannel
            // keeps the focused style.
            linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));

                    // getBindingAdapterPosition returns -1 when the holder is no longer bound to
                    // this adapter, for example during a data change. In that case the list lookup
                    // and the callback are skipped.
                    if (getBindingAdapterPosition() > -1) {
                        currentIndex = getBindingAdapterPosition();
                        // When this is updated, the next full rebind draws this row as the focused
                        // one.
                        scrollToPosition = getBindingAdapterPosition();
                        iChannelsCallback.dayClicked(channels.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                    }

                } else {
                    if (getBindingAdapterPosition() > -1) {
                        if (currentChannel != null) {
                            if (channels.get(getBindingAdapterPosition()).equals(currentChannel)) {
                                linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
                            } else {
                                linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                            }

                        } else {
                            linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                        }
                    } else {
                        // An unbound holder always falls back to the normal background.
                        linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                    }
                }
            });
        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            if (getBindingAdapterPosition() > -1) {
                // The callback is called before currentDay is updated, so during the callback the
                // adapter still holds the previous day.
                iChannelsCallback.dayClicked(channels.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                currentDay = channels.get(getBindingAdapterPosition());
                // A full rebind is needed because both the previously clicked row and the newly
                // clicked row change their backgrounds.
                notifyDataSetChanged();

            }
        }

    }

    public void setData(ArrayList<GuideDayModel> channels) {
        // The new list replaces the old one by reference, and scrollToPosition and currentDay are
        // kept. Positions from the old list therefore apply to the new one.
        this.channels = channels;
        notifyDataSetChanged();
    }
}

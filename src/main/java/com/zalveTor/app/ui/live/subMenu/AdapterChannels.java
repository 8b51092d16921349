/*
 * Shows channels in a RecyclerView, one row each, with number, name, logo, favourite star and
 * archive marker, and reports focus, click and long press on a row to an IChannelsCallback.
 * onBindViewHolder chooses each row's background from three drawables: normal, the current-channel
 * style and the focused style, with focus taking precedence. The focus listener set up in
 * ChannelViewHolder scrolls the focused row to a third of the list height and stores its position
 * in scrollToPosition. A later bind reads that position to ask the same row for focus again.
 * Clicking a row makes it currentChannel and rebinds every row so the highlight moves.
 */
package com.zalveTor.app.ui.live.subMenu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalveTor.app.R;
import com.zalveTor.app.data.model.live.ChannelModel;
import com.zalveTor.app.utils.ExtenstionsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterChannels extends RecyclerView.Adapter<AdapterChannels.ChannelViewHolder> {
    private final Context mContext;
    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;

    private int currentIndex;
    /**
     * Only "sub_menu_cha" and "player" make rows focusable; with the empty default, no row takes
     * focus.
     */
    private String currentView = "";
    private ArrayList<ChannelModel> channels;
    private ChannelModel currentChannel;
    /**
     * Adapter position of the row that requests focus when it is bound; focus changes keep it
     * updated.
     */
    private int scrollToPosition;
    private IChannelsCallback iChannelsCallback;
    /**
     * Shared Glide options: the default icon is shown until a logo loads, and loaded logos are
     * cached on disk.
     */
    RequestOptions options = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH);

    /**
     * The list reference is stored, not copied, so the caller's later changes appear after a
     * notify call.
     */
    public AdapterChannels(Context context, ArrayList<ChannelModel> mChannelss, ChannelModel currentChannel, String currentView, int scrollToPosition, IChannelsCallback iChannelsCallback) {
        this.mContext = context;
        channels = mChannelss;
        this.currentView = currentView;
        this.currentChannel = currentChannel;
        this.scrollToPosition = scrollToPosition;
        this.iChannelsCallback = iChannelsCallback;
    }

    /**
     * Takes effect only when the row at pos is next bound.
     */
    public void setScrollToPosition(int pos) {
        this.scrollToPosition = pos;
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type 0, so a single holder kind is used.
        return super.getItemViewType(position);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int deviceType = ExtenstionsKt.getDeviceType(mContext);
        // device types 0, 1 and 2 and all others currently share the TV layout
        if (deviceType != 0 && deviceType != 1 && deviceType != 2) {
            return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
        }
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, final int position) {

        ChannelModel channel = channels.get(position);
        // Reset first because holders are recycled; otherwise a row could keep the highlight of
        // the channel it showed before.
        holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
        // Pads to three digits: channel 7 shows as "007", while 1234 stays "1234".
        DecimalFormat df = new DecimalFormat("000");
        String newFormat = df.format(channel.getNum());
        holder.tv_channel_num_item.setText(newFormat);
        holder.tv_channel_name_item.setText(String.valueOf(channel.getName()));
        Glide.with(mContext).load(channel.getStreamIcon()).apply(options).into(holder.img_channel_image_item);
        if (channel.getFavorite() == 1)
            holder.img_channel_star_item.setVisibility(View.VISIBLE);
        else
            holder.img_channel_star_item.setVisibility(View.GONE);

        if (currentView.equals("sub_menu_cha") || currentView.equals("player"))
            holder.linear_channel_item.setFocusable(true);
        else
            holder.linear_channel_item.setFocusable(false);

        // Requesting focus fires the holder's focus listener, which scrolls the row and notifies
        // the callback.
        if ((scrollToPosition == position) && (currentView.equals("sub_menu_cha") || currentView.equals("player"))) {
            holder.linear_channel_item.requestFocus();
        }

        // The null check comes before comparing with 1 so that a missing archive flag is not
        // unboxed.
        if (channel.getTvArchive() != null) {
            if (channel.getTvArchive() == 1) {
                holder.timeShift.setVisibility(View.VISIBLE);
            } else {
                holder.timeShift.setVisibility(View.GONE);
            }
        } else {
            holder.timeShift.setVisibility(View.GONE);
        }

        // Matching relies on ChannelModel.equals.
        if (currentChannel != null && channel.equals(currentChannel)) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
        }
        // Applied last so that a focused row shows the focused style even when it is also the
        // current channel.
        if (holder.linear_channel_item.hasFocus()) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
        }
    }


    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Assumes a LinearLayoutManager; any other manager makes this cast throw.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        int centerOfSet = 0;

        int heightOfItem = 0;

        ChannelViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);

            // Requires onAttachedToRecyclerView to have run, since recyclerView and layoutManager
            // are read here and in the listener.
            heightOfItem = linear_channel_item.getLayoutParams().height;
            // Fixed when the holder is created; for a list 900 px high, focused rows sit 300 px
            // from the top.
            centerOfSet = recyclerView.getHeight() / 3;

            linear_channel_item.setOnFocusChangeListener((v, hasFocus) -> {
                Log.i("ZalApp", "begin");

                if (hasFocus) {
                    layoutManager.scrollToPositionWithOffset(getBindingAdapterPosition(), centerOfSet);
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
                    // getBindingAdapterPosition returns -1 when the holder is not bound to a
                    // position, so the state update and callback are skipped.
                    if (getBindingAdapterPosition() > -1) {
                        currentIndex = getBindingAdapterPosition();
                        scrollToPosition = getBindingAdapterPosition();
                        iChannelsCallback.ChannelHasFocus(channels.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                    }
                    Log.i("ZalApp", "true");
                } else {
                    Log.i("ZalApp", "false");
                    if (getBindingAdapterPosition() > -1) {
                        // On losing focus the row returns to the current-channel style if it is
                        // the playing channel, otherwise to normal.
                        if (currentChannel != null && channels.get(getBindingAdapterPosition()).equals(currentChannel)) {
                            linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_new_style_focused));
                        } else
                            linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                    } else
                        linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                }

            });

        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            if (getBindingAdapterPosition() > -1) {
                iChannelsCallback.playChannel(channels.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                currentChannel = channels.get(getBindingAdapterPosition());
                // Rebinds all rows so the previous current channel loses its highlight and this
                // one gains it.
                notifyDataSetChanged();
            }
        }

        @OnLongClick(R.id.linear_channel_item)
        boolean channelFavorite() {
            if (getBindingAdapterPosition() > -1) {
                iChannelsCallback.channelFavorite(channels.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            }
            // True even when no position is bound, so the long press never also triggers a click.
            return true;
        }

        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_num_item)
        TextView tv_channel_num_item;
        @BindView(R.id.img_channel_image_item)
        ImageView img_channel_image_item;
        @BindView(R.id.img_channel_star_item)
        ImageView img_channel_star_item;
        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name_item;
        @BindView(R.id.is_archive)
        ImageView timeShift;

    }

    /**
     * Rows are not refreshed here; the caller must notify the adapter to redraw the highlight.
     */
    public void setCurrentChannel(ChannelModel currentChannel) {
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

    public interface IChannelsCallback {
        void playChannel(ChannelModel channel, int position);

        void channelFavorite(ChannelModel channel, int position);

        void ChannelHasFocus(ChannelModel channel, int position);
    }

}

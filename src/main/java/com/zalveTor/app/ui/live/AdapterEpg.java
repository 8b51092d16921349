/*
 * Lists guide entries for a channel, showing each entry's title, its start time and a play icon
 * when an archive exists. Binding highlights the scrollToPosition row and, in "epg_List" mode,
 * focuses it. The holder's focus listener then reports that entry through
 * IEpgListingsCallback.epgItemFocused. Clicking a row with an archive calls playEpgListing.
 * setScrollToPosition both scrolls the attached RecyclerView and changes which row binding
 * highlights.
 */
package com.zalveTor.app.ui.live;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveTor.app.R;
import com.zalveTor.app.data.model.guide.EpgListing;
import com.zalveTor.app.data.storage.local.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterEpg extends RecyclerView.Adapter<AdapterEpg.EpgViewHolder> {
    private Context mContext;
    private ArrayList<EpgListing> data;
    private IEpgListingsCallback iEpgListingsCallback;
    private int scrollToPosition = 0;
    private String currentView = "";
    PreferencesHelper helper;
    /**
     * Captured in onAttachedToRecyclerView so that setScrollToPosition can scroll the list. It
     * stays null until the adapter is attached.
     */
    RecyclerView recyclerView;

    public interface IEpgListingsCallback {
        void playEpgListing(EpgListing listing);

        void epgItemFocused(EpgListing listing);
    }

    public AdapterEpg(Context mContext, ArrayList<EpgListing> item_channels, IEpgListingsCallback iEpgListingsCallback) {
        this.mContext = mContext;
        this.data = item_channels;
        this.iEpgListingsCallback = iEpgListingsCallback;
        helper = new PreferencesHelper(mContext);
    }


    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_epg_live_channel2, parent, false));

    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        EpgListing epgListing = data.get(position);
        holder.egpTitle.setText(epgListing.getTitle());
        // The "hh:mm a" pattern gives 12-hour times with an English AM/PM marker.
        SimpleDateFormat formatterTime = new SimpleDateFormat("hh:mm a", new Locale("en"));
        // The start value arrives as a string of seconds. It is parsed and scaled to milliseconds,
        // so "3600" becomes 3,600,000 ms, shown as "01:00 AM" in UTC. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        String start = formatterTime.format(new Date(Long.parseLong(epgListing.getStartTimestamp(helper.getEpgHours())) * 1000));
        holder.Start.setText(start);
        // Only has_archive == 1 counts as available. Any other value hides the icon and makes
        // clicks do nothing.
        boolean available = (epgListing.getHas_archive() == 1) ? true : false;
        if (available) {
            holder.playEpg.setVisibility(View.VISIBLE);
        } else {
            holder.playEpg.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled row always acts on the listing and
        // availability of its current position.
        holder.epgItemContent.setOnClickListener((v) -> {
            if (available) {
                iEpgListingsCallback.playEpgListing(epgListing);
            }
        });

        // Text colours are set on every bind, both ways, so a recycled row never keeps the accent
        // colour from an earlier position.
        if (position == scrollToPosition) {
            holder.egpTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            holder.Start.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            holder.egpTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            holder.Start.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        if (currentView.equals("epg_List")) {
            holder.epgItemContent.setFocusable(true);

            if (position == scrollToPosition) {
                // Requesting focus here runs the holder's focus listener, which calls
                // epgItemFocused for this entry.
                holder.epgItemContent.requestFocus();
            }
        } else {
            holder.epgItemContent.setFocusable(false);
        }


    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class EpgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.egpTitle)
        TextView egpTitle;
        @BindView(R.id.epgStart)
        TextView Start;

        @BindView(R.id.playEpg)
        ImageView playEpg;

        @BindView(R.id.epgItemContent)
        LinearLayout epgItemContent;

        EpgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Focus gain reports the entry and sets the text to white, which overrides the accent
            // colour until the next bind. Focus loss only restores the background and leaves the
            // text colours as they are.
            epgItemContent.setOnFocusChangeListener((view, hasFocus) -> {
                Log.i("ZalApp", "begin");

                if (hasFocus) {
                    // The entry is not reported while the holder has no adapter position (-1), but
                    // the background and colours still change.
                    if (getBindingAdapterPosition() > -1) {
                        iEpgListingsCallback.epgItemFocused(data.get(getBindingAdapterPosition()));
                    }
                    epgItemContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
                    egpTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                    Start.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                } else {
                    epgItemContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));

                }
            });
        }
    }

    public String getCurrentView() {
        return currentView;
    }

    public void setCurrentView(String currentView) {

        this.currentView = currentView;
    }

    public void setScrollToPosition(int position) {
        // Before the adapter is attached, only the position is stored. In either case rows are not
        // rebound here, so the highlight moves only when rows are bound again.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
        this.scrollToPosition = position;
    }

    public void setData(ArrayList<EpgListing> channels) {
        this.data = channels;
        notifyDataSetChanged();
    }

}

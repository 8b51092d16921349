/*
 * Shows the channels that match a search query and reports which one the user picked. getFilter
 * builds a Filter whose background step picks matching channels from the full list, and whose
 * main-thread step swaps them into FilteredData and redraws. The bind, count and click paths all
 * read FilteredData, so the list stays empty until a filter has run. Each row shows the channel's
 * name, number and icon, a star for favourites and an archive mark, and a click passes the chosen
 * channel to ISearchCallback.
 */
package com.zalveTor.app.ui.live.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalveTor.app.R;
import com.zalveTor.app.data.model.live.ChannelModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.searchViewHolder> implements Filterable {

    private Context mContext;
    /**
     * channels is the full source list, searched on each filter run. FilteredData is what the list
     * shows, and each filter result replaces it as a whole rather than editing it.
     */
    private List<ChannelModel> channels, FilteredData;
    private ISearchCallback iSearchCallback;


    public AdapterSearch(List<ChannelModel> channels, Context mContext, ISearchCallback iSearchCallback) {
        this.channels = channels;
        this.mContext = mContext;
        this.iSearchCallback = iSearchCallback;
        this.FilteredData = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the channel name, so "bbc"
                // matches "BBC One". An empty query gives an empty list, not every channel.
                // The result goes only into FilterResults, because this runs off the main thread
                // while the list may still be showing FilteredData.
                String charString = charSequence.toString();
                List<ChannelModel> result;
                if (charString.isEmpty()) {
                    result = new ArrayList<>();
                }
                else
                {
                    List<ChannelModel> filteredList = new ArrayList<>();
                    for (ChannelModel channel : channels) {
                        if (channel.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(channel);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the main thread, so the shown list is swapped here and the whole
                // list is redrawn. The cast holds because performFiltering always stores a List of
                // ChannelModel.
                FilteredData = (List<ChannelModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public searchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new searchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull searchViewHolder holder, int position) {
        ChannelModel channel = FilteredData.get(position);
        holder.tv_channel_name_item.setText(channel.getName());
        holder.tv_channel_num_item.setText(String.valueOf(channel.getNum()));

        // Icons are cached on disk in both their original and resized forms, and the default icon
        // shows until loading finishes.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(channel.getStreamIcon())
                .apply(options).into(holder.img_channel_image_item);

        // Each flag counts as set only when it equals 1, and any other value hides the mark. A
        // recycled row needs this so it does not keep the previous channel's mark.
        if (channel.getFavorite() == 1) {
            holder.img_channel_star_item.setVisibility(View.VISIBLE);
        } else {
            holder.img_channel_star_item.setVisibility(View.GONE);
        }

        if (channel.getTvArchive() == 1) {
            holder.timeShift.setVisibility(View.VISIBLE);
        } else {
            holder.timeShift.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return FilteredData.size();
    }

    class searchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_channel_num_item)
        TextView tv_channel_num_item;

        @BindView(R.id.img_channel_image_item)
        ImageView img_channel_image_item;

        @BindView(R.id.img_channel_star_item)
        ImageView img_channel_star_item;

        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name_item;

        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;

        @BindView(R.id.is_archive)
        ImageView timeShift;


        searchViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Swaps the row background between the focused and normal drawables as focus moves
            // onto and off the row.
            linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    linear_channel_item.setBackground(mContext.getDrawable(R.drawable.item_channel_style_focused));
                } else {
                    linear_channel_item.setBackground(mContext.getDrawable(R.drawable.item_channel_style_normal));
                }
            });
        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            // getBindingAdapterPosition returns -1 while the row has no settled place in the
            // adapter, such as during a data change. Indexing FilteredData with -1 would throw.
            if (getBindingAdapterPosition() > -1) {
                iSearchCallback.SearchChannelClicked(FilteredData.get(getBindingAdapterPosition()));
            }
        }
    }

    /**
     * Receives the clicked channel, taken from FilteredData at the row's current position.
     */
    public interface ISearchCallback {
        void SearchChannelClicked(ChannelModel channel);
    }


}

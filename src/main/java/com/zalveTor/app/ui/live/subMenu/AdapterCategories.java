/*
 * Lists live TV categories and drives focus within that list. Binding fills each row with a name,
 * an icon for a few fixed category ids and a lock mark. Rows are focusable only while currentView
 * is "sub_menu_cat", and the row at scrollToPosition takes focus back when bound. A focused row is
 * scrolled to a fixed offset and its position is recorded, and a click passes the category to
 * ICategoriesCallback. Holders read recyclerView and layoutManager, so onAttachedToRecyclerView
 * must run before any holder is created.
 */
package com.zalveTor.app.ui.live.subMenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveTor.app.R;
import com.zalveTor.app.data.model.live.LiveCategoriesModel;
import com.zalveTor.app.utils.ExtenstionsKt;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.CategoryViewHolder> {

    private Context mContext;
    private ArrayList<LiveCategoriesModel> categories;
    private ICategoriesCallback iCategoriesCallback;
    /**
     * Position whose row takes focus when bound in category view. The focus listener updates it,
     * so a redraw returns focus to the last focused row.
     */
    private int scrollToPosition;
    private boolean isMobile = false;
    /**
     * Starts empty, so rows stay unfocusable until a caller sets "sub_menu_cat".
     */
    private String currentView = "";
    /**
     * Pixel offset from the top of the list at which a focused row is placed. It is a third of the
     * list height, so a 900 px list puts the row 300 px down.
     */
    int centerOfSet = 0;
    int heightOfItem = 0;
    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    CountDownTimer categoryFocusedTimer;
    private int currentIndex;


    public AdapterCategories(Context mContext, ArrayList<LiveCategoriesModel> categories, int scrollToPosition, ICategoriesCallback iCategoriesCallback) {
        this.mContext = mContext;
        this.categories = categories;
        this.scrollToPosition = scrollToPosition;
        this.iCategoriesCallback = iCategoriesCallback;
    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every device type inflates the same row layout.
        switch (ExtenstionsKt.getDeviceType(mContext)) {
            case 0:
            case 1:
            case 2:
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_sub_menu_tv, parent, false));

            default:
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_sub_menu_tv, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        LiveCategoriesModel category = categories.get(position);
        holder.tv_channel_name_item.setText(category.getCategoryName());

        // Rows are recycled, so the icon is hidden first and shown again only for the ids below.
        // Without this, a plain category could keep an icon from an earlier row.
        holder.categoryIcon.setVisibility(View.GONE);

        switch (category.getCategoryId()) {
            case "-1":
                //Favorites
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryIcon.setImageResource(R.drawable.ic_favourite_vod);
                break;

            case "-7":
                //Watch History
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryIcon.setImageResource(R.drawable.ic_baseline_history);
                break;

            case "-4":
                //Search
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryIcon.setImageResource(R.drawable.ic_search_vod);
                break;
        }

        holder.linear_channel_item.setBackgroundColor(Color.TRANSPARENT);
        holder.lockImg.setFocusable(false);

        if (category.isLocked() == 1) {
            holder.lockImg.setVisibility(View.VISIBLE);
        } else {
            holder.lockImg.setVisibility(View.GONE);
        }

        // Focus is allowed only in the "sub_menu_cat" view, so rows cannot take focus while
        // currentView names anything else.
        if (currentView.equals("sub_menu_cat")) {
            holder.linear_channel_item.setFocusable(true);
        } else {
            holder.linear_channel_item.setFocusable(false);
        }

        // Restores focus to the remembered row once it is bound. Gaining focus here also fires the
        // focus listener, which scrolls the row into place.
        if (scrollToPosition == position) {
            if (currentView.equals("sub_menu_cat")) {
                holder.linear_channel_item.requestFocus();
            }
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
        // The list must use a LinearLayoutManager or this cast throws, because holders need it for
        // scrollToPositionWithOffset.
        layoutManager = ((LinearLayoutManager) this.recyclerView.getLayoutManager());
    }

    public String getCurrentView() {
        return currentView;
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name_item;

        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;

        @BindView(R.id.img_channel_image_item)
        ImageView categoryIcon;

        @BindView(R.id.lockImg)
        ImageView lockImg;

        CategoryViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            heightOfItem = linear_channel_item.getLayoutParams().height;
            // centerOfSet is recomputed for each new holder from the list's current height. If the
            // list has not been laid out yet, the height is 0, so the offset becomes 0 and a
            // focused row scrolls to the very top.
            centerOfSet = recyclerView.getHeight() / 3;

            // On focus the row is scrolled to centerOfSet, and its position is saved in both
            // scrollToPosition and currentIndex before the focused background and white icon tint
            // are applied. Losing focus restores the normal background and the accent tint.
            linear_channel_item.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    layoutManager.scrollToPositionWithOffset(getBindingAdapterPosition(), centerOfSet);
                    scrollToPosition = getBindingAdapterPosition();
                    currentIndex = getBindingAdapterPosition();
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));

                    Drawable mDrawableTV = categoryIcon.getDrawable();
                    mDrawableTV = DrawableCompat.wrap(mDrawableTV);

                    DrawableCompat.setTint(mDrawableTV, ContextCompat.getColor(mContext, R.color.white));
                } else {
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                    Drawable mDrawableTV = categoryIcon.getDrawable();
                    mDrawableTV = DrawableCompat.wrap(mDrawableTV);

                    DrawableCompat.setTint(mDrawableTV, ContextCompat.getColor(mContext, R.color.colorAccent));
                }
            });

        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            // A position of -1 means the row has no settled place in the adapter, and indexing
            // categories with it would throw. The category is passed with verified set to true.
            if (getBindingAdapterPosition() > -1) {
                iCategoriesCallback.showCategoryChannels(categories.get(getBindingAdapterPosition()), getBindingAdapterPosition(), true);
            }
        }

    }

    public interface ICategoriesCallback {
        void showCategoryChannels(LiveCategoriesModel category, int position, boolean verified);

        void LockCategory(LiveCategoriesModel category, int position);
    }

    public void setMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    /**
     * Last position set either by the focus listener or by setCurrentIndex.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}

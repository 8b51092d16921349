/*
 * Stand-in for whynotimagecarousel (org.imaginativeworld.whynotimagecarousel.ImageCarousel), which the
 * registry does not serve. A FrameLayout holding a horizontal RecyclerView (id R.id.recyclerView, the
 * id the app looks up) that shows each CarouselItem's image with Glide, its caption under it, one
 * page at a time. Only the members the app calls: setData(List<CarouselItem>) and
 * registerLifecycle(Lifecycle) (the list is let go when the lifecycle is destroyed).
 */
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalveTor.app.R;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import java.util.ArrayList;
import java.util.List;

public class ImageCarousel extends FrameLayout {

    private final RecyclerView recyclerView;
    private final CarouselAdapter adapter = new CarouselAdapter();
    @Nullable
    private Lifecycle lifecycle;
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                recyclerView.setAdapter(null);
                source.getLifecycle().removeObserver(this);
                lifecycle = null;
            }
        }
    };

    public ImageCarousel(@NonNull Context context) {
        this(context, null);
    }

    public ImageCarousel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only FrameLayout, so carousel XML attributes such as auto-play, indicator or
     * caption settings are ignored in this stub, unlike the library, which reads them.
     */
    public ImageCarousel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Without a set height (wrap_content) the carousel is 200dp high, as far as its parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = (int) (200 * getResources().getDisplayMetrics().density);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows these items, replacing any shown before. */
    public void setData(@NonNull List<CarouselItem> data) {
        adapter.items = new ArrayList<>(data);
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @NonNull
    public List<CarouselItem> getData() {
        return adapter.items;
    }

    /** Ties the carousel to a lifecycle: its list is let go when that lifecycle is destroyed. */
    public void registerLifecycle(@NonNull Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    private static final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.Holder> {
        List<CarouselItem> items = new ArrayList<>();

        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView caption;

            Holder(FrameLayout root, ImageView image, TextView caption) {
                super(root);
                this.image = image;
                this.caption = caption;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView caption = new TextView(context);
            caption.setTextColor(Color.WHITE);
            caption.setGravity(Gravity.CENTER);
            root.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return new Holder(root, image, caption);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CarouselItem item = items.get(position);
            Glide.with(holder.image).load(item.getImageUrl()).into(holder.image);
            String caption = item.getCaption();
            holder.caption.setText(caption);
            holder.caption.setVisibility(caption == null || caption.isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

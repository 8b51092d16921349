/*
 * Stand-in for the carousel RecyclerView library
 * (com.jackandphantom.carouselrecyclerview.CarouselRecyclerview), which the registry does not serve;
 * the phone home's animationRv. A horizontal RecyclerView that snaps one item to the centre and, as
 * it scrolls, scales the side items down, turns them about the Y axis (set3DItem) and fades them
 * (setAlpha) by their distance from the centre. Only the members the app calls: set3DItem(boolean),
 * setAlpha(boolean), getSelectedPosition().
 */
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselRecyclerview extends RecyclerView {

    private static final float MIN_SCALE = 0.7f;
    private static final float MAX_ROTATION = 30f;
    private static final float MIN_ALPHA = 0.4f;

    private boolean is3DItem = false;
    private boolean isAlpha = false;

    public CarouselRecyclerview(@NonNull Context context) {
        this(context, null);
    }

    public CarouselRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformChildren();
            }
        });
    }

    /** Turns the side items about the Y axis. */
    public void set3DItem(boolean is3DItem) {
        this.is3DItem = is3DItem;
        transformChildren();
    }

    /** Fades the side items. */
    public void setAlpha(boolean isAlpha) {
        this.isAlpha = isAlpha;
        transformChildren();
    }

    /** The adapter position of the item nearest the centre (0 when nothing is laid out). */
    public int getSelectedPosition() {
        View center = findCenterChild();
        if (center == null) {
            return 0;
        }
        int position = getChildAdapterPosition(center);
        return position == NO_POSITION ? 0 : position;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformChildren();
    }

    @Nullable
    private View findCenterChild() {
        float center = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void transformChildren() {
        float center = getWidth() / 2f;
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = ((child.getLeft() + child.getRight()) / 2f - center) / center;
            float fraction = Math.min(1f, Math.abs(offset));
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotationY(is3DItem ? -MAX_ROTATION * Math.max(-1f, Math.min(1f, offset)) : 0f);
            child.setAlpha(isAlpha ? 1f - (1f - MIN_ALPHA) * fraction : 1f);
        }
    }
}

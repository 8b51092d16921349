/*
 * Builds the home_fragment_phone binding. mapBindings walks the view tree from the root and fills
 * a twelve-slot array by id, the parent constructor receives slots 1 to 11 as typed views, and
 * slot 0 is kept as the root NestedScrollView. There are no variables or observable fields, so the
 * state is one dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class HomeFragmentPhoneBindingImpl extends HomeFragmentPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_image_view, 1);
        sViewsWithIds.put(R.id.last_update_view_pager, 2);
        sViewsWithIds.put(R.id.home_movies_tv, 3);
        sViewsWithIds.put(R.id.home_series_tv, 4);
        sViewsWithIds.put(R.id.home_live_tv, 5);
        sViewsWithIds.put(R.id.home_share_layout, 6);
        sViewsWithIds.put(R.id.home_play_layout, 7);
        sViewsWithIds.put(R.id.home_add_to_list_layout, 8);
        sViewsWithIds.put(R.id.animation_rv, 9);
        sViewsWithIds.put(R.id.movies_rv, 10);
        sViewsWithIds.put(R.id.seres_rv, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids above, so each mapped slot number falls inside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. animationRv comes first
        // but takes bindings[9], since R.id.animation_rv maps to 9, while blurImageView takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.jackandphantom.carouselrecyclerview.CarouselRecyclerview) bindings[9]
            , (com.jgabrielfreitas.core.BlurImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The root here is a NestedScrollView, not a FrameLayout or LinearLayout as in the sibling
        // bindings, and this cast must match the layout's root element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through the base class rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps a FrameLayout root and 31 descendant views, found only by id, onto the typed fields of the
 * parent binding, and carries the rebind cycle for a layout that binds no expressions and includes
 * no other layout. The constructor fills a 32-slot array, casts each slot to its view type and
 * passes the casts to the parent, then marks the binding dirty. Rebinding only resets the
 * dirty-flag word, which is kept under the instance lock.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class MoviesDetailsFragmentPhoneBindingImpl extends MoviesDetailsFragmentPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so no slot holds a nested binding and nothing is forwarded to a child.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 31 with no gaps; adding an id takes a new slot number, a larger array
        // size in the constructor and a new cast passed to the parent.
        sViewsWithIds.put(R.id.carousel, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.icon_group, 5);
        sViewsWithIds.put(R.id.ic_fav, 6);
        sViewsWithIds.put(R.id.ic_share, 7);
        sViewsWithIds.put(R.id.infoContainer, 8);
        sViewsWithIds.put(R.id.movie_image, 9);
        sViewsWithIds.put(R.id.text_movie_name, 10);
        sViewsWithIds.put(R.id.movie_rating, 11);
        sViewsWithIds.put(R.id.movie_time, 12);
        sViewsWithIds.put(R.id.movie_genre, 13);
        sViewsWithIds.put(R.id.play_movie, 14);
        sViewsWithIds.put(R.id.trailer_movie, 15);
        sViewsWithIds.put(R.id.movie_trailer_img, 16);
        sViewsWithIds.put(R.id.movie_trailer_prog, 17);
        sViewsWithIds.put(R.id.movie_name_tv, 18);
        sViewsWithIds.put(R.id.movie_name, 19);
        sViewsWithIds.put(R.id.movie_description, 20);
        sViewsWithIds.put(R.id.movie_description_line, 21);
        sViewsWithIds.put(R.id.movie_director, 22);
        sViewsWithIds.put(R.id.movie_releasedate, 23);
        sViewsWithIds.put(R.id.movie_cast, 24);
        sViewsWithIds.put(R.id.movie_cast_line1, 25);
        sViewsWithIds.put(R.id.cast_layout, 26);
        sViewsWithIds.put(R.id.cast_info_layout, 27);
        sViewsWithIds.put(R.id.cast_rv, 28);
        sViewsWithIds.put(R.id.more_like_tv, 29);
        sViewsWithIds.put(R.id.more_like_rv, 30);
        sViewsWithIds.put(R.id.progress, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MoviesDetailsFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus the 31 ids above: the highest slot, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MoviesDetailsFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 1
        // (carousel) comes first, slot 27 second, slot 26 third. A cast to the wrong type fails
        // with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag that let mapping recognise the root, now that the array is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no expressions, the scheduled first pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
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
            // Nothing else runs: the pass ends with the flags at zero.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

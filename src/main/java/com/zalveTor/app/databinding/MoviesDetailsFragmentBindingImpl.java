/*
 * Concrete binding for movies_details_fragment. In one pass it finds 31 views with ids plus the
 * ConstraintLayout root and hands them to the abstract parent. The public constructor asks
 * mapBindings for 32 slots, placed by sViewsWithIds. The private constructor casts each slot to
 * the parent's parameter type, links the binding to the root and requests a first rebind. The
 * rebind state follows one cycle: invalidateAll sets a bit, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class MoviesDetailsFragmentBindingImpl extends MoviesDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.infoContainer, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.carousel, 4);
        sViewsWithIds.put(R.id.view_layout, 5);
        sViewsWithIds.put(R.id.poster_layout, 6);
        sViewsWithIds.put(R.id.movie_poster, 7);
        sViewsWithIds.put(R.id.play_movie, 8);
        sViewsWithIds.put(R.id.ic_play, 9);
        sViewsWithIds.put(R.id.tv_play, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.ic_back, 12);
        sViewsWithIds.put(R.id.tv_back, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.movie_name, 15);
        sViewsWithIds.put(R.id.fav_movie, 16);
        sViewsWithIds.put(R.id.add_movie, 17);
        sViewsWithIds.put(R.id.movie_rating, 18);
        sViewsWithIds.put(R.id.movie_time, 19);
        sViewsWithIds.put(R.id.movie_description, 20);
        sViewsWithIds.put(R.id.movie_cast, 21);
        sViewsWithIds.put(R.id.movie_genre, 22);
        sViewsWithIds.put(R.id.movie_director, 23);
        sViewsWithIds.put(R.id.movie_releasedate, 24);
        sViewsWithIds.put(R.id.movie_trailer, 25);
        sViewsWithIds.put(R.id.movie_trailer_img, 26);
        sViewsWithIds.put(R.id.movie_trailer_tv, 27);
        sViewsWithIds.put(R.id.cast_layout, 28);
        sViewsWithIds.put(R.id.cast_rv, 29);
        sViewsWithIds.put(R.id.more_like_tv, 30);
        sViewsWithIds.put(R.id.more_like_rv, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoviesDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 32. If the layout lacks one of these ids, its
        // slot stays null and the cast below passes null into the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MoviesDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: add_movie maps to slot 17, and addMovie is the parent's first view parameter,
        // so bindings[17] is passed first. Slots 4 and 3 become carousel and playerView. Their
        // casts throw ClassCastException if the layout declares other view types at those ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 is the layout root, cast to ConstraintLayout. If the layout's top element is
        // another type, this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to root so it can be found from that view.
        setRootTag(root);
        // Queues the first binding pass. There are no expressions, so that pass only clears
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released. executeBindings takes the same
        // monitor when the scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Clearing the flag is the whole binding pass, because there are no variables or
            // expressions. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for series_details_fragment. The public constructor has mapBindings place the
 * root ConstraintLayout in slot 0 and the 21 id-tagged views in slots 1 to 21 of a 22-slot array.
 * The private constructor passes those slots, out of slot order, into the parameters of
 * SeriesDetailsFragmentBinding. Slot numbers follow sViewsWithIds, not field order, so carousel
 * comes from slot 4 and sessionsRv from slot 17. With no variables or expressions, the other
 * methods only set, report and clear a single dirty flag around requestRebind.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class SeriesDetailsFragmentBindingImpl extends SeriesDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: progress gets slot 1, so bindings[1] is passed as the progress argument, the
        // sixteenth view parameter.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.infoContainer, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.carousel, 4);
        sViewsWithIds.put(R.id.series_poster, 5);
        sViewsWithIds.put(R.id.movie_name, 6);
        sViewsWithIds.put(R.id.fav_movie, 7);
        sViewsWithIds.put(R.id.movie_rating, 8);
        sViewsWithIds.put(R.id.movie_description, 9);
        sViewsWithIds.put(R.id.movie_cast, 10);
        sViewsWithIds.put(R.id.movie_genre, 11);
        sViewsWithIds.put(R.id.movie_director, 12);
        sViewsWithIds.put(R.id.movie_releasedate, 13);
        sViewsWithIds.put(R.id.series_trailer, 14);
        sViewsWithIds.put(R.id.series_trailer_img, 15);
        sViewsWithIds.put(R.id.series_trailer_tv, 16);
        sViewsWithIds.put(R.id.sessions_rv, 17);
        sViewsWithIds.put(R.id.episodes_rv, 18);
        sViewsWithIds.put(R.id.cast_layout, 19);
        sViewsWithIds.put(R.id.cast_rv, 20);
        // A new id would take slot 22, so the array size given to mapBindings would become 23 and
        // a cast would go in the matching constructor position.
        sViewsWithIds.put(R.id.more_like_rv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeriesDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts pair slots with parameters by position. For example, the second argument, castLayout,
     * is bindings[19], the slot of R.id.cast_layout. Swapping two same-typed lines, such as the
     * RecyclerView casts, would still compile but bind the wrong views.
     */
    private SeriesDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable variables are watched.
        super(bindingComponent, root, 0
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Slot 0 is the layout root, kept privately rather than as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root ConstraintLayout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. It stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll has set the flag and no rebind
            // has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout declares no variables.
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
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

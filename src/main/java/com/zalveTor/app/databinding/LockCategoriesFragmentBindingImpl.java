/*
 * Connects the inflated views of lock_categories_fragment to the fields of
 * LockCategoriesFragmentBinding. mapBindings uses the id-to-slot table to walk the root into a
 * six-slot array. The private constructor then casts slots 1 to 5 to the parent's field types in
 * parameter order and keeps slot 0 as the root LinearLayout. The dirty-flag long, guarded by this
 * object's lock, is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. There are no variables or observed fields, so executeBindings changes no
 * view.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class LockCategoriesFragmentBindingImpl extends LockCategoriesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout (tagged "layout/lock_categories_fragment_0"); the ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLive, 1);
        sViewsWithIds.put(R.id.linearMovies, 2);
        sViewsWithIds.put(R.id.linearSeries, 3);
        sViewsWithIds.put(R.id.lockCategoryRv, 4);
        sViewsWithIds.put(R.id.loginLoadingView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LockCategoriesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 counts one root slot plus the five ids at slots 1 to 5. Adding an id to the table
        // means raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LockCategoriesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reads true from
        // construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

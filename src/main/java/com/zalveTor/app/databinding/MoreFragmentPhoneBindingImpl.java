/*
 * Concrete binding for more_fragment_phone. mapBindings looks up the layout's views and puts them
 * in an indexed array, and the private constructor casts them into the parent's fields. A single
 * dirty-flag word tracks rebinding. The public constructor asks mapBindings for 12 slots: the root
 * goes in slot 0 and each view with an id goes in the slot that sViewsWithIds gives it. The layout
 * has no variables and no observed fields, so a binding pass only clears the flag.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class MoreFragmentPhoneBindingImpl extends MoreFragmentPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_play_on, 1);
        sViewsWithIds.put(R.id.auto_play_off, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.english_language, 4);
        sViewsWithIds.put(R.id.portuguese_language, 5);
        sViewsWithIds.put(R.id.arabic_language, 6);
        sViewsWithIds.put(R.id.lock_category, 7);
        sViewsWithIds.put(R.id.change_pass, 8);
        sViewsWithIds.put(R.id.user_info, 9);
        sViewsWithIds.put(R.id.go_to_site, 10);
        sViewsWithIds.put(R.id.auto_update, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MoreFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be greater than the largest index in sViewsWithIds, which is 11.
        // Otherwise the array would have no slot for auto_update.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MoreFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // arabic_language is in slot 6 but is the first view argument. The local field count of 0
        // matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // This clears the tag that mapBindings read from the root. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings, even though there
        // is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. This replaces the all-ones starting value, and
                // executeBindings sets it back to 0.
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

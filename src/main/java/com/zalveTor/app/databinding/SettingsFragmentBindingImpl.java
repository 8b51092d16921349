/*
 * Binds the settings_fragment layout. A static table assigns fifteen view ids to slots 1 to 15,
 * mapBindings walks the view tree into a 16-slot array with the ScrollView root at slot 0, and the
 * private constructor casts each slot into the matching superclass field. No variables or
 * observable fields are bound, so mDirtyFlags, guarded by the instance lock, is the only state and
 * just records whether a rebind is pending.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView (tagged "layout/settings_fragment_0"); the ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.englishLanguage, 1);
        sViewsWithIds.put(R.id.arabicLanguage, 2);
        sViewsWithIds.put(R.id.portugueseLanguage, 3);
        sViewsWithIds.put(R.id.autoPlayOn, 4);
        sViewsWithIds.put(R.id.autoPlayOff, 5);
        sViewsWithIds.put(R.id.tvLogOut, 6);
        sViewsWithIds.put(R.id.lockCategory, 7);
        sViewsWithIds.put(R.id.changePlayer, 8);
        sViewsWithIds.put(R.id.changePass, 9);
        sViewsWithIds.put(R.id.userInfo, 10);
        sViewsWithIds.put(R.id.autoUpdate, 11);
        sViewsWithIds.put(R.id.goToSite, 12);
        sViewsWithIds.put(R.id.scanLayout, 13);
        sViewsWithIds.put(R.id.loginScanImg, 14);
        sViewsWithIds.put(R.id.loginScanImg2, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus slots 1 to 15 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameters, not slot order. arabicLanguage
        // takes slot 2 and autoPlayOff slot 5, while goToSite, the eighth argument, takes slot 12
        // from its table entry above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the root's layout tag and then calling setRootTag lets this binding be looked
        // up from the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 1, set here, keeps hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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
            // Returns true for any id and keeps nothing.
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
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for search_fragment. A static table assigns each of the 42 views with ids a
 * slot from 1 to 42, and the public constructor has mapBindings walk the root and fill a 43-slot
 * array. The private constructor then casts those slots into the parent's fields in the parent's
 * parameter order, which differs from slot order. Construction ends by tagging the root with this
 * binding and calling invalidateAll. The only mutable state is the dirty flag, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package com.zalveTor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveTor.app.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // searchEt takes slot 1 and edSearch slot 2, but the parent's constructor wants edSearch
        // as its 39th view and searchEt as its 41st, so the casts below pull bindings[2] and
        // bindings[1] in that order.
        sViewsWithIds.put(R.id.searchEt, 1);
        sViewsWithIds.put(R.id.edSearch, 2);
        // Keys btn0 to btn9 fill slots 3 to 12, so up to btnD a key's slot is its parameter
        // position plus 2: btnA is parameter 11 and slot 13. From btnE to btnS the offset drops to
        // 1 because btnDelete is passed earlier, and from btnT on it is 0 after btnSpace.
        sViewsWithIds.put(R.id.btn0, 3);
        sViewsWithIds.put(R.id.btn1, 4);
        sViewsWithIds.put(R.id.btn2, 5);
        sViewsWithIds.put(R.id.btn3, 6);
        sViewsWithIds.put(R.id.btn4, 7);
        sViewsWithIds.put(R.id.btn5, 8);
        sViewsWithIds.put(R.id.btn6, 9);
        sViewsWithIds.put(R.id.btn7, 10);
        sViewsWithIds.put(R.id.btn8, 11);
        sViewsWithIds.put(R.id.btn9, 12);
        sViewsWithIds.put(R.id.btnA, 13);
        sViewsWithIds.put(R.id.btnB, 14);
        sViewsWithIds.put(R.id.btnC, 15);
        sViewsWithIds.put(R.id.btnD, 16);
        sViewsWithIds.put(R.id.btnE, 17);
        sViewsWithIds.put(R.id.btnF, 18);
        sViewsWithIds.put(R.id.btnG, 19);
        sViewsWithIds.put(R.id.btnH, 20);
        sViewsWithIds.put(R.id.btnI, 21);
        sViewsWithIds.put(R.id.btnJ, 22);
        sViewsWithIds.put(R.id.btnK, 23);
        sViewsWithIds.put(R.id.btnL, 24);
        sViewsWithIds.put(R.id.btnM, 25);
        sViewsWithIds.put(R.id.btnN, 26);
        sViewsWithIds.put(R.id.btnO, 27);
        sViewsWithIds.put(R.id.btnP, 28);
        sViewsWithIds.put(R.id.btnQ, 29);
        sViewsWithIds.put(R.id.btnR, 30);
        sViewsWithIds.put(R.id.btnS, 31);
        sViewsWithIds.put(R.id.btnT, 32);
        sViewsWithIds.put(R.id.btnU, 33);
        sViewsWithIds.put(R.id.btnV, 34);
        sViewsWithIds.put(R.id.btnW, 35);
        sViewsWithIds.put(R.id.btnX, 36);
        sViewsWithIds.put(R.id.btnY, 37);
        sViewsWithIds.put(R.id.btnZ, 38);
        // btnSpace and btnDelete come after the letters here, at slots 39 and 40, yet they are
        // passed as the 31st and 15th parameters.
        sViewsWithIds.put(R.id.btnSpace, 39);
        sViewsWithIds.put(R.id.btnDelete, 40);
        sViewsWithIds.put(R.id.progress, 41);
        sViewsWithIds.put(R.id.searchRv, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The table is built once per class in the static block and shared by every instance; only the
     * bindings array is per instance.
     */
    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root slot plus the 42 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable variables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view under its own key, where
        // DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that runs executeBindings only while
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, so a clear in executeBindings
        // cannot interleave with a set in invalidateAll.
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
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

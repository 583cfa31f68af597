/*
 * Fills the six binding slots of fragment_qa_data from the root. Slot 0 is the ConstraintLayout
 * root, slot 1 the SmartRefreshLayout, slots 2 and 3 the refresh header and footer, and slots 4
 * and 5 the views registered by id. The header and footer slots are wrapped in their own view
 * bindings only when present. There are no variables or observed fields, so one dirty flag is set
 * by invalidateAll and cleared by executeBindings without any view updates.
 */
package com.draremex.saas.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;

public class FragmentQaDataBindingImpl extends FragmentQaDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 and 5 have id entries; slots 1 to 3 are filled by mapBindings without one.
        // The id table and the count of 6 in the constructor must change together.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_data, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding mboundView11;

    public FragmentQaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout comes from slot 1, not from the id table, so it depends on mapBindings
        // having filled that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A null slot leaves the field null instead of calling bind on null, which is why both
        // header and footer fields are marked @Nullable.
        this.mboundView1 = bindings[2] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
        // Both the refresh layout and the root have their tags cleared only after their slots have
        // been read.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 in the constructor means no field is observed, so no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does; the views keep whatever the fragment
            // sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the concrete category binding from a six-slot array filled by
 * ViewDataBinding.mapBindings. Slot 0 is the root ConstraintLayout, slot 1 the refresh layout,
 * slots 2 and 3 the included header and footer, slot 4 the list and slot 5 the empty text. The
 * constructor binds the header and footer when they are present and then marks the binding
 * pending. No variables or fields are observed, so executeBindings only clears the pending flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding;
import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFindCategoryBindingImpl extends FragmentFindCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list and the empty text are found by id; the remaining slots come from layout
        // tags.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_data, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final LayoutSmartrefreshFooterBinding mboundView11;

    public FragmentFindCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFindCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (the empty text) comes before bindings[4] (the list) because the arguments
        // follow the constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the refresh layout.
        this.mboundView0.setTag(null);
        // Bound only when the slot was filled; otherwise the field stays null.
        this.mboundView1 = (bindings[2] != null) ? LayoutSmartrefreshHeaderBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? LayoutSmartrefreshFooterBinding.bind((View) bindings[3]) : null;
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; only the pending flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

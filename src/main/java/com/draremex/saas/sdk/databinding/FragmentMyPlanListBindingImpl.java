/*
 * Binds fragment_my_plan_list over six view slots and wraps two of them in their own bindings from
 * the core module. mapBindings places the two ids in sViewsWithIds at slots 4 and 5 and fills the
 * other slots while walking the tree. The constructor hands slots 5, 4 and 1 to the superclass,
 * and slots 2 and 3 become header and footer bindings. mDirtyFlags, under a lock on this, is the
 * only mutable state, and executeBindings just clears it.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class FragmentMyPlanListBindingImpl extends FragmentMyPlanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView and the empty-data text are found by id. Slots 0 to 3 are used for
        // the root, the refresh layout and the header and footer views, so the size 6 passed below
        // covers slots 0 to 5.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_data, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The header and footer bindings are nullable because each is built only when its slot was
     * filled.
     */
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding mboundView11;

    public FragmentMyPlanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view is wrapped by its own binding class only when mapBindings found it. Otherwise
        // the field stays null and bind is never called with null.
        this.mboundView1 = (bindings[2] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
        // Like the root, the refresh layout's plain tag is cleared after mapping has used it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules a rebind, which only clears
        // them.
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
        // Nothing is stored; any variable id is accepted without affecting the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction, so the binding reports pending work until executeBindings
     * first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an already-inflated excellent-course outer item layout to typed view references. The
 * public constructor walks the root's view tree with mapBindings, filling a seven-slot array where
 * slot 0 holds the root and slots 1 to 6 come from sViewsWithIds. The private constructor then
 * hands those slots to the parent's fields. The layout declares no variables, so the invalidate,
 * rebind and execute cycle only sets and clears mDirtyFlags and touches no views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemHomeExcellentCourseOuterBindingImpl extends ItemHomeExcellentCourseOuterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a fixed slot in the bindings array. These slot numbers must match
        // the indexes read in the private constructor, or a field receives the wrong view or a
        // cast fails.
        sViewsWithIds.put(R.id.rl_excellent_top, 1);
        sViewsWithIds.put(R.id.iv_shield, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.ll_sub_item, 6);
    }

    public ItemHomeExcellentCourseOuterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeExcellentCourseOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[3] (iv_arrow) comes before bindings[2] (iv_shield).
        super(bindingComponent, root, 0
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.draremex.saas.sdk.home.adapter.MultiItemLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.contentPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the initial all-ones value, so any nonzero flag still reads
                // as pending work until executeBindings clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

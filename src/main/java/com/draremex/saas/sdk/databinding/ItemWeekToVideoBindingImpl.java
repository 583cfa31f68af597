/*
 * Locates the views of item_week_to_video in an inflated tree and passes them, correctly typed, to
 * the abstract binding's constructor. A static table assigns each view id a slot, mapBindings
 * fills a 10-slot array from the tree, and the private constructor reads each slot. The dirty flag
 * only records whether a rebind is pending: construction sets it and executeBindings clears it.
 * Variables and field changes never affect it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemWeekToVideoBindingImpl extends ItemWeekToVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, cast to ShadowLayout below, so the ids use slots 1 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.tvItemType, 2);
        sViewsWithIds.put(R.id.clLiveInfo, 3);
        sViewsWithIds.put(R.id.ivLiveCapture, 4);
        sViewsWithIds.put(R.id.tvCourseName, 5);
        sViewsWithIds.put(R.id.tvCourseTime, 6);
        sViewsWithIds.put(R.id.tvCourseCompulsory, 7);
        sViewsWithIds.put(R.id.tvCourseCert, 8);
        sViewsWithIds.put(R.id.llLiveSubject, 9);
    }

    public ItemWeekToVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine view ids plus the root in slot 0, so the highest slot, 9 for
        // llLiveSubject, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWeekToVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observed local fields. Arguments follow the parent's parameter order, not
        // slot order. For example, the first parameter, clLiveInfo, takes bindings[3] because
        // R.id.clLiveInfo is registered under 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the root's plain tag once the views are resolved. setRootTag then stores this
        // binding on root for later retrieval from the view.
        this.slRoot.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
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
        // Returns true for any id without storing the value, so no variable can change the views.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no views, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

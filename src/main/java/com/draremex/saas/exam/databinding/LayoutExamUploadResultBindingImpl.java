/*
 * Connects the layout_exam_upload_result views to the fields of its abstract base and keeps a
 * one-bit dirty state, but executeBindings has no view updates to make and only clears that state.
 * The public constructor has ViewDataBinding.mapBindings walk the root into a five-slot array. The
 * private constructor casts those slots into the base fields, then calls invalidateAll to mark the
 * state dirty and ask for a rebind.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class LayoutExamUploadResultBindingImpl extends LayoutExamUploadResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views found by id. Slot 0 is the root LinearLayout, so the array size
        // given to mapBindings is 5, covering slots 0 to 4.
        sViewsWithIds.put(R.id.rvFileUp, 1);
        sViewsWithIds.put(R.id.rvFileUpOther, 2);
        sViewsWithIds.put(R.id.tvFileUpPingYuTitle, 3);
        sViewsWithIds.put(R.id.tvFileUpPingYu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutExamUploadResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutExamUploadResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: slot 4 goes to
        // tvFileUpPingYu and slot 3 to tvFileUpPingYuTitle. Both are TextViews, so swapping the
        // indices would still compile and silently exchange them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer sets every dirty bit, but it runs before this constructor body, so
        // this call narrows the state to 0x1.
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
            // Any nonzero bit counts as pending; executeBindings is the only method here that
            // returns the flags to 0.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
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

/*
 * Binds the seven id-bearing views of an inflated layout with a ConstraintLayout root into the
 * AppDialogBinding fields, and tracks one dirty flag. The static table sets the slot for each id,
 * and the private constructor casts the slots in AppDialogBinding's parameter order. No variables
 * or observed fields are bound, so a binding pass only clears the flag that invalidateAll raised.
 */
package com.draremex.saas.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class AppDialogBindingImpl extends AppDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included-layout table reaches mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this table. For example, btnNegative sits in slot 5 but is the first
        // view argument.
        sViewsWithIds.put(R.id.flCustomView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.vHSepLine, 4);
        sViewsWithIds.put(R.id.btnNegative, 5);
        sViewsWithIds.put(R.id.vVSepLine, 6);
        sViewsWithIds.put(R.id.btnPositive, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots is the seven table entries plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is btnNegative (5), btnPositive (7), flCustomView (1), tvContent (3),
        // tvTitle (2), vHSepLine (4), vVSepLine (6). A mismatch would give a field the wrong view
        // or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain tag that mapping used, before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by raising the dirty flag.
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
            // This is true until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

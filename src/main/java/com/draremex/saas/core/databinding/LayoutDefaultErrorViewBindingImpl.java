/*
 * Concrete binding for the default error view, with no variables or observed fields, so its work
 * is finding views and tracking a dirty flag. The public constructor maps the tree into four slots
 * and passes the three children to the base class: slot 0 is the root ConstraintLayout, followed
 * by the image, text and button. invalidateAll sets the flag and requests a rebind.
 * executeBindings only clears the flag, and hasPendingBindings reads it.
 */
package com.draremex.saas.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public class LayoutDefaultErrorViewBindingImpl extends LayoutDefaultErrorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the IDs here, not the order of the base constructor's
        // parameters, so btn_empty is slot 3.
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_empty, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDefaultErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root slot plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnEmpty comes first in the base constructor but lives in slot 3. Swapping these indices
        // would hand the wrong view to each field or fail the cast.
        super(bindingComponent, root, 0
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root view,
        // so a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. hasPendingBindings treats any nonzero value as
                // pending.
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
            // No variables means nothing to write into the views; executing only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}

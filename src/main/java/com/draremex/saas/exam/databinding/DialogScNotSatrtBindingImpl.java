/*
 * Binds the dialog_sc_not_satrt views, which carry no data variables. sViewsWithIds gives five
 * view IDs the slots 1 to 5, mapBindings collects them into a six-slot array with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot to its field type.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings. That makes it the only state
 * hasPendingBindings reads.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogScNotSatrtBindingImpl extends DialogScNotSatrtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the private constructor reads. For example, R.id.time
        // maps to 4, which becomes the time TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitle, 2);
        sViewsWithIds.put(R.id.llMiddle, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    /**
     * The initial -1 has every bit set, so the binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    public DialogScNotSatrtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogScNotSatrtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag from the root ConstraintLayout, then setRootTag associates this binding
        // with root.
        this.content.setTag(null);
        setRootTag(root);
        // Called only after all views are stored, so the scheduled rebind runs against a complete
        // binding.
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
        // Accepts any variableId and reports success while storing nothing. The layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change asks for a rebind.
        return false;
    }
}

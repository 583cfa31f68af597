/*
 * Builds the concrete binding for dialog_ai_have_commit. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a six-slot array. sViewsWithIds places the five
 * named views in slots 1 to 5, and slot 0 holds the root RelativeLayout. The private constructor
 * casts the slots into the parent's fields in alphabetical order. A single dirty flag records
 * whether a rebind is pending; executeBindings only clears it, since no views are bound to data.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class DialogAiHaveCommitBindingImpl extends DialogAiHaveCommitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5, and slot 0 is the root, which is why 6 is passed as the array
        // size. For example, R.id.close is slot 5, which becomes the first argument to the parent
        // constructor.
        sViewsWithIds.put(R.id.llToCom, 1);
        sViewsWithIds.put(R.id.noGood, 2);
        sViewsWithIds.put(R.id.good, 3);
        sViewsWithIds.put(R.id.veryGood, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAiHaveCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAiHaveCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of layout order: 3 for good, 1 for llToCom, 2 for noGood and 4 for
        // veryGood, matching the parent's alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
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
            // The flag starts with every bit set, then becomes 0x1 through invalidateAll and 0
            // after executeBindings. Only at 0 does this return false.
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
        // No observables are registered, since the local field count is 0, so no change ever needs
        // a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the portal item layout. It collects six views in one mapBindings pass,
 * hands five of them to the parent's fields and keeps the root FrameLayout to itself. The layout
 * has no variables or expressions, so the dirty flags only record whether a rebind was requested.
 * invalidateAll sets bit 0x1, hasPendingBindings reports any set bit, and executeBindings clears
 * the flags without touching any view.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemStudyClassPortalBindingImpl extends ItemStudyClassPortalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, ids take slots
        // 1 to 5, and that is why mapBindings is given a count of 6.
        sViewsWithIds.put(R.id.portal_container, 1);
        sViewsWithIds.put(R.id.plan_entrance, 2);
        sViewsWithIds.put(R.id.course_entrance, 3);
        sViewsWithIds.put(R.id.question_entrance, 4);
        sViewsWithIds.put(R.id.micro_lectures_entrance, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemStudyClassPortalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array slots must match sViewsWithIds (3 course, 5 micro lectures, 2 plan, 1 container, 4
     * question). They are reordered here to fit the parent constructor's argument order.
     */
    private ItemStudyClassPortalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

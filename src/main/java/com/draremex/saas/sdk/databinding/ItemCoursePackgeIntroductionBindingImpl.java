/*
 * Builds the binding by walking the inflated tree once, putting each view with a known id into a
 * slot of an array, and passing those views up to the parent class. No variables or expressions
 * are bound, so the dirty flag only marks that one empty binding pass is still due. invalidateAll
 * sets the flag and schedules the pass, and executeBindings clears it.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemCoursePackgeIntroductionBindingImpl extends ItemCoursePackgeIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots for mapBindings below. Slot 0 is the root, so the array needs 4 slots:
        // the root, name at 1, explosion_bt at 2 and introduction_content at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.explosion_bt, 2);
        sViewsWithIds.put(R.id.introduction_content, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCoursePackgeIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoursePackgeIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: explosionBt is slot 2
        // while name is slot 1.
        super(bindingComponent, root_, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root_);
        // invalidate at the end of super constructor for force a first data binding execution
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only resets the flag; the lock keeps this write and the
        // reads in hasPendingBindings consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Reports success for any variableId while storing nothing, as this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

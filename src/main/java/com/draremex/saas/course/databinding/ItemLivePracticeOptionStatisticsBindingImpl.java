/*
 * Implements the option statistics binding. ViewDataBinding.mapBindings walks the inflated tree
 * once into a four-slot array, with slot 0 for the root LinearLayout and slots 1 to 3 for the ids
 * listed in sViewsWithIds, and those views are passed to the parent's final fields. No variables
 * are declared, so binding passes only manage mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.practice.ProgressView;

public class ItemLivePracticeOptionStatisticsBindingImpl extends ItemLivePracticeOptionStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOptionName, 1);
        sViewsWithIds.put(R.id.pvPersonCount, 2);
        sViewsWithIds.put(R.id.tvPercent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLivePracticeOptionStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLivePracticeOptionStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order of pvPersonCount, tvOptionName, tvPercent, so
        // the slots are read as 2, 1, 3: R.id.pvPersonCount was mapped to 2 and R.id.tvOptionName
        // to 1 above.
        super(bindingComponent, root, 0
            , (ProgressView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Nothing is kept; any id and value yield true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

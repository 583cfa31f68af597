/*
 * Binds the search-tenant layout, which has no variables or expressions. Its only runtime job is
 * to forward bindings to the empty-state stub once that stub is inflated. The constructor pulls
 * five views out of the mapped array, wraps the ViewStub in a proxy tied to this binding, and then
 * invalidates. Dirty tracking uses a single flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public class ActivitySearchTenantBindingImpl extends ActivitySearchTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 4 are found through these ids,
        // giving five slots in total.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.rvResult, 3);
        sViewsWithIds.put(R.id.vsEmpty, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySearchTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub to this binding, so the content binding created when the stub inflates is
        // attached to this one.
        this.vsEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full invalidation.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being inspected, because no expression depends on
            // them.
            mDirtyFlags = 0;
        }
        // Binding the stub's content is skipped while vsEmpty.getBinding() is null.
        if (this.vsEmpty.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsEmpty.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

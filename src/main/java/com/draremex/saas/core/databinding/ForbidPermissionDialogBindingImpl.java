/*
 * Binds a dialog layout whose views carry the ids title, content, line and determine. The public
 * constructor walks the root once to find those views and passes them to the superclass. It then
 * tags the root with this binding and queues a first binding pass. The binding has no variables or
 * expressions, so that pass only clears the dirty flag.
 */
package com.draremex.saas.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class ForbidPermissionDialogBindingImpl extends ForbidPermissionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // taken by the root, so the ids fill slots 1 to 4, and the array size passed below is 5.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.determine, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists
     * until executeBindings runs. After that, invalidateAll only ever sets bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here, so repeated
        // invalidations share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions there is nothing to push into the views; zeroing the flags is the
        // whole pass and makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ForbidPermissionDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sIncludes is null because the layout has no included bindings to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForbidPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the layout tag on contentContainer after mapping. setRootTag then stores this
        // binding on root so it can be found from the view, and invalidateAll queues the first
        // pass.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

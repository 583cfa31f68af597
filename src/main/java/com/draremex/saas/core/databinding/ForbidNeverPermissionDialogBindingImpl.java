/*
 * Concrete binding for forbid_never_permission_dialog. mapBindings fills a seven-slot array from
 * the static id table, and the private constructor casts the slots into the parent's fields. The
 * root is exposed as contentContainer rather than kept in a private field. There are no variables
 * or observed fields, so mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package com.draremex.saas.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class ForbidNeverPermissionDialogBindingImpl extends ForbidNeverPermissionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 must match the casts below; for example, R.id.setting maps to 6, so
        // bindings[6] is passed as setting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.vSepLine, 4);
        sViewsWithIds.put(R.id.forbid, 5);
        sViewsWithIds.put(R.id.setting, 6);
    }

    public ForbidNeverPermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForbidNeverPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // contentContainer is the root, so its cleared tag is at once replaced with this binding
        // by setRootTag.
        this.contentContainer.setTag(null);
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

    /**
     * Nothing is bound from code; a pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_user_protocol that collects the root and six views into a 7-slot
 * array and passes them to the superclass constructor. The static table gives each view id a slot
 * from 1 to 6, leaving slot 0 for the ConstraintLayout root. The instance keeps a dirty flag to
 * report pending bindings; executeBindings only resets that flag to zero.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public class DialogUserProtocolBindingImpl extends DialogUserProtocolBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * For example, R.id.btnProtocolNo maps to slot 4, and the constructor reads bindings[4] as the
     * first TextView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProtocolTitle, 1);
        sViewsWithIds.put(R.id.tvProtocolContent, 2);
        sViewsWithIds.put(R.id.dividerProtocol1, 3);
        sViewsWithIds.put(R.id.btnProtocolNo, 4);
        sViewsWithIds.put(R.id.dividerProtocol2, 5);
        sViewsWithIds.put(R.id.btnProtocolYes, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUserProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUserProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: slots 4, 6, 3, 5, 2, 1. 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the field initializer set all bits, so a rebind is reported as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes flag changes from one thread visible to the others.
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
        // Ignores variableId and variable and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Marks the binding clean without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

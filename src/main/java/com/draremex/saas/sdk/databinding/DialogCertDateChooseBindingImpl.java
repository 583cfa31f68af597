/*
 * Concrete binding for dialog_cert_date_choose, which declares no variables. It maps the root, the
 * included title picker, the date wheel and the tab bar into slots, and links the title picker as
 * a child binding. Invalidation, pending checks, lifecycle and execution are passed on to that
 * child. mDirtyFlags tracks pending work: invalidateAll sets 0x2, a child change ORs in 0x1, and
 * executeBindings resets it before running the child. Each flag access is synchronized on this.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogCertDateChooseBindingImpl extends DialogCertDateChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the included title picker, 2 datePicker and 3
        // tabPeriod. mapBindings is therefore called with a count of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_picker"},
                new int[] {1}, new int[] {R.layout.layout_title_picker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.tabPeriod, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogCertDateChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCertDateChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, index 0, which onFieldChange maps to
        // clPickerTitle.
        super(bindingComponent, root, 1
            , (com.draremex.saas.sdk.databinding.LayoutTitlePickerBinding) bindings[1]
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // The child is linked as contained before invalidateAll, which also calls
        // clPickerTitle.invalidateAll.
        setContainedBinding(this.clPickerTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        clPickerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first under the lock; the child's pending state is
        // checked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clPickerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clPickerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClPickerTitle((com.draremex.saas.sdk.databinding.LayoutTitlePickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClPickerTitle(com.draremex.saas.sdk.databinding.LayoutTitlePickerBinding ClPickerTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before the child executes means a change reported during execution sets a new
        // bit and keeps the binding pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(clPickerTitle);
    }
}

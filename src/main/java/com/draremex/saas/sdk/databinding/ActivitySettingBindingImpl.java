/*
 * Binds the settings screen layout to its view fields and an included title bar. mapBindings fills
 * a 14-slot array: the root LinearLayout at 0, the title bar include at 1 (from sIncludes), and
 * twelve views found by id at 2 through 13 (from sViewsWithIds). The private constructor hands
 * those slots to the superclass. With no variables or expressions, the dirty flags only record a
 * title bar change (0x1) or a full invalidation (0x2). executeBindings clears them and runs the
 * title bar's own bindings.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 14 passed to mapBindings, since both describe the same slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the layout holding the include, and the include's binding object is stored at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        // Views that carry only an id, not a binding tag, are found through this id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAccountSecurity, 2);
        sViewsWithIds.put(R.id.tvAccountSecurity, 3);
        sViewsWithIds.put(R.id.llPrivacyAgreement, 4);
        sViewsWithIds.put(R.id.tvPrivacyAgreement, 5);
        sViewsWithIds.put(R.id.llSelfCollect, 6);
        sViewsWithIds.put(R.id.llThirdDataCollect, 7);
        sViewsWithIds.put(R.id.llAboutUs, 8);
        sViewsWithIds.put(R.id.tvAboutUs, 9);
        sViewsWithIds.put(R.id.llYSSetting, 10);
        sViewsWithIds.put(R.id.tvYSSetting, 11);
        sViewsWithIds.put(R.id.tvModifyCompany, 12);
        sViewsWithIds.put(R.id.tvLoginOut, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar. The casts follow the superclass
        // parameter order rather than slot order, so each slot must stay paired with its
        // parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read, so the root's tag is free again.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so rebinds and lifecycle reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so this stays true until both bindings have run.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; any other field id
        // returns false and schedules nothing.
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
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared before the child's bindings
            // run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner hierarchy) {
        // Forwarding the owner lets the included title bar observe with the same lifecycle.
        super.setLifecycleOwner(hierarchy);
        this.titleBar.setLifecycleOwner(hierarchy);
    }
}

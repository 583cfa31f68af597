/*
 * Finds the title-bar include and 17 views with ids in the inflated activity_mine_info tree,
 * stores them, and keeps the title bar binding in step with this one. Construction maps the tree
 * into a 19-slot array, casts each slot into its field, links titleBar as a contained binding,
 * then invalidates once so that a first pass is scheduled. The layout binds no expressions of its
 * own, so mDirtyFlags only signals that a pass is due. executeBindings clears it and runs
 * titleBar's pending work, and invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * titleBar.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.sdk.BR;

public class ActivityMineInfoBindingImpl extends ActivityMineInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are: 0 for the root, 1 for the title-bar include, and 2 to 18 for the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Plain R here is the core module's, which owns include_title_bar; ids from this module
        // stay fully qualified as com.draremex.saas.sdk.R.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        // The root in slot 0 holds the include, whose binding goes to slot 1.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, tvName goes to slot 7,
        // which becomes the 17th view argument below.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.scroll, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llHead, 3);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.ivHead, 4);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.dHead, 5);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llName, 6);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvName, 7);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.ivNameArrow, 8);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvGender, 9);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvMobile, 10);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvEmail, 11);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.dCompanyTitle1, 12);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvCompany, 13);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvOrg, 14);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.ivOrgArrow, 15);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvJob, 16);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvJobLevel, 17);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvJobNum, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array in the slot order set above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, not in slot order. The
        // local field count of 1 covers titleBar as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.draremex.saas.sdk.mine.DividerView) bindings[5]
            , (com.draremex.saas.core.ui.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // This lets changes in the title bar reach onFieldChange here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll narrows it to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it, and it means a full rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the title bar also counts, even when no bit here is set.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // A whole-binding change from titleBar sets 0x1. A specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that observers in the title bar follow the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives meanwhile sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

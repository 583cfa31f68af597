/*
 * Finds the title-bar include, the tab strip and the pager in the inflated activity_my_plan_list
 * tree, and keeps the title bar binding in step with this one. Construction maps the tree into a
 * 4-slot array, links titleBar as a contained binding, then invalidates once to schedule the first
 * pass. No expressions are bound here, so executeBindings only clears mDirtyFlags and runs
 * titleBar's pending work.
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

public class ActivityMyPlanListBindingImpl extends ActivityMyPlanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 for the root, 1 for the title-bar include, 2 for the tab strip and
        // 3 for the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Plain R is the core module's; this module's ids below use com.draremex.saas.sdk.R.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The snake_case ids tab_bt and view_pager_container reach the fields tabBt and
        // viewPagerContainer through these slots.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tab_bt, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.view_pager_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means titleBar is watched as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // This lets title bar changes reach onFieldChange here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the title bar also counts, even with no bit set here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and nothing is stored.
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
        // Only a whole-binding change sets 0x1. Any specific field id returns false.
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
        // The owner is forwarded so that the title bar's observers share it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change made during the child's pass survives for
            // the next one.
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

/*
 * Concrete binding for activity_all_courses, built the same way as ActivityAddCertBindingImpl.
 * mapBindings fills a four-slot array from the inflated tree, the private constructor casts the
 * slots into the parent's fields, and invalidateAll then schedules a first pass. The layout has no
 * variables, so each pass only pushes pending work into the included title bar binding. Dirty
 * state lives in mDirtyFlags under synchronized(this): 0x2 means a full invalidation, and 0x1
 * means a whole-object change of the title bar.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import com.draremex.saas.sdk.BR;

public class ActivityAllCoursesBindingImpl extends ActivityAllCoursesBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            4);
        // Slot 1 holds the include, and slot 0 is the root that contains it.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1},
            new int[] { com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 2 and 3, which must match the casts in the private constructor.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tab_bt, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.view_pager_container, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityAllCoursesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to fit the parent's parameter order: tabBt comes from
        // slot 2, titleBar from slot 1 and viewPagerContainer from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the title bar to this binding so its rebind requests come through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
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
        // A title bar with pending work keeps this method returning true even after this binding's
        // own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any id without storing a
        // value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the single field counted by the 1 passed to
                // super.
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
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
            // Reset before forwarding, so a change raised during the pass sets the flags again for
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}

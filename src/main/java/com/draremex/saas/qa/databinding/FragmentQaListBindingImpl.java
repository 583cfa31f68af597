/*
 * Concrete binding for R.layout.fragment_qa_list that finds its four tracked views once and then
 * manages rebinding state. The constructor has ViewDataBinding.mapBindings collect the root
 * LinearLayout, the included title bar binding, the tabs and the pager into a four-slot array. It
 * hands these to the base constructor, registers the title bar as a contained binding and queues a
 * first rebind. mDirtyFlags is guarded by synchronized(this): invalidateAll and title bar change
 * events set bits, hasPendingBindings reads them together with the title bar's own state, and
 * executeBindings clears them and flushes the title bar.
 */
package com.draremex.saas.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;
import com.draremex.saas.qa.BR;

public class FragmentQaListBindingImpl extends FragmentQaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots match the array size passed to mapBindings. Slot 0, the root, holds one
        // include, include_title_bar, whose binding lands at index 1 and is inflated from the
        // layout id given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        // These views are found by id rather than by tag. R.id.tab_bt goes to index 2 and
        // R.id.view_pager_container to index 3, and the constructor's casts read the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bt, 2);
        sViewsWithIds.put(R.id.view_pager_container, 3);
    }
    /**
     * The root LinearLayout is kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the title bar, matching case 0 in
        // onFieldChange. Arguments follow the base constructor's order, not the array indexes, so
        // tabBt takes bindings[2] and titleBar takes bindings[1].
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Makes the title bar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so a later DataBindingUtil lookup from that view
        // returns it.
        setRootTag(root);
        // Runs last, after every field is set, because it touches titleBar and queues
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x2. That is still
                // non-zero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its views would not refresh on the next
        // pass.
        titleBar.invalidateAll();
        // Queues executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks the title bar outside
            // the lock. Pending work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: every id returns true, and no flag or view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false, so no rebind
        // is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0x1. Any other fieldId returns false and leaves the flags alone.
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
        // Passes the owner on to the title bar so both bindings use the same one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the flush
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, right after this binding's own pass, which
        // writes nothing.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

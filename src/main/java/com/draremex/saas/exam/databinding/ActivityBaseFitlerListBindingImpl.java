/*
 * Binds the base filter list layout through a 7-slot array that holds the root, the refresh
 * layout, its header and footer views, the included filter title bar, the list and the empty text.
 * The title bar is a child binding registered with setContainedBinding and observed as local field
 * 0. A whole-object change to it sets dirty bit 0x1, while invalidateAll sets 0x2 and also
 * invalidates the child. executeBindings clears both bits and then runs the child's pending work,
 * and hasPendingBindings asks the child too, so the parent never reports idle while the title bar
 * still has work.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;

public class ActivityBaseFitlerListBindingImpl extends ActivityBaseFitlerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and its binding lands in slot 4 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"include_filter_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_filter_title_bar});
        // Slots 5 and 6 come after the include's slot 4, and with the root and slots 1 to 3 they
        // fill the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyData, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding mboundView11;

    public ActivityBaseFitlerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseFitlerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.draremex.saas.exam.databinding.IncludeFilterTitleBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 may be empty after mapping; the header and footer bindings then stay null
        // instead of bind being called on null.
        this.mboundView1 = (bindings[2] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
        this.refreshLayout.setTag(null);
        // Registers the title bar as a child of this binding so its work is driven from here.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the title bar's views.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty title bar still
        // reports true.
        if (includeTitleBar.hasPendingBindings()) {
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
        // Forwarded so the included title bar observes the same lifecycle owner as its parent.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.draremex.saas.exam.databinding.IncludeFilterTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.draremex.saas.exam.databinding.IncludeFilterTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-object change (BR._all, value 0) dirties the parent; a change to one
        // property of the child, such as fieldId 4, returns false.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's pending work is still done although
        // this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

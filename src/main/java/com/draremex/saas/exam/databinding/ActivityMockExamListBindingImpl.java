/*
 * Binds the mock exam list layout. The constructor maps the inflated view tree into a seven-slot
 * array, passes the empty-data text, title bar include, recycler view and refresh layout to the
 * parent class, and wraps the refresh header and footer views in their own bindings. The title bar
 * include is registered as a contained binding, so invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are all forwarded to it. A two-bit dirty mask tracks the
 * work: 0x1 marks a replaced title bar object and 0x2 a full invalidation, and executeBindings
 * clears both before running the child.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding;
import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMockExamListBindingImpl extends ActivityMockExamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Index 0 is the root, 1 the refresh layout, 2 and 3 the header
        // and footer views, 4 the title bar include, and 5 and 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include under root slot 0 lands in slot 4 and is bound with
        // include_filter_title_bar, which the constructor then casts to
        // IncludeFilterTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[]{"include_filter_title_bar"},
            new int[]{4},
            new int[]{R.layout.include_filter_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyData, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final LayoutSmartrefreshFooterBinding mboundView11;

    public ActivityMockExamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMockExamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field 0 is the title bar include, and onFieldChange
        // dispatches on that field.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (IncludeFilterTitleBarBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            );
        // Registering the include ties it to this binding's rebind cycle, and invalidateAll and
        // hasPendingBindings below also reach into it.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header and footer wrappers stay null when slots 2 or 3 were not filled by the
        // mapping.
        this.mboundView1 = bindings[2] != null ? LayoutSmartrefreshHeaderBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? LayoutSmartrefreshFooterBinding.bind((View) bindings[3]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 title bar bit, but the 0x2 bit alone
                // still keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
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
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, yet true is returned for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((IncludeFilterTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(IncludeFilterTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only the whole-object signal BR._all marks this binding dirty, and any other field id
        // returns false without touching the mask.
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
            // Flags are cleared first. This layout sets no values of its own, so the only work is
            // running the title bar include's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

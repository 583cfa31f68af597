/*
 * Concrete binding for the exam list layout. It locates views through an include table and an id
 * table, wraps the header and footer views inside the refresh layout in their own bindings, and
 * watches the included title bar as observed local field 0. Invalidation, pending checks,
 * lifecycle owner and binding passes are forwarded to the title bar binding, so both update
 * together. This binding itself sets no view values.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.BR;

public class ActivityExamListBindingImpl extends ActivityExamListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 refresh layout, 2 and 3 header and footer, 4 the title bar, 5 to
        // 7 views found by id; the include entry places include_title_bar from the core module
        // under the root in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {4}, new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.exam.R.id.rvExamList, 5);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.ll_empty, 6);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tv_message, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding mboundView11;

    public ActivityExamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar binding, watched so onFieldChange can mark it
        // dirty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Header and footer bindings are created only when their views were found, otherwise the
        // fields stay null; this class never invalidates or executes them.
        this.mboundView1 = bindings[2] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
        this.refreshLayout.setTag(null);
        // Registers titleBar as a child binding so its changes reach onFieldChange as field 0.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the full invalidation so the title bar redraws along with this layout.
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
        // A pending pass in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observation follows the
        // same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all, meaning all of the title bar's properties changed, sets bit 0x1; a change
        // to one specific field returns false.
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
        // Runs the title bar's pending bindings in the same pass; the flags cleared above,
        // including 0x1 from title bar changes, gate nothing else here.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

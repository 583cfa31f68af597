/*
 * Binds the point-detail screen's views and keeps its included title bar in step with it. The
 * constructor maps the inflated tree into a six-slot array and passes the no-data container,
 * refresh layout, list and title bar to the parent fields. It then registers the title bar as a
 * child binding. A 64-bit dirty mask records pending work: invalidateAll and title-bar change
 * callbacks set bits, and executeBindings clears them before running the child's own bindings.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.sdk.BR;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings; slot 0, the root, includes
        // include_title_bar, and that layout's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {3},
            new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        // Id-only views get fixed slots, llNoData at 4 and rvPointDetail at 5, while slots 1 and 2
        // come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.rvPointDetail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays null when slot 2 is absent from the inflated tree, since the header binding is only
     * created for a non-null view.
     */
    @Nullable
    private final LayoutSmartrefreshHeaderBinding mboundView1;

    public ActivityPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be one more than the highest slot index used above, or mapBindings
        // cannot hold every view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 1 reserves observer slot 0 for the title bar; the casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[2] != null ? LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        // Registers the title bar as a child so later lifecycle-owner and rebind calls on this
        // binding can reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending title-bar bit 0x1 is replaced by the
                // catch-all bit 0x2; the title bar is invalidated separately next.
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
        // A clean parent with a dirty title bar still reports pending work, because the child is
        // asked after the local mask.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false.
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
            // The mask is zeroed before the child runs, so a change reported during the child's
            // pass sets a new bit and calls for another pass.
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
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included title bar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

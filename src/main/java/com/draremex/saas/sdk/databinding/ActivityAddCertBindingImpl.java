/*
 * Concrete binding for activity_add_cert. Construction maps the inflated tree into a four-slot
 * array: the root LinearLayout at 0, the included title bar at 1, and the views with ids at 2 and
 * 3. The constructor hands those slots to the parent, then marks everything dirty so a first
 * binding pass runs. The layout has no variables, so a pass only forwards work to the title bar
 * binding. mDirtyFlags, guarded by synchronized(this), records whether a pass is pending.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.sdk.BR;

public class ActivityAddCertBindingImpl extends ActivityAddCertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the count given to mapBindings. Entry 0 lists the layouts included
        // directly under the root and places include_title_bar in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get a slot here. A new id needs a matching cast in the private
        // constructor.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.rvContent, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvSubmit, 3);
    }
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 makes every bit read as dirty until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the title bar binding is watched as local field
        // 0, the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding so its rebind requests are routed through here.
        setContainedBinding(this.clTitle);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The title bar is invalidated as well, so the
                // rebind reaches it.
                mDirtyFlags = 2L;
        }
        clTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(com.draremex.saas.core.databinding.IncludeTitleBarBinding ClTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false.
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
            // Flags are cleared before the work, so a change raised during the pass sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(clTitle);
    }
}

/*
 * Connects the activity_offline_training view tree to ActivityOfflineTrainingBinding, including
 * the title bar as a child binding. A six-slot table is used: the root in slot 0, the include in
 * slot 1 and four views in slots 2 to 5. mapBindings fills the table, and the constructor passes
 * the slots to the superclass. It then registers titleBar as a contained binding and schedules a
 * first rebind. mDirtyFlags is touched only while synchronized on this. Each lifecycle and rebind
 * call is passed on to titleBar, so parent and child rebind together.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.sdk.BR;

public class ActivityOfflineTrainingBindingImpl extends ActivityOfflineTrainingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings. The include under the root (slot 0)
        // goes to slot 1 and uses the include_title_bar layout from com.draremex.saas.core.R.
        sIncludes =  new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views take slots 2 to 5. For example, bt_enroll goes to slot 5, which the
        // constructor casts to AppCompatButton as btEnroll.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.recycler_view, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.empty_data, 3);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.enrollNum, 4);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.bt_enroll, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOfflineTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root, the include and the four ids above; a smaller value would leave out
        // the highest slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares titleBar as the single observable field, with local field id 0. Slot 1
        // holds an IncludeTitleBarBinding because of the include registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes titleBar a child binding so that its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Comes after setContainedBinding, so the first invalidation also covers titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 marks a titleBar change. Assigning 0x2 drops
                // 0x1, and the next line invalidates the child directly.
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
        // Pending work inside the included title bar makes this binding report pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing anything, because there is no variable field
     * here to assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included title bar so that both observe the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleBar, is dispatched; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1; a change to a single property of the title
        // bar leaves the flags alone and returns false.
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
            // The flags are reset under the lock before the child runs, so a change that arrives
            // later is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings within the same pass as this one.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}

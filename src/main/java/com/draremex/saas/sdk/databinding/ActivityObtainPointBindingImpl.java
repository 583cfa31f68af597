/*
 * Connects the activity_obtain_point view tree to ActivityObtainPointBinding, including the
 * included title bar as a child binding. Static tables give each view id and the include a slot
 * number. The constructor fills the slots with mapBindings, then registers titleBar as a contained
 * binding and schedules a first rebind. Rebinding is driven by mDirtyFlags, which is always read
 * and written while synchronized on this. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to titleBar, so the two bindings stay in step.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.sdk.BR;

public class ActivityObtainPointBindingImpl extends ActivityObtainPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same count given to mapBindings below. setIncludes(0, ...) registers
        // an include under the root view (slot 0): the title bar is placed in slot 1 as a binding
        // for include_title_bar.
        sIncludes =  new ViewDataBinding.IncludedLayouts(14);
        // Takes the layout from com.draremex.saas.core.R, while the view ids below use the fully
        // qualified sdk R. Keep the two separate when editing.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 13 follow the include in slot 1. For example, rvPointDetail goes to slot 13,
        // which the constructor casts to RecyclerView.
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llNetError, 2);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.clPointRule, 3);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvPointTip, 4);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llAllPoint, 5);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvPointNum, 6);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.ivPointNext, 7);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvPointRule, 8);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llMyPoints, 9);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvPointDay, 10);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.ivIsLimit, 11);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llNoData, 12);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.rvPointDetail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityObtainPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 matches the IncludedLayouts size: the root, one include and twelve views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityObtainPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable field, titleBar, which uses local field id 0 in
        // onFieldChange. Slot 1 is cast to IncludeTitleBarBinding rather than a View because the
        // include was registered above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after setContainedBinding, so the first rebind also invalidates titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything needs rebinding; 0x1 marks a titleBar change. Plain
                // assignment drops bit 0x1, and titleBar.invalidateAll on the next line marks the
                // child as dirty on its own.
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
        // A pending change inside the included title bar counts as pending for this binding too,
        // even when its own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because this class holds no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same lifecycle as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, the only field counted in the constructor. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one
        // property of the title bar returns false here.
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
            // Flags are cleared under the lock before the child runs. A change recorded after this
            // point therefore stays set and is handled by a later pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title bar in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}

/*
 * Finds the views and included layouts of activity_message_center in the inflated tree, stores
 * them, and keeps the two included bindings in step with this one. Construction maps the tree into
 * a 7-slot array, casts the slots into fields, links llTips and llTitle as contained bindings,
 * then invalidates everything so that a first pass is scheduled. The layout binds no expressions
 * of its own, so a bit in mDirtyFlags only records that a pass is due. executeBindings clears
 * those bits and runs the pending work of both children, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both children.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 contains item_message_center_header, whose binding goes to slot 3.
        // The next line places include_title_bar, found inside the view in slot 1, into slot 2.
        sIncludes.setIncludes(0, new String[]{"item_message_center_header"}, new int[]{3}, new int[]{R.layout.item_message_center_header});
        sIncludes.setIncludes(1, new String[]{"include_title_bar"}, new int[]{2}, new int[]{com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 4 to 6. Slots 0 and 1 hold the root and the container
        // view, which have no id here.
        sViewsWithIds.put(R.id.btnCleanUnRead, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 7 entries, the same size given to
        // IncludedLayouts, in the slot order set above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is llTips and id 1 is llTitle,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.draremex.saas.sdk.databinding.ItemMessageCenterHeaderBinding) bindings[3]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Registering the included bindings as contained lets their changes reach onFieldChange on
        // this binding.
        setContainedBinding(this.llTips);
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it, and it stands for a full rebind.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        llTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock. The children are asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (llTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTips((com.draremex.saas.sdk.databinding.ItemMessageCenterHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLlTitle((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTips(com.draremex.saas.sdk.databinding.ItemMessageCenterHeaderBinding LlTips, int fieldId) {
        // Only a whole-binding change (BR._all) from llTips sets 0x1 and counts. Any specific
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTitle(com.draremex.saas.core.databinding.IncludeTitleBarBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children, so observers inside the included layouts follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        llTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the children run. A change that arrives meanwhile sets its
            // bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(llTitle);
        ViewDataBinding.executeBindingsOn(llTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTips
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): null
    flag mapping end*/
}

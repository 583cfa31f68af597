/*
 * Concrete binding for the plan-stage item. It maps the layout's tagged views into an array once,
 * passes them up to the base-class fields, and tracks a single dirty-flag word for the rebind
 * cycle. This class handles no variables or observed fields: onFieldChange reports no change, and
 * executeBindings only clears the flag. invalidateAll, hasPendingBindings and executeBindings all
 * touch mDirtyFlags under the object's own lock.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class YhItemMyPlanStageBindingImpl extends YhItemMyPlanStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings builds. Slot 0 is
        // kept for the root, which is why the array size below is 8 for seven ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.out_bg, 2);
        sViewsWithIds.put(R.id.stage_bg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.stage_num, 5);
        sViewsWithIds.put(R.id.stage_total_num, 6);
        sViewsWithIds.put(R.id.explosion_bt, 7);
    }
    @NonNull
    private final com.draremex.saas.core.ui.view.shadow.ShadowLayout shadowLayout;

    public YhItemMyPlanStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view found in sViewsWithIds into its
        // slot of an 8-element array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YhItemMyPlanStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow constructor order: explosionBt, the second view parameter, comes
        // from slot 7, and title, the last, from slot 4. Both tables must change together. The 0
        // says no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view, held as a ShadowLayout. Its tag is cleared once mapping has
        // used it.
        this.shadowLayout = (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        // Records this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Runs after the field initializer has set every bit, narrowing the flags to 0x1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on variables here, so a rebind only resets the flags to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

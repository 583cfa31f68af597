/*
 * Concrete binding for item_my_plan_stand. It maps the view tree into a four-slot array, hands the
 * views to the base in the order the base constructor expects, and keeps a single dirty flag. No
 * data is bound, so executeBindings only clears the flag, and hasPendingBindings treats any
 * nonzero value as pending. Access to the flag is synchronized on this instance.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemMyPlanStandBindingImpl extends ItemMyPlanStandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_container, 1);
        sViewsWithIds.put(R.id.tvHgbz, 2);
        sViewsWithIds.put(R.id.tvHgjl, 3);
    }

    public ItemMyPlanStandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 for the root plus the three ids mapped above. Base argument order
        // differs from slot order: labelContainer takes slot 1 while root takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyPlanStandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the base-class LinearLayout field filled from bindings[0]. It is not the
        // View parameter of the same name that setRootTag receives next, which records this
        // binding on that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

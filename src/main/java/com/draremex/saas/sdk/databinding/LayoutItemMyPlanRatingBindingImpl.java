/*
 * Wires the plan rating item layout into LayoutItemMyPlanRatingBinding. It maps ten slots from an
 * array of root views and stores nine of them in the parent's fields. It keeps the root
 * LinearLayout in mboundView0. The dirty flags only track whether a rebind is pending, because the
 * layout has no expressions and executeBindings does nothing but clear them.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class LayoutItemMyPlanRatingBindingImpl extends LayoutItemMyPlanRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 9 are keyed by id and slot 0 holds the LinearLayout root, giving the ten
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_item_star1, 1);
        sViewsWithIds.put(R.id.iv_item_star2, 2);
        sViewsWithIds.put(R.id.iv_item_star3, 3);
        sViewsWithIds.put(R.id.iv_item_star4, 4);
        sViewsWithIds.put(R.id.iv_item_star5, 5);
        sViewsWithIds.put(R.id.iv_item_grade, 6);
        sViewsWithIds.put(R.id.iv_item_line, 7);
        sViewsWithIds.put(R.id.iv_item_status, 8);
        sViewsWithIds.put(R.id.iv_item_excellent, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, and invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * The roots array is scanned as a whole by mapBindings. root[0] becomes the parent's root, so
     * an empty array throws ArrayIndexOutOfBoundsException.
     */
    public LayoutItemMyPlanRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemMyPlanRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Tags every view in the roots array with this binding.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only zeroes the flags, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

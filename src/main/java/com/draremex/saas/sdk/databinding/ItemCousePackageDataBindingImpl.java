/*
 * Builds the binding with mapBindings, which walks the inflated tree once and fills a 9-slot array
 * with the ShadowLayout root and the eight views that have ids. The constructor then passes those
 * views up in the parent's order. Nothing is bound from data, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemCousePackageDataBindingImpl extends ItemCousePackageDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_content1, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.sub_content2, 5);
        sViewsWithIds.put(R.id.course_progress, 6);
        sViewsWithIds.put(R.id.course_status, 7);
        sViewsWithIds.put(R.id.living_anim, 8);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists, even
     * before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.draremex.saas.core.ui.view.shadow.ShadowLayout mboundView0;

    public ItemCousePackageDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCousePackageDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // For example, course_progress maps to slot 6, so bindings[6] is passed first as
        // courseProgress, while title, in slot 2, goes last.
        super(bindingComponent, root_, 0
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0];
        // The root loses its mapping tag, and setRootTag then links it to this binding, so looking
        // up the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root_);
        // invalidate at the end of super constructor for force a first data binding execution
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // No observable fields are watched (the count passed up is 0), so no change ever dirties
        // this binding.
        return false;
    }
}

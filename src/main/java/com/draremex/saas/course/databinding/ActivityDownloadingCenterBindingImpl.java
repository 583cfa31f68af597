/*
 * Concrete binding for the downloading-center layout. ViewDataBinding.mapBindings fills a
 * thirteen-slot array from the id table in the static block. The private constructor casts twelve
 * of those slots into the parent's fields and keeps the root, slot 0, as a LinearLayoutCompat. No
 * variables or observed fields exist, so the dirty flag only tracks whether a rebind is pending,
 * and executeBindings has nothing to apply.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public class ActivityDownloadingCenterBindingImpl extends ActivityDownloadingCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the twelve ids slots 1 to 12, leaving slot 0 for the root. Adding a view with an id
     * means adding a slot here and raising the array length in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.btnEdit, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.rvDownloading, 5);
        sViewsWithIds.put(R.id.editLayoutBottom, 6);
        sViewsWithIds.put(R.id.cb_all, 7);
        sViewsWithIds.put(R.id.iv_all, 8);
        sViewsWithIds.put(R.id.tvAll, 9);
        sViewsWithIds.put(R.id.tvPauseAll, 10);
        sViewsWithIds.put(R.id.tvPhoneMemory, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }

    public ActivityDownloadingCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityDownloadingCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order and slot order differ. For example, cbAll comes from slot 7 but content
        // from slot 4, and tvDelete from slot 12 is passed before tvPauseAll from slot 10.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (LinearLayoutCompat) bindings[7], (ConstraintLayout) bindings[4], (LinearLayout) bindings[6], (AppCompatImageView) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]
        );
        mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag left on the root view once mapping has found it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }
}

/*
 * Fills the share-result binding from a mapped array of eleven id-tagged views plus the outer
 * ConstraintLayout, and tracks only whether a rebind is pending. Construction maps and casts the
 * views, clears the outer view's tag, records the binding on the root and marks it dirty. Since no
 * variables are bound, executeBindings only resets the dirty flag.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ViewShareExamResultBindingImpl extends ViewShareExamResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivUserAvatar, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.ivExamResult, 3);
        sViewsWithIds.put(R.id.scoreType, 4);
        sViewsWithIds.put(R.id.vContainer, 5);
        sViewsWithIds.put(R.id.ivRenGong, 6);
        sViewsWithIds.put(R.id.tvExamName, 7);
        sViewsWithIds.put(R.id.pcExamScore, 8);
        sViewsWithIds.put(R.id.tvExamScore, 9);
        sViewsWithIds.put(R.id.tvScoreLabel, 10);
        sViewsWithIds.put(R.id.tvExamResultHaveCore, 11);
    }
    /**
     * Outer layout, kept privately because the parent class declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    public ViewShareExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewShareExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the parent's parameter order, not slot order, so
        // ivExamResult comes from slot 3 and tvExamResultHaveCore from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.draremex.saas.core.ui.widget.CircleImageView) bindings[1]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 stays set, which is enough for hasPendingBindings to return true
                // until executeBindings runs.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a rebind only clears the flag, under the same
        // lock as invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

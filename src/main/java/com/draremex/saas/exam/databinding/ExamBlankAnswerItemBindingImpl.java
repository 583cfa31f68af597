/*
 * Binds the exam_blank_answer_item layout, whose root view is itself the ExamTextView (slot 0),
 * with no includes, no id map and no variables. mDirtyFlags is the only state: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings just clears it because nothing is bound.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.view.ExamTextView;

public class ExamBlankAnswerItemBindingImpl extends ExamBlankAnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ExamBlankAnswerItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot: with no include or id table, mapBindings only records the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ExamBlankAnswerItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ExamTextView) bindings[0]);
        // Every bit stays set until invalidateAll below sets the mask to 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        // The root is also tvAnswer, so this clears the tag the root carried for mapping.
        this.tvAnswer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Binds the exam_answer_item layout, which has no data variables. etAnswer and tvAnswerTextCount
 * are mapped to slots 1 and 2, and the root RelativeLayout in slot 0 is kept in a private field
 * instead of a public one. mDirtyFlags is set by invalidateAll and cleared by executeBindings, and
 * that is all hasPendingBindings checks.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ExamAnswerItemBindingImpl extends ExamAnswerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etAnswer, 1);
        sViewsWithIds.put(R.id.tvAnswerTextCount, 2);
    }
    /**
     * Every bit set at start, so the binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public ExamAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root. The cast succeeds only if the layout's root element is a
        // RelativeLayout.
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Last step, so the rebind request comes after layoutRoot and both public views are
        // assigned.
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
            // True for every variableId with nothing stored, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}

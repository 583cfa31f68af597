/*
 * Builds the concrete binding for exam_blank_item: mapBindings fills four slots with the
 * RelativeLayout root and the three id views. The private constructor then hands them to the base
 * class in its own parameter order. No variables, includes or observed fields exist, so
 * mDirtyFlags only records that a first pass is due, and executeBindings just clears it.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ExamBlankItemBindingImpl extends ExamBlankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 hold the label, edit field and count view; the constructor reads bindings[2],
     * [3], [1] to match the base parameters etAnswer, tvAnswerTextCount, tvBlankLabel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvBlankLabel, 1);
        sViewsWithIds.put(R.id.etAnswer, 2);
        sViewsWithIds.put(R.id.tvAnswerTextCount, 3);
    }

    public ExamBlankItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ExamBlankItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag left for mapping; the binding itself is stored by setRootTag
        // below.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the mask to 1 and requests the first rebind.
        invalidateAll();
    }
}

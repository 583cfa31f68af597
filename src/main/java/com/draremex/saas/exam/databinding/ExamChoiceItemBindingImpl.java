/*
 * Concrete binding for exam_choice_item. mapBindings fills a 3-slot array with the root
 * RelativeLayout in slot 0, tvChoice in slot 1 and etvChoice in slot 2, and the private
 * constructor casts the slots into fields. With no variables or observed fields, mDirtyFlags only
 * marks a pending rebind, which executeBindings clears.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;

public class ExamChoiceItemBindingImpl extends ExamChoiceItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Null because no other layouts are included.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvChoice, 1);
        sViewsWithIds.put(R.id.etvChoice, 2);
    }

    public ExamChoiceItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 3 is the root plus the two ids mapped below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ExamChoiceItemBindingImpl.sIncludes, ExamChoiceItemBindingImpl.sViewsWithIds));
    }

    private ExamChoiceItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // bindings[2] goes to etvChoice and bindings[1] to tvChoice, following the superclass
        // parameter order rather than slot order.
        super(dataBindingComponent, view, 0, (ExamTextView)bindings[2], (AppCompatTextView)bindings[1]);
        // -1 marks everything dirty until invalidateAll sets the single bit 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Zero observed fields were declared, so this always returns false.
     */
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}

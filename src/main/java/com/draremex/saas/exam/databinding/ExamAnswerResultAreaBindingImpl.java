/*
 * Builds the concrete binding for exam_answer_result_area: mapBindings fills an 11-slot array from
 * the inflated tree, and the private constructor casts those slots into the base fields. Rebind,
 * lifecycle and change handling are passed on to the nested statistics binding. With no variables,
 * its only state is mDirtyFlags, where 1 marks a change reported by the included binding and 2 a
 * full invalidation.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;
import com.draremex.saas.exam.widget.up.ImageResultLayout;

public class ExamAnswerResultAreaBindingImpl extends ExamAnswerResultAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    /**
     * Maps each view id to its slot in the bindings array; the private constructor reads the same
     * slots (2 to 10), so both must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_exercise_statistics"}, new int[]{1}, new int[]{R.layout.layout_exercise_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAnswerHeader, 2);
        sViewsWithIds.put(R.id.tvMyAnswerLabel, 3);
        sViewsWithIds.put(R.id.isJudging, 4);
        sViewsWithIds.put(R.id.llAiResult, 5);
        sViewsWithIds.put(R.id.aiResult, 6);
        sViewsWithIds.put(R.id.tvMyAnswer, 7);
        sViewsWithIds.put(R.id.imgUpResult, 8);
        sViewsWithIds.put(R.id.tvRefAnswerLabel, 9);
        sViewsWithIds.put(R.id.tvRefAnswerAnswer, 10);
    }

    public ExamAnswerResultAreaBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eleven slots: the root, the included binding and the nine id views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private boolean onChangeFlQuestionStatistics(LayoutExerciseStatisticsBinding layoutExerciseStatisticsBinding, int fieldId) {
        // Only an all-fields notification marks bit 1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included binding is the only work done here, since nothing else is bound in this
        // layout.
        ViewDataBinding.executeBindingsOn(this.flQuestionStatistics);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        return this.flQuestionStatistics.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing a pending bit 1; executeBindings clears every bit
            // either way.
            this.mDirtyFlags = 2L;
        }
        this.flQuestionStatistics.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field (count 1 in the
        // constructor).
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFlQuestionStatistics((LayoutExerciseStatisticsBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so its observers follow the same lifecycle.
        this.flQuestionStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ExamAnswerResultAreaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (TextView) bindings[6], (LayoutExerciseStatisticsBinding) bindings[1], (ImageResultLayout) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[5], (ExamTextView) bindings[7], (AppCompatTextView) bindings[3], (ExamTextView) bindings[10], (AppCompatTextView) bindings[9], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        // Registers this as the container of the included binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.flQuestionStatistics);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

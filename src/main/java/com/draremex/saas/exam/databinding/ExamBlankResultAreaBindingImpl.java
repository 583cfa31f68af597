/*
 * Concrete binding for exam_blank_result_area. The public constructor has mapBindings fill an
 * 8-slot array from the view tree, and the private constructor casts each slot into a field, with
 * slot 1 holding the included statistics binding. mDirtyFlags records pending work as bits.
 * executeBindings clears them and forwards execution to the included binding, which is the only
 * bound content.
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
import com.draremex.saas.exam.widget.up.ImageResultLayout;

public class ExamBlankResultAreaBindingImpl extends ExamBlankResultAreaBinding {
    /**
     * Lists, per parent slot, the layouts included inside that slot.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the statistics binding reported a whole-object change, and bit 0x2 means
     * invalidateAll ran; reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // 8 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(8);
        // Under the root (slot 0), the include lands in slot 1 as a binding object, not as a View.
        sIncludes.setIncludes(0, new String[]{"layout_exercise_statistics"}, new int[]{1}, new int[]{R.layout.layout_exercise_statistics});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 7; each number must match the index cast in the private
        // constructor.
        sViewsWithIds.put(R.id.tvMyAnswerLabel, 2);
        sViewsWithIds.put(R.id.isJudging, 3);
        sViewsWithIds.put(R.id.llAiResult, 4);
        sViewsWithIds.put(R.id.aiResult, 5);
        sViewsWithIds.put(R.id.imgUpResult, 6);
        sViewsWithIds.put(R.id.tvRefAnswerLabel, 7);
    }

    public ExamBlankResultAreaBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ExamBlankResultAreaBindingImpl.sIncludes, ExamBlankResultAreaBindingImpl.sViewsWithIds));
    }

    private ExamBlankResultAreaBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 0, the root, becomes llAnalyzeContainer; the 1 declares one observed field, the
        // statistics binding as local field 0.
        super(dataBindingComponent, view, 1, (TextView)bindings[5], (LayoutExerciseStatisticsBinding)bindings[1], (ImageResultLayout)bindings[6], (TextView)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[7]);
        // All bits stay set until invalidateAll below replaces them with 0x2 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        // Links the statistics binding to this one as a contained binding.
        this.setContainedBinding(this.flQuestionStatistics);
        // Clears the root's tag, then setRootTag stores this binding on the view so it can be
        // looked up from that view.
        this.llAnalyzeContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only BR._all, a change of the whole object, sets bit 0x1 and returns true; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeFlQuestionStatistics(final LayoutExerciseStatisticsBinding layoutExerciseStatisticsBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested run, so a change arriving during it sets a new
            // flag instead of being lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.flQuestionStatistics);
    }

    /**
     * True if this binding's own flags are set or the nested binding has work; the lock is
     * released before the nested check.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.flQuestionStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 is dropped: 0x1 becomes 0x2, since a full
            // rebind covers that change too.
            this.mDirtyFlags = 2L;
        }
        this.flQuestionStatistics.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the statistics binding; any other id returns false.
     */
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeFlQuestionStatistics((LayoutExerciseStatisticsBinding) object, fieldId);
        }
    }

    /**
     * Forwards the owner so the nested binding observes with the same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.flQuestionStatistics.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are declared, so this returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}

/*
 * Binds the views of the choice-result area, a RelativeLayout root with eight id-mapped views and
 * one included statistics layout, and keeps the included binding in step with this one. The
 * constructor maps the inflated tree into ten slots, passes them to the superclass, makes this
 * binding the container of the included one and requests a first rebind. invalidateAll and changes
 * reported by the included binding set bits in mDirtyFlags. executeBindings clears those bits and
 * runs the included binding, and hasPendingBindings reports pending work in either binding.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;

public class ExamChoiceResultAreaBindingImpl extends ExamChoiceResultAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 9 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1 as a
        // LayoutExerciseStatisticsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_exercise_statistics"},
            new int[] {1},
            new int[] { R.layout.layout_exercise_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vChoiceAnswerHeader, 2);
        sViewsWithIds.put(R.id.rlAnswer, 3);
        sViewsWithIds.put(R.id.tvCorrectAnswerLabel, 4);
        sViewsWithIds.put(R.id.tvCorrectAnswer, 5);
        sViewsWithIds.put(R.id.tvMyAnswerLabel, 6);
        sViewsWithIds.put(R.id.tvMyAnswer, 7);
        sViewsWithIds.put(R.id.llMyWhenVer, 8);
        sViewsWithIds.put(R.id.tvMyAnswerWhenVer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExamChoiceResultAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-slot array using sIncludes and sViewsWithIds, and
        // the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExamChoiceResultAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to
        // flQuestionStatistics; each slot index below matches the id map, for example bindings[8]
        // is llMyWhenVer.
        super(bindingComponent, root, 1
            , (com.draremex.saas.exam.databinding.LayoutExerciseStatisticsBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.flQuestionStatistics);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is added when the included binding reports a
                // whole change, giving 0x3 until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        flQuestionStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included statistics binding counts as pending here too, even when
        // this binding's own flags are 0.
        if (flQuestionStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flQuestionStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlQuestionStatistics((com.draremex.saas.exam.databinding.LayoutExerciseStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlQuestionStatistics(com.draremex.saas.exam.databinding.LayoutExerciseStatisticsBinding ViewComponent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id
        // leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // the included statistics layout binds itself
        ViewDataBinding.executeBindingsOn(flQuestionStatistics);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flQuestionStatistics
        flag 1 (0x2L): null
    flag mapping end*/
}

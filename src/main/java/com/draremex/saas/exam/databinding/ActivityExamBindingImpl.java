/*
 * Concrete binding for activity_exam that finds its views once and hands them to the parent
 * constructor. The public constructor walks the inflated tree with mapBindings, which fills a
 * 19-slot array: slot 0 is the root ConstraintLayout and slots 1 to 18 come from the id table
 * below. The layout binds no variables or expressions. The dirty-flag methods therefore only track
 * whether a rebind was requested, and executeBindings clears the flag without writing to any view.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExamBindingImpl extends ActivityExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices cast in the private constructor. For example, R.id.tvExamName goes to slot 11,
        // and bindings[11] is passed on as tvExamName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnBack, 1);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.aiLogo, 2);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnExamAvoidCheat, 3);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tvRemindTime, 4);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.ivTimeBg, 5);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnDeleteErrorExam, 6);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnDeleteCollectExam, 7);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnAnswerCard, 8);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.btnMoreOption, 9);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.title_name, 10);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tvExamName, 11);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tvExamCount, 12);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tvCurrentExamIndex, 13);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.pbCount, 14);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.vpExam, 15);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.llTimeTips, 16);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.tvTimeTips, 17);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.emptyExam, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: one root slot plus the 18 ids listed. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has that class in the layout; a mismatch throws
        // ClassCastException when the binding is created. Zero local fields means no observables
        // are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view so the
        // view can be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending. This
                // overwrites the all-ones initial value. It is written under the same lock that
                // executeBindings uses to clear it.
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
        // There are no variables to store, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; with no expressions there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

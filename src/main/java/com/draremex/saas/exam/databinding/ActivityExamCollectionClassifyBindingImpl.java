/*
 * Concrete binding for activity_exam_collection_classify that maps views to array slots once and
 * passes them to the parent constructor. mapBindings fills a ten-slot array: slot 0 is the root
 * RelativeLayout and slots 1 to 9 are the ids below. There are no variables or expressions, so the
 * dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExamCollectionClassifyBindingImpl extends ActivityExamCollectionClassifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.layout is slot 7, and bindings[7] becomes the ExamWrongClassifyLayout passed as
        // layout2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.exam.R.id.title_bar, 1);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.back, 2);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.ll_center_text, 3);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.title_name, 4);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.title_name_dot, 5);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.iv_title_right, 6);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.layout, 7);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.content, 8);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.rvWrong, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExamCollectionClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids. There are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExamCollectionClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException at creation if a view's class differs from the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.draremex.saas.exam.view.ExamWrongClassifyLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first executeBindings.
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view values depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

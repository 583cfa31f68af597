/*
 * Finds the views of item_week_to_question inside an inflated tree and passes them to the abstract
 * binding's constructor. The static table gives each view id a slot number, mapBindings fills an
 * 11-slot array from the tree, and the private constructor casts each slot to the type the parent
 * expects. A long dirty flag tracks whether a rebind is pending: construction sets it and
 * executeBindings clears it. No variables or observed fields ever change it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemWeekToQuestionBindingImpl extends ItemWeekToQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 holds the root,
        // which is cast to ShadowLayout below, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.tvItemType, 2);
        sViewsWithIds.put(R.id.tvCourseName, 3);
        sViewsWithIds.put(R.id.tvCourseTime, 4);
        sViewsWithIds.put(R.id.tvCourseCompulsory, 5);
        sViewsWithIds.put(R.id.tvCourseCert, 6);
        sViewsWithIds.put(R.id.llLiveSubject, 7);
        sViewsWithIds.put(R.id.llLiveAddress, 8);
        sViewsWithIds.put(R.id.tvCourseAddress, 9);
        sViewsWithIds.put(R.id.tvExamScore, 10);
    }

    public ItemWeekToQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the ten id slots plus slot 0 for the root, so the highest slot, 10
        // for tvExamScore, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWeekToQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observed local fields. Arguments follow the parent's parameter order, not
        // slot order. For example, the second parameter, llLiveAddress, takes bindings[8] because
        // the table stores R.id.llLiveAddress under 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain view tag once the views are resolved. setRootTag then records
        // this binding on root so it can be retrieved from that view.
        this.slRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flag back to 0.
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
        // Accepts every variable id and stores nothing, so setting a variable changes no view.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a reported change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so running the bindings just marks
            // this binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

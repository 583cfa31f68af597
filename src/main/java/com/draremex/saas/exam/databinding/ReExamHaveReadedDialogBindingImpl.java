/*
 * Connects the re_exam_have_readed_dialog views to its abstract base, with the root
 * ConstraintLayout serving as the public content field rather than a private root reference.
 * mapBindings matches the five non-root views by id into slots 1 to 5 of a six-slot array. One
 * dirty bit is set by invalidateAll and cleared by executeBindings, and since the class holds no
 * variables, a pass changes no view.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ReExamHaveReadedDialogBindingImpl extends ReExamHaveReadedDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the views matched by id; slot 0 is the root, so the array passed to
        // mapBindings needs six entries.
        sViewsWithIds.put(R.id.layoutCommitSuccess, 1);
        sViewsWithIds.put(R.id.ivImgSuccess, 2);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitleivImgSuccess, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.seeResult, 5);
    }

    public ReExamHaveReadedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReExamHaveReadedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to content and slot 1 to layoutCommitSuccess. Both are
        // ConstraintLayouts, so swapping these indices would compile but make content point at the
        // inner layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is reached through the public content field, so its tag is cleared there
        // instead of through a private reference.
        this.content.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit but runs before this constructor body, so
        // this call leaves only bit 0x1 pending.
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
            // Any nonzero bit counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, reporting true because there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending state; no view is updated, because nothing here is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

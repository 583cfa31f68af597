/*
 * Binds the views of a dialog layout that has no data variables. A static table gives fifteen view
 * IDs the slots 1 to 15. mapBindings fills a sixteen-slot array with the root in slot 0, and the
 * private constructor reorders those slots into the superclass's alphabetical parameter order.
 * Rebinding is tracked only by mDirtyFlags: invalidateAll raises it and executeBindings clears it.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogWhenSeeAnalyseBindingImpl extends DialogWhenSeeAnalyseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are unrelated to the constructor's argument order. For example,
        // R.id.commitLoading is slot 6 but is passed first, because commitLoading sorts first
        // among the field names.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCommitting, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitle, 3);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningContent, 4);
        sViewsWithIds.put(R.id.llLayWhenCommitting, 5);
        sViewsWithIds.put(R.id.commitLoading, 6);
        sViewsWithIds.put(R.id.commitText, 7);
        sViewsWithIds.put(R.id.layoutCommitSuccess, 8);
        sViewsWithIds.put(R.id.ivImgSuccess, 9);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitleivImgSuccess, 10);
        sViewsWithIds.put(R.id.tvText, 11);
        sViewsWithIds.put(R.id.dividerProtocol1, 12);
        sViewsWithIds.put(R.id.tvCancel, 13);
        sViewsWithIds.put(R.id.dividerProtocol2, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public DialogWhenSeeAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 covers slot 0 for the root plus the fifteen mapped IDs. Slot 15 is the highest
        // used, by tvConfirm.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogWhenSeeAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its ID was given above. For example, the fifth
        // argument, dividerProtocol2, reads bindings[14], and the twelfth, tvConfirm, reads
        // bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding against root.
        this.content.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees complete state.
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
        // Reports true for any variableId but keeps nothing, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate. Clearing the flags is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never schedules a rebind.
        return false;
    }
}

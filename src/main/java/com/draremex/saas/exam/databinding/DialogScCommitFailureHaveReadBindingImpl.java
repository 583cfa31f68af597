/*
 * Maps the views of the dialog_sc_commit_failure_have_read layout into the fields declared by
 * DialogScCommitFailureHaveReadBinding: an image, a title, a middle LinearLayout and a confirm
 * button. The public constructor scans the view tree with mapBindings, and the private one casts
 * each slot to its field type. mDirtyFlags records whether a binding pass is pending; with no
 * layout variables, a pass just clears it.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogScCommitFailureHaveReadBindingImpl extends DialogScCommitFailureHaveReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the mapBindings array; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitle, 2);
        sViewsWithIds.put(R.id.llMiddle, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public DialogScCommitFailureHaveReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is root slot 0 plus the four table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogScCommitFailureHaveReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor-parameter order, not table order: bindings[4] is confirm,
        // bindings[0] content, bindings[3] llMiddle and bindings[2] the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the root container's tag to null; setRootTag then tags root with this binding so
        // it can be looked up from the view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 and requesting a rebind keeps hasPendingBindings true
                // until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

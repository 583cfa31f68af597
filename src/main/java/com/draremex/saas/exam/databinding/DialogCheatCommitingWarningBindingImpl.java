/*
 * Finds the twenty-three views of DialogCheatCommitingWarningBinding in an inflated layout and
 * manages its rebind state. The public constructor has mapBindings place each view whose id is in
 * sViewsWithIds into the matching slot of a 23-element array, with the root in slot 0. The private
 * constructor then casts each slot to its type and passes it up. invalidateAll, hasPendingBindings
 * and executeBindings read and write mDirtyFlags only inside synchronized blocks, and
 * executeBindings only clears it.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogCheatCommitingWarningBindingImpl extends DialogCheatCommitingWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two ids take slots 1 to 22; slot 0 stays free for the root.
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
        sViewsWithIds.put(R.id.tvExamAvoidCheatWarningContentivImgSuccess, 11);
        sViewsWithIds.put(R.id.tvCommitTimeSuccess, 12);
        sViewsWithIds.put(R.id.tvRecommendTips, 13);
        sViewsWithIds.put(R.id.confirmSuccess, 14);
        sViewsWithIds.put(R.id.layoutError, 15);
        sViewsWithIds.put(R.id.errorClose, 16);
        sViewsWithIds.put(R.id.middlePic, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.tv2, 19);
        sViewsWithIds.put(R.id.errorButton, 20);
        sViewsWithIds.put(R.id.tvRetry, 21);
        sViewsWithIds.put(R.id.tvDownloadAns, 22);
    }

    public DialogCheatCommitingWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped slots plus the root, so the bindings array runs from index 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogCheatCommitingWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots come out of sequence.
        // commitLoading (slot 6) is first, content (slot 0) is fourth, and
        // tvExamAvoidCheatWarningContentivImgSuccess comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // content is bindings[0], the root; its tag is cleared once mapping is done.
        this.content.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; the flag is already set when the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value that mDirtyFlags
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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

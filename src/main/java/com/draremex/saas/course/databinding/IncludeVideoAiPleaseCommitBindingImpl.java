/*
 * Fills the fields of IncludeVideoAiPleaseCommitBinding for include_video_ai_please_commit. The
 * constructor collects the inflated views into a seven-slot array, casts each slot to its field,
 * then marks the binding dirty and requests a rebind. Nothing is bound to variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class IncludeVideoAiPleaseCommitBindingImpl extends IncludeVideoAiPleaseCommitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 1 to 6 are used here, and
        // slot 0 is left for the root, which becomes llAllCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToCom, 1);
        sViewsWithIds.put(R.id.commitComTitle, 2);
        sViewsWithIds.put(R.id.noGood, 3);
        sViewsWithIds.put(R.id.good, 4);
        sViewsWithIds.put(R.id.veryGood, 5);
        sViewsWithIds.put(R.id.commitComClose, 6);
    }

    public IncludeVideoAiPleaseCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills an array of size 7: the root plus the six
        // IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must follow the parent constructor's parameter order. For example,
     * slot 6 (commitComClose) goes first, because that is its position in the parameter list.
     */
    private IncludeVideoAiPleaseCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's tag once mapping is done, before setRootTag registers this binding on
        // the root view.
        this.llAllCommit.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is read and written only while holding this object's lock, so
                // hasPendingBindings and executeBindings see a consistent value.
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

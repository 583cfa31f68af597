/*
 * Concrete holder for the exam list item. The constructor maps the tree once through
 * ViewDataBinding.mapBindings into an eight-slot array, hands each slot to the parent constructor,
 * then marks the holder dirty and requests a rebind. No variables or observable fields exist, so
 * executeBindings just clears the dirty mask that hasPendingBindings checks. Access to mDirtyFlags
 * is synchronized on the instance.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public class ItemTrueExamLayoutBindingImpl extends ItemTrueExamLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are keyed by view ID; the constructor casts each slot to its field, e.g.
        // slot 5 becomes tvDoneCount and slot 7 tvLastScore.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.ivLabel, 2);
        sViewsWithIds.put(R.id.tvExamName, 3);
        sViewsWithIds.put(R.id.tvExamCategory, 4);
        sViewsWithIds.put(R.id.tvDoneCount, 5);
        sViewsWithIds.put(R.id.underLine, 6);
        sViewsWithIds.put(R.id.tvLastScore, 7);
    }

    public ItemTrueExamLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root panel plus the seven IDs listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrueExamLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange returns
        // false; the slot indexes below must match sViewsWithIds, or a view lands in the wrong
        // field or fails its cast.
        super(bindingComponent, root, 0
            , (QMUIConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag attaches this holder to it.
        this.contentPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has no variables whose changes need
                // separate flags.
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
        // Accepts any variableId and stores nothing, returning true.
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
            // Clearing the mask completes the binding, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

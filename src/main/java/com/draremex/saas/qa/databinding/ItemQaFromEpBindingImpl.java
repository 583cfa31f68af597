/*
 * Concrete binding for R.layout.item_qa_from_ep that resolves its eight views in one mapBindings
 * pass and then only tracks a pending-bind bit. Ids map to indexes 1 through 7, with the root at
 * 0. The constructor casts each slot into the base constructor's field order, clears the root's
 * lookup tag, records itself on the root and calls invalidateAll. invalidateAll sets mDirtyFlags
 * and queues a rebind. hasPendingBindings and executeBindings read and clear that bit under
 * synchronized(this).
 */
package com.draremex.saas.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;

public class ItemQaFromEpBindingImpl extends ItemQaFromEpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of the put calls sets each view's index, from ic_question at 1 up to
        // question_time at 7.
        sViewsWithIds.put(R.id.ic_question, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.ic_answer, 3);
        sViewsWithIds.put(R.id.ic_red_point, 4);
        sViewsWithIds.put(R.id.tv_answer, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.question_time, 7);
    }

    public ItemQaFromEpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQaFromEpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not the indexes. For example,
        // icAnswer reads bindings[3], icRedPoint reads bindings[4] and line reads bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // content is the root at index 0, and only its tag is reset.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes no view values; it only clears the bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

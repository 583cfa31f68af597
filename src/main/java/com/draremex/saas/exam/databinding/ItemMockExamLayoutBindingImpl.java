/*
 * Concrete binding for item_mock_exam_layout with no variables or observable fields. The view tree
 * is mapped once during construction, and the dirty flag only records whether a rebind is pending.
 * mapBindings walks the root with sViewsWithIds to fill a six-slot array, with the root in slot 0
 * and the five id'd views in slots 1 to 5. The private constructor passes those slots to the base
 * fields. invalidateAll marks the binding dirty and requests a rebind, and executeBindings just
 * clears the flag because there is nothing to evaluate.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.exam.R;

public class ItemMockExamLayoutBindingImpl extends ItemMockExamLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvExamName, 1);
        sViewsWithIds.put(R.id.tvExamCategory, 2);
        sViewsWithIds.put(R.id.tvDoneCount, 3);
        sViewsWithIds.put(R.id.underLine, 4);
        sViewsWithIds.put(R.id.tvLastScore, 5);
    }
    /**
     * A value of -1 sets every bit, so a binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemMockExamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMockExamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds. For example, slot 1 goes to tvExamName, slot 5 to
        // tvLastScore and slot 4 to underLine.
        super(bindingComponent, root, 0
                , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.contentPanel.setTag(null);
        // Attaches this binding to the root so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked because executeBindings clears the same flag from the rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

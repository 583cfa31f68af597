/*
 * Implements the more-actions binding by finding its six views once, at construction, and tracking
 * pending work in a one-bit dirty flag. The public constructor has ViewDataBinding.mapBindings
 * fill a six-slot array: the root goes in slot 0, and sViewsWithIds gives each id-tagged view a
 * fixed slot. The private constructor then casts each slot into the field the superclass expects.
 * This layout has no variables or observed fields, so executeBindings only clears the flag and
 * setVariable keeps nothing.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class IncludeVideoMoreActionViewWhenHorBindingImpl extends IncludeVideoMoreActionViewWhenHorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to the share items, and slot 0 is left for the root; the count 6 passed
        // to mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareFriend, 1);
        sViewsWithIds.put(R.id.shareMoment, 2);
        sViewsWithIds.put(R.id.shareLink, 3);
        sViewsWithIds.put(R.id.shareDlna, 4);
        sViewsWithIds.put(R.id.shareFeedback, 5);
    }

    public IncludeVideoMoreActionViewWhenHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeVideoMoreActionViewWhenHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (container, dlna, feedback, friend, link,
        // moment), not the slot order, so slot 4 goes to shareDlna and slot 1 to shareFriend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[4]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[5]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[1]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[3]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[2]
            );
        this.llHorMoreActionView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for any variableId and stores nothing.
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
            // Only clears the flag, because no binding expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the five share views of ViewLayoutShareLandBinding from the slots that
 * ViewDataBinding.mapBindings collects under the root LinearLayout. No variables are stored and no
 * expression is applied. The dirty flag is therefore the only state: the constructor and
 * invalidateAll set it, hasPendingBindings reports it, and executeBindings clears it without
 * updating any view.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ViewLayoutShareLandBindingImpl extends ViewLayoutShareLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings. Slot 0 is the root, so the five ids take
        // slots 1 to 5 and the size passed below is 6.
        sViewsWithIds.put(R.id.shareFriend, 1);
        sViewsWithIds.put(R.id.shareMoment, 2);
        sViewsWithIds.put(R.id.shareLink, 3);
        sViewsWithIds.put(R.id.shareDlna, 4);
        sViewsWithIds.put(R.id.shareFeedback, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewLayoutShareLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLayoutShareLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: shareDlna is slot 4,
        // shareFeedback 5, shareFriend 1, shareLink 3 and shareMoment 2.
        super(bindingComponent, root, 0
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[4]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[5]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[1]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[3]
            , (com.draremex.saas.core.ui.dialog.ShareItemView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it, and
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind below schedules the pass
                // that ends in executeBindings.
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
        // Zero local fields are passed to super, so nothing is observed and this always reports no
        // change.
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

/*
 * Concrete push-message binding that only locates views: the constructor maps the inflated tree
 * into a seven-slot array, passes each slot to the matching base field and clears the root's tag.
 * It has no variables or expressions, so its dirty flags only track whether executeBindings has
 * run since the last invalidateAll.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class DialogPushMessageBindingImpl extends DialogPushMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 6 are found by these ids; index 0 is the root LinearLayout, which is found
        // by its tag.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.coinView, 2);
        sViewsWithIds.put(R.id.rvMessageList, 3);
        sViewsWithIds.put(R.id.contentPanel, 4);
        sViewsWithIds.put(R.id.ivTopBg, 5);
        sViewsWithIds.put(R.id.ivCloseDialog, 6);
    }

    private long mDirtyFlags = -1L;

    public DialogPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the index table rather than the parameter order; for example,
        // contentPanel takes index 4 and ivCloseDialog takes index 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.draremex.saas.core.ui.view.MaxHeightRecyclerView) bindings[3]
            );
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full invalidation is the only kind of change
                // here.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job: afterwards hasPendingBindings returns false until
        // invalidateAll sets the flags back to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

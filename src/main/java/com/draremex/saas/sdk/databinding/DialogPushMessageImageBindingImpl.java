/*
 * Concrete binding for the push message image dialog that maps the inflated tree into a four-slot
 * array and hands the ViewPager, linear layout and image view to the base class. The root
 * LinearLayout is kept privately and its tag is cleared. With no variables, invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class DialogPushMessageImageBindingImpl extends DialogPushMessageImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root, index 0, is not listed because it is found by tag; these three ids fill
        // indices 1 to 3.
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.llIn, 2);
        sViewsWithIds.put(R.id.finish, 3);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings is true even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPushMessageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPushMessageImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order runs opposite to the parameter order: finish is index 3 and vp is index
        // 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no expressions to apply, a rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

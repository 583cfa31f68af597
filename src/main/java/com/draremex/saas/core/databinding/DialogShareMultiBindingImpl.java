/*
 * Concrete binding for dialog_share_multi, which has no variables. mapBindings fills a five-slot
 * array from sViewsWithIds. The constructor passes slots 1 to 4 to the superclass, wrapping slot 1
 * in ViewShareExamCenterBinding.bind, and keeps slot 0 as the root FrameLayout. Its dirty flag
 * only records that a rebind is pending, and executeBindings resets it to zero.
 */
package com.draremex.saas.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class DialogShareMultiBindingImpl extends DialogShareMultiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include entries: the shared subtree is found by id like the other views and
        // wrapped afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ExamCenterShareView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.llWeiXinFirends, 3);
        sViewsWithIds.put(R.id.llMakePicture, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogShareMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 passes null for ExamCenterShareView instead of calling bind. llMakePicture
        // comes from slot 4 and llWeiXinFirends from slot 3, matching the order of the superclass
        // parameters.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ViewShareExamCenterBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor after the field initializer has set all bits, so a
                // fresh binding reports pending bindings until executeBindings runs.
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

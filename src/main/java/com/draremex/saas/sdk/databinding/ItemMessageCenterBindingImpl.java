/*
 * Binds the message-center item layout, a ConstraintLayout root with seven named views. A static
 * id table assigns slots 1 to 7, and mapBindings fills an eight-slot array with slot 0 as the
 * root. The private constructor casts each slot to the type the base class expects, keeps the
 * root, records itself on the root and requests a rebind. executeBindings only clears the dirty
 * flag, so hasPendingBindings stays true until that rebind runs.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.RadiusImageView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.sdk.R;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flIcon, 1);
        sViewsWithIds.put(R.id.ivMessageIcon, 2);
        sViewsWithIds.put(R.id.vMessageDot, 3);
        sViewsWithIds.put(R.id.tvMessageTitle, 4);
        sViewsWithIds.put(R.id.tvMessageTime, 5);
        sViewsWithIds.put(R.id.tvMessageContent, 6);
        sViewsWithIds.put(R.id.ivMessageImage, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. flIcon is slot 1, but
        // ivMessageImage, third in the list, is slot 7, and vMessageDot, last in the list, is slot
        // 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RadiusImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (QMUITextView) bindings[3]
            );
        // The root is held privately since the base type has no field for it, and its tag is
        // cleared before setRootTag records this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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

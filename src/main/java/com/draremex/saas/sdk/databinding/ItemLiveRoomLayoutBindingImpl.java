/*
 * Binds the live-room item layout, whose LinearLayout root holds ten named views. A static table
 * maps each view id to a slot. The public constructor has mapBindings fill an eleven-slot array,
 * and the private one casts each slot to the type the base constructor expects. After storing the
 * root, it records itself on the root and marks itself dirty. No data flows into the views:
 * executeBindings only clears the dirty flag, so hasPendingBindings is true only until the first
 * rebind.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.LivingAnimView;
import com.draremex.saas.sdk.R;

public class ItemLiveRoomLayoutBindingImpl extends ItemLiveRoomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 and the root takes slot 0, which gives the size 11 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPeriodTime, 1);
        sViewsWithIds.put(R.id.tvLiveTitle, 2);
        sViewsWithIds.put(R.id.ivLiveCover, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.livingView, 6);
        sViewsWithIds.put(R.id.tvPeriod, 7);
        sViewsWithIds.put(R.id.tvMustLearn, 8);
        sViewsWithIds.put(R.id.tvcertificate, 9);
        sViewsWithIds.put(R.id.tvCategory, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLiveRoomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveRoomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read views by slot index in base-constructor order. Slot 3 becomes the first view
        // argument, ivLiveCover, and slot 1 becomes the eighth, tvPeriodTime. Changing the id
        // table without updating these indices would pass the wrong view, or throw
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (LivingAnimView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // The root is kept privately because the base type exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the rebind it requests sees a
        // complete binding.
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

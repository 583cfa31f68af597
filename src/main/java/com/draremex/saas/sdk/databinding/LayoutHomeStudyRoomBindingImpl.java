/*
 * Wires the study room layout into LayoutHomeStudyRoomBinding. The constructor maps four view
 * slots, stores three of them in the parent's fields and keeps one untitled TextView in
 * mboundView1. It then sets a single dirty bit and requests a rebind. When executeBindings sees
 * that bit, it passes mboundView1 and true to DataBindingAdapters.bindFontMedium. No variables or
 * observed fields exist, so only invalidateAll triggers that work.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class LayoutHomeStudyRoomBindingImpl extends LayoutHomeStudyRoomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are keyed by id. Slot 0 is the FrameLayout root and slot 1 is a
        // TextView found by its binding tag, so mapBindings needs four slots.
        sViewsWithIds.put(R.id.tvRoomStatus, 2);
        sViewsWithIds.put(R.id.ivRoomStatus, 3);
    }

    /**
     * The TextView in slot 1, which receives the bindFontMedium call on each rebind.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0b1.
     */
    private long mDirtyFlags = -1L;
    
    public LayoutHomeStudyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeStudyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding tags from the two views that mapBindings located by tag, once both are
        // stored.
        this.flRoomListEnterPoint.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0b1 is set on construction and by each invalidateAll, so the font call repeats on
        // every full invalidation.
        if ((dirtyFlags & 0b1L) != 0) {

                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView1, true);
        }
    }
}

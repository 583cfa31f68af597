/*
 * Supplies the concrete binding for the circle moment question layout. The constructor walks the
 * inflated tree once with ViewDataBinding.mapBindings, hands the views it finds to the parent's
 * final fields and tags the root with this binding. No variables or observable fields are kept, so
 * the dirty flag only moves between pending after invalidateAll and clear after executeBindings,
 * with no view being written.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemCircleMomentQuestionBindingImpl extends ItemCircleMomentQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Index 0 is reserved for the root LinearLayout, so ids start at 1. The 11 ids plus the
        // root give the array size of 12 passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.publisherName, 2);
        sViewsWithIds.put(R.id.tag1, 3);
        sViewsWithIds.put(R.id.tagImage1, 4);
        sViewsWithIds.put(R.id.tagName1, 5);
        sViewsWithIds.put(R.id.tag2, 6);
        sViewsWithIds.put(R.id.tagImage2, 7);
        sViewsWithIds.put(R.id.tagName2, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.content, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCircleMomentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 must stay one more than the highest index in sViewsWithIds, or the casts in the
        // private constructor would read outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCircleMomentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the array: content is
        // bindings[11] yet comes first, and header is bindings[1]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; requestRebind is called after
                // leaving the lock.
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
}

/*
 * Looks up the right-side flower item's four views by id and keeps a dirty flag, with no data
 * bound. The constructor maps the root and the ids into an array, passes the views to the
 * superclass, and calls invalidateAll. The requested executeBindings only resets mDirtyFlags.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ItemLiveChatRightFlowerBindingImpl extends ItemLiveChatRightFlowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot table for mapBindings, with slot 0 reserved for the root LinearLayout. For example,
        // tvTimeFlower maps to slot 4 and iv_flower to slot 3.
        sViewsWithIds.put(R.id.tvDescribeFlower, 1);
        sViewsWithIds.put(R.id.iv_flower_bling, 2);
        sViewsWithIds.put(R.id.iv_flower, 3);
        sViewsWithIds.put(R.id.tvTimeFlower, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemLiveChatRightFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatRightFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 1, 4 follow the superclass parameter order (ivFlower, ivFlowerBling,
        // tvDescribeFlower, tvTimeFlower), so a change to the table above needs a matching change
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, since no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports true while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just clears the flag and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}

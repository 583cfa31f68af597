/*
 * Locates the flower chat item's views by id and keeps a dirty flag, but binds no data, so
 * executeBindings only clears the flag. The constructor maps the root and five id views into an
 * array and passes the views to the superclass. It then calls invalidateAll, which requests one
 * rebind that does nothing beyond resetting mDirtyFlags.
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

public class ItemLiveChatFlowerBindingImpl extends ItemLiveChatFlowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // LinearLayout. For example, iv_flower goes to slot 4, which the constructor passes as
        // ivFlower.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRoleFlower, 1);
        sViewsWithIds.put(R.id.tvDescribeFlower, 2);
        sViewsWithIds.put(R.id.iv_flower_bling, 3);
        sViewsWithIds.put(R.id.iv_flower, 4);
        sViewsWithIds.put(R.id.tvTimeFlower, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemLiveChatFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order, so changing an index in
        // sViewsWithIds needs the same change here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, only the full-rebind state.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
}

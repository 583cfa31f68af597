/*
 * Binds the right-hand chat message row. The constructor has ViewDataBinding.mapBindings walk the
 * inflated tree once and fill a five-slot array: slot 0 is the root and slots 1 to 4 are the views
 * listed in sViewsWithIds. It then hands four of those views to the parent constructor. The layout
 * declares no variables, so a dirty flag is the only state: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ItemLiveChatRightMessageBindingImpl extends ItemLiveChatRightMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set here must match the indices read in the private constructor;
        // R.id.tvName goes to slot 2, so bindings[2] is the TextView with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPersonInfo, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLiveChatRightMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatRightMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared because nothing is bound. The view arguments take
        // slots 1, 4, 2, 3 because they follow the parent constructor's parameter order, not the
        // numbering above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found from that view. invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored; true is returned for any id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag, after which
            // hasPendingBindings returns false. The flag starts with every bit set until the
            // constructor's invalidateAll lowers it to 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

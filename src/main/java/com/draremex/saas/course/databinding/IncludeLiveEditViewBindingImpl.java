/*
 * Concrete binding for the live edit view with no variables and no observed fields, so its bind
 * cycle only sets and clears a dirty flag. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a six-slot array, placing each child at its index from sViewsWithIds. The
 * private constructor then hands those slots to the parent class in field order.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class IncludeLiveEditViewBindingImpl extends IncludeLiveEditViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array. Slot 0 is not in this map; it is the
     * slot passed on as llBackground.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlower, 1);
        sViewsWithIds.put(R.id.ed_input, 2);
        sViewsWithIds.put(R.id.sendBtn, 3);
        sViewsWithIds.put(R.id.tvWarn, 4);
        sViewsWithIds.put(R.id.tvSend, 5);
    }

    public IncludeLiveEditViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeLiveEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on llBackground before setRootTag stores this binding on the root;
        // invalidateAll then schedules the first executeBindings.
        this.llBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks the single invalidate-all bit. mDirtyFlags starts as all ones and
                // goes back to 0 only in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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

/*
 * Concrete binding for R.layout.dialog_graphic_ver_code. It maps the inflated tree into a
 * nine-slot array, hands eight slots to the superclass fields and keeps slot 0, the root
 * RelativeLayout, for itself. After setup, invalidateAll schedules one rebind, and executeBindings
 * only clears the dirty flag because the layout has no variables or observed fields.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public class DialogGraphicVerCodeBindingImpl extends DialogGraphicVerCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings is asked for 9
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInputImgCode, 1);
        sViewsWithIds.put(R.id.rlShowImgCode, 2);
        sViewsWithIds.put(R.id.ivImgCode, 3);
        sViewsWithIds.put(R.id.rlInputCode, 4);
        sViewsWithIds.put(R.id.etInputImgCode, 5);
        sViewsWithIds.put(R.id.viewLineTop, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvSure, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogGraphicVerCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGraphicVerCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor, not the slot numbers, so the first
        // argument is bindings[5], the view under R.id.etInputImgCode.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The root has no id entry and no superclass field, so only this private field holds it.
        // Its tag is cleared before setRootTag stores the binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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

/*
 * Concrete binding for dialog_universal. mapBindings fills a seven-slot array, the private
 * constructor casts the slots into the parent's fields, and the only binding done from code is the
 * medium font on the title. mDirtyFlags links the steps: the constructor's invalidateAll sets bit
 * 0x1, executeBindings copies and clears it and applies DataBindingAdapters.bindFontMedium when
 * the bit was set, and hasPendingBindings reports whether any bit remains.
 */
package com.draremex.saas.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.newFeature.utils.DataBindingAdapters;

public class DialogUniversalBindingImpl extends DialogUniversalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this table; tvTitle still arrives as bindings[1], and its tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.hDivider, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogUniversalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for tvTitle and 2 to 6 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUniversalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After both tags are cleared, setRootTag leaves the root holding this binding and the
        // title's tag empty.
        this.tvTitle.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so the font call runs outside it, and an
        // invalidateAll arriving meanwhile leaves a fresh bit for the next pass. For example, the
        // first pass after construction sees 0x1 and sets the font, while a second pass sees 0 and
        // does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title uses the medium font once the layout is fully invalidated
        if ((dirtyFlags & 0x1L) != 0) {
                    DataBindingAdapters.bindFontMedium(this.tvTitle, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

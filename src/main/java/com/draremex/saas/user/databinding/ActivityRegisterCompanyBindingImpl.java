/*
 * Concrete binding for activity_register_company. It maps nine slots, and its only bound work is
 * to apply bindFontMedium to one TextView that has no id. That TextView sits in slot 1 and is held
 * in a private field, because it has no public field. mDirtyFlags bit 0x1, set by invalidateAll
 * and cleared by executeBindings, decides whether the font adapter runs.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public class ActivityRegisterCompanyBindingImpl extends ActivityRegisterCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the TextView without an id,
        // which mapBindings still captures.
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvVerified, 3);
        sViewsWithIds.put(R.id.itemName, 4);
        sViewsWithIds.put(R.id.itemCat, 5);
        sViewsWithIds.put(R.id.itemMinerCat, 6);
        sViewsWithIds.put(R.id.itemZone, 7);
        sViewsWithIds.put(R.id.btnCompleteRegister, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView can only be reached through this field, since it has no id and no public
     * member.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityRegisterCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.draremex.saas.user.register.RegisterItem) bindings[5]
            , (com.draremex.saas.user.register.RegisterItem) bindings[6]
            , (com.draremex.saas.user.register.RegisterItem) bindings[4]
            , (com.draremex.saas.user.register.RegisterItem) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag used during mapping on the TextView, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the font adapter runs in the first pass.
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
        // The flags are copied and cleared under the lock, and the work below uses the copy. An
        // invalidateAll that arrives after the clear sets a new bit and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x1 and 0x1 & 0x1 is non-zero, so the
        // adapter runs. A second pass with no invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the password-change screen. One mapBindings pass fills eleven slots: the
 * root LinearLayout, the included title bar binding and nine views found by id. These are handed
 * to the base, and the title bar is registered as a child. Dirty state is a bit mask where 0x1
 * marks a title bar change and 0x2 a full invalidation. Pending checks, invalidation, lifecycle
 * owner and execution are forwarded to the title bar, so it rebinds alongside this parent.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.core.R;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.user.BR;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; the title bar include sits inside the root (slot 0) and is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Resolves against the core module's R imported above, which is where include_title_bar
        // lives.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        // The view ids are fully qualified with the user module's R, because the bare name R
        // refers to the core module here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvPhoneNumber, 2);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etPasswordNew, 3);
        sViewsWithIds.put(com.draremex.saas.user.R.id.ivClearTop, 4);
        sViewsWithIds.put(com.draremex.saas.user.R.id.ivEyeTop, 5);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etPasswordRepeat, 6);
        sViewsWithIds.put(com.draremex.saas.user.R.id.ivCLearBottom, 7);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etSmsCode, 8);
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvSmsGet, 9);
        sViewsWithIds.put(com.draremex.saas.user.R.id.btnModifyPassword, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match sIncludes and the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: the title bar binding as local field 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[10]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (IncludeTitleBarBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its bindings run through this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts even when this object's flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with the full-invalidation bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar, is watched; other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change marks the title bar dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar's observations follow the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change during its execution sets a bit
        // again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}

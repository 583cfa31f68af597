/*
 * Concrete binding for include_login_pwd. It collects the inflated views into a 16-slot array and
 * hands them, typed, to the parent constructor, with the LinearLayout root in slot 0. No values
 * are bound to the views, so executeBindings only clears the dirty bits. invalidateAll still sets
 * a bit and requests a rebind, which keeps hasPendingBindings true until that pass runs.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.user.R;

public class IncludeLoginPwdBindingImpl extends IncludeLoginPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id below the root takes one of slots 1 to 15; the root, slot 0, is
        // not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPhoneNo, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.ivClearPhone, 3);
        sViewsWithIds.put(R.id.rlPhonePwd, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.ivClearPwd, 6);
        sViewsWithIds.put(R.id.ivEye, 7);
        sViewsWithIds.put(R.id.viewLineThin, 8);
        sViewsWithIds.put(R.id.tvFindPwd, 9);
        sViewsWithIds.put(R.id.llProtocol, 10);
        sViewsWithIds.put(R.id.cbAgreement, 11);
        sViewsWithIds.put(R.id.tvUserPrivacyAgreement, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
        sViewsWithIds.put(R.id.tvSwitchMethod, 14);
        sViewsWithIds.put(R.id.tvRegister, 15);
    }

    public IncludeLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the casts follow the parent's
        // parameter order, so bindings[0] becomes llPwdRootView and bindings[8] becomes
        // viewLineThin.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Only the root's tag is cleared here, and setRootTag then records this binding on that
        // same root view.
        this.llPwdRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this binding uses, replacing the all-ones starting value.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass: with nothing to bind, it only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the include_login_sms binding with a static table that maps view ids to array slots
 * and a single dirty-flag word. The constructor maps the inflated tree once, hands the resolved
 * views up to the parent's final fields, tags the root with this binding and marks it dirty. The
 * dirty state is cleared by executeBindings and reported by hasPendingBindings. No views are
 * updated when bindings run, so the binding only gives access to views.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public class IncludeLoginSmsBindingImpl extends IncludeLoginSmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is not
        // listed here; it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoginAgree, 1);
        sViewsWithIds.put(R.id.rlPhoneNo, 2);
        sViewsWithIds.put(R.id.etInputPhone, 3);
        sViewsWithIds.put(R.id.ivClearPhone, 4);
        sViewsWithIds.put(R.id.llProtocol, 5);
        sViewsWithIds.put(R.id.cbAgreement, 6);
        sViewsWithIds.put(R.id.tvUserPrivacyAgreement, 7);
        sViewsWithIds.put(R.id.btn_get_ver_code_phone, 8);
        sViewsWithIds.put(R.id.tvSwitchMethod, 9);
        sViewsWithIds.put(R.id.tvRegister, 10);
    }

    public IncludeLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 plus the ten ids in the table, which use slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: R.id.btn_get_ver_code_phone was put at 8, so bindings[8] becomes
        // btnGetVerCodePhone, and the root in slot 0 becomes llPhoneRootView. A view of another
        // class in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // This clears the tag that mapBindings used to recognise the root as slot 0.
        this.llPhoneRootView.setTag(null);
        // Stores this binding on the root view so that later lookups for the same view find it
        // instead of building a new one.
        setRootTag(root);
        // Runs last, after every field is set, because it can lead to executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for the layout declared by HxSaasPayLayoutPayChooseBinding. The
 * constructor maps the view tree into a nine-slot array and hands eight id-matched views to the
 * superclass. It keeps the root itself in a private field. Afterwards it tags the root with this
 * binding and queues a first pass. The binding has no variables or watched fields, so every pass
 * only resets the dirty flag.
 */
package com.draremex.saas.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public class HxSaasPayLayoutPayChooseBindingImpl extends HxSaasPayLayoutPayChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a slot from 1 to 8 in the mapBindings array. Slot 0 is the root, which
        // is why the size passed below is 9.
        sViewsWithIds.put(R.id.tv_pay_choose_title, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.view_pay_choose_divider1, 3);
        sViewsWithIds.put(R.id.tv_pay_choose_price, 4);
        sViewsWithIds.put(R.id.view_pay_choose_divider2, 5);
        sViewsWithIds.put(R.id.rvPay, 6);
        sViewsWithIds.put(R.id.view_pay_choose_divider3, 7);
        sViewsWithIds.put(R.id.btnPay, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding reports pending work until executeBindings first runs.
     * invalidateAll later sets only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame, so several invalidations collapse into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got a count of 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }

    public HxSaasPayLayoutPayChooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One walk over root fills the slots by id. sIncludes is null because no included layouts
        // are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HxSaasPayLayoutPayChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by parameter position. For example, btnClose comes from slot
        // 2 and btnPay from slot 8, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then records this binding on
        // root, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

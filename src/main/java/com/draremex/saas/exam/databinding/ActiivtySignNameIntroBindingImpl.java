/*
 * Builds the sign-name intro binding by mapping the inflated tree into a 15-slot array keyed by
 * the ids in sViewsWithIds, then handing the slots to the abstract parent in that constructor's
 * order. The layout has no variables or observed fields, so binding work comes down to a single
 * dirty bit. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ActiivtySignNameIntroBindingImpl extends ActiivtySignNameIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array read by the private constructor; slot 0 is the root,
        // so the 14 ids take slots 1 to 14 and mapBindings is asked for 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.llAllCon, 5);
        sViewsWithIds.put(R.id.sl, 6);
        sViewsWithIds.put(R.id.llContentInner, 7);
        sViewsWithIds.put(R.id.tvCon, 8);
        sViewsWithIds.put(R.id.llAgree, 9);
        sViewsWithIds.put(R.id.agree, 10);
        sViewsWithIds.put(R.id.closeTip, 11);
        sViewsWithIds.put(R.id.ivPleaseScroll, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
        sViewsWithIds.put(R.id.llTip, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActiivtySignNameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActiivtySignNameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the casts follow the parent's parameter order, not the slot
        // order, so agree comes from slot 10 and back from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root itself, which needs no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit set, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x1 is the only bit this binding uses.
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
        // Every id reports true and the value is not stored; the layout declares no variables to
        // receive it.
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
            // Only the flag is reset; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

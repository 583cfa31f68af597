/*
 * Connects the share-detail layout's sixteen id-tagged views and its outer LinearLayout to the
 * parent's public fields, and keeps a single dirty flag. The public constructor asks mapBindings
 * for a seventeen-slot array. The private one casts each slot into the parent constructor, clears
 * the outer view's tag, records the binding on root and calls invalidateAll. executeBindings then
 * clears the flag and touches no view, since no variables are bound.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ViewShareUseExamDetailBindingImpl extends ViewShareUseExamDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.llExamInfo, 3);
        sViewsWithIds.put(R.id.tvExamConsume, 4);
        sViewsWithIds.put(R.id.tvExamScore, 5);
        sViewsWithIds.put(R.id.tvExamCount, 6);
        sViewsWithIds.put(R.id.tvExamName, 7);
        // lout_time_btn is the id behind the loutTimeBtn field, which is filled from slot 8.
        sViewsWithIds.put(R.id.lout_time_btn, 8);
        sViewsWithIds.put(R.id.tvExamTime, 9);
        sViewsWithIds.put(R.id.btnExamAvoidCheat, 10);
        sViewsWithIds.put(R.id.ivExamBg, 11);
        sViewsWithIds.put(R.id.ivExamState, 12);
        sViewsWithIds.put(R.id.tvExamTips, 13);
        sViewsWithIds.put(R.id.ivCode, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
    }

    /**
     * All bits set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ViewShareUseExamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: sixteen ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewShareUseExamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Casts are listed in the parent's parameter order, so
        // btnExamAvoidCheat comes from slot 10 and ivCode from slot 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.llRooot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind through requestRebind.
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
            // Read under the lock so that a clear made by executeBindings on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the rebind reduces to clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for activity_zl_download. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a 17-slot array, placing each id listed in
 * sViewsWithIds at its fixed slot. The private constructor casts slots 1 to 16 into the parent's
 * sixteen fields and slot 0 into the root RelativeLayout. A single dirty flag tracks pending
 * rebinds: construction and invalidateAll set it, and executeBindings clears it without updating
 * any view.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ActivityZlDownloadBindingImpl extends ActivityZlDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 16, and slot 0 is the root, hence 17 as the array
        // size. For example, R.id.back is slot 2, which the private constructor casts to ImageView
        // and passes first, as back.
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.tvMulDownload, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.rvDownList, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.llError, 8);
        sViewsWithIds.put(R.id.iv_state_std_net_err, 9);
        sViewsWithIds.put(R.id.tv_state_std_net_err, 10);
        sViewsWithIds.put(R.id.btn_state_std_net_err, 11);
        sViewsWithIds.put(R.id.selectedInfo, 12);
        sViewsWithIds.put(R.id.ivSelectedAll, 13);
        sViewsWithIds.put(R.id.tvIsSelectedAll, 14);
        sViewsWithIds.put(R.id.tvChooseSize, 15);
        sViewsWithIds.put(R.id.tvDownLoad, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZlDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityZlDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's alphabetical parameter order: slot 11 becomes
        // btnStateStdNetErr, the second argument, and slot 1 becomes llTitle, the eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here leaves the flag at 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings first runs.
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
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for R.layout.fragment_vod_download_center. mapBindings walks the
 * inflated tree into a 15-slot array. The private constructor casts slots 1 to 14 to the parent's
 * field types and keeps the root FrameLayout from slot 0. It ends by invalidating, so one rebind
 * is scheduled. The layout binds no variables, so the dirty flag only records whether that rebind
 * has happened yet.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class FragmentVodDownloadCenterBindingImpl extends FragmentVodDownloadCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here follow the view ids, while the parent constructor takes its views in
        // field order, so each cast picks its slot by id. For example, R.id.cb_all maps to slot
        // 10, and bindings[10] is passed first as cbAll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutVideoList, 1);
        sViewsWithIds.put(R.id.groupDownloading, 2);
        sViewsWithIds.put(R.id.downloadingBg, 3);
        sViewsWithIds.put(R.id.tvDownloadingCount, 4);
        sViewsWithIds.put(R.id.tvDownloadingTitle, 5);
        sViewsWithIds.put(R.id.tvDownloadingMemory, 6);
        sViewsWithIds.put(R.id.download_folder_content, 7);
        sViewsWithIds.put(R.id.rvFolderList, 8);
        sViewsWithIds.put(R.id.vodBottomEditLayout, 9);
        sViewsWithIds.put(R.id.cb_all, 10);
        sViewsWithIds.put(R.id.iv_all, 11);
        sViewsWithIds.put(R.id.tvAll, 12);
        sViewsWithIds.put(R.id.tvPhoneMemory, 13);
        sViewsWithIds.put(R.id.tvCheckCacheVideos, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVodDownloadCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one slot for the root plus the 14 ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVodDownloadCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last because it
        // requests a rebind, and that must happen only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: flag 0x1 carries no variable and only marks the pending
                // first pass.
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
            // With nothing to bind, executing only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

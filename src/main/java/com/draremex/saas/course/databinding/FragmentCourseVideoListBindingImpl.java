/*
 * Fills the video-list binding from an inflated view tree. A static table maps nine view ids to
 * array slots 1 through 9, with slot 0 kept for the root. mapBindings fills a ten-slot array from
 * that table in a single pass. The private constructor then passes each slot to the parent in the
 * parent's parameter order. Since nothing is bound to data, invalidation and executeBindings only
 * set and clear a single dirty bit.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class FragmentCourseVideoListBindingImpl extends FragmentCourseVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indexes the private constructor reads. For example,
        // rvVideoList is slot 4, so bindings[4] becomes the sixth constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineVideoDownload, 1);
        sViewsWithIds.put(R.id.ivCloseVideoList, 2);
        sViewsWithIds.put(R.id.tvVideoDownload, 3);
        sViewsWithIds.put(R.id.rvVideoList, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.tvCurrentPhoneMemory, 6);
        sViewsWithIds.put(R.id.btn_view_cache, 7);
        sViewsWithIds.put(R.id.tvCheckCacheVideos, 8);
        sViewsWithIds.put(R.id.tvCacheVideoCount, 9);
    }

    public FragmentCourseVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root plus the nine ids above; a new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCourseVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical parameters, so slot 5 (bottom)
        // comes first and slot 0 (the root LinearLayout) is fourth as layoutVideoList.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is exposed as layoutVideoList, so its tag is cleared through that field before
        // setRootTag stores the binding.
        this.layoutVideoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks a rebind as pending, and requestRebind then schedules
                // executeBindings to clear it.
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
        // No layout variables exist, so every variableId is accepted and ignored.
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
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

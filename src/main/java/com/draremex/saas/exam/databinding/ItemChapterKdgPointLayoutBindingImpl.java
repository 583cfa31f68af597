/*
 * Concrete binding for item_chapter_kdg_point_layout that finds its nine id'd views and the root
 * in one mapBindings call. It keeps the root as a private ConstraintLayout, clears its tag and
 * marks itself dirty. Rebinds evaluate no expressions because the layout has no variables.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ItemChapterKdgPointLayoutBindingImpl extends ItemChapterKdgPointLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers set where mapBindings stores each view; the constructor below reads them
        // back by these numbers.
        sViewsWithIds.put(R.id.verticalLineTop, 1);
        sViewsWithIds.put(R.id.verticalLineBottom, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvChapterPointTitle, 4);
        sViewsWithIds.put(R.id.pbDoneProgress, 5);
        sViewsWithIds.put(R.id.tvDoneCount, 6);
        sViewsWithIds.put(R.id.verticalLine, 7);
        sViewsWithIds.put(R.id.tvCorrectRate, 8);
        sViewsWithIds.put(R.id.ivDoExam, 9);
    }
    /**
     * Kept only so its tag can be cleared; the superclass exposes no field for the root.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChapterKdgPointLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0 and nine id'd views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChapterKdgPointLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: ivDoExam, the first parameter, is slot 9, and verticalLineTop, the last, is slot
        // 1; reordering the table requires changing these indexes together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the library can find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the scheduled rebind clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding is pending before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

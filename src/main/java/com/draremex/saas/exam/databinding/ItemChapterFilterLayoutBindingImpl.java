/*
 * Concrete binding for item_chapter_filter_layout that collects its six views in a single
 * mapBindings pass at construction. Because the layout declares no variables, setVariable stores
 * nothing and executeBindings only resets the dirty flags. The lifecycle is construct, then
 * invalidateAll, then the library calls executeBindings on its next rebind.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public class ItemChapterFilterLayoutBindingImpl extends ItemChapterFilterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; mapBindings places the root in slot 0.
        sViewsWithIds.put(R.id.ivChapterCover, 1);
        sViewsWithIds.put(R.id.tvChapterName, 2);
        sViewsWithIds.put(R.id.tvCorrectRate, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
    }

    public ItemChapterFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChapterFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed through as contentPanel; pbProgress comes from slot 5 even
        // though it is the third parameter.
        super(bindingComponent, root, 0
            , (QMUIConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Because the root is a public field here, its tag is cleared through contentPanel and no
        // private root field is kept.
        this.contentPanel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, since there are no variables whose changes need
                // tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent executeBindings cannot be seen partway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no observable fields are registered and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll narrows it to the single used bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

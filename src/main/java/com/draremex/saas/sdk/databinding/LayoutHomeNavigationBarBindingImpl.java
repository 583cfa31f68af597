/*
 * Connects the home navigation bar layout to its binding fields. The constructor finds six views
 * by slot, passes five of them to the parent class and marks the binding dirty so that a first
 * pass runs. invalidateAll raises the single dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object's lock, and when the bit is set it calls
 * DataBindingAdapters.bindFontMedium on titleBar with true. No variables or observable fields feed
 * this binding, so that call is the only work a rebind does.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class LayoutHomeNavigationBarBindingImpl extends LayoutHomeNavigationBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 is
        // titleBar, which has no entry here and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.iv_course_search, 3);
        sViewsWithIds.put(R.id.clMessage, 4);
        sViewsWithIds.put(R.id.vMessageDot, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public LayoutHomeNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to cover slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two views, now that both are held
        // in fields.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags narrows
        // to 0b1 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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
            // Accepts any id and value without storing anything, so every call reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so an invalidateAll that runs
            // meanwhile sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll only ever sets bit 0b1, so this branch runs on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 0b1L) != 0) {

                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.titleBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

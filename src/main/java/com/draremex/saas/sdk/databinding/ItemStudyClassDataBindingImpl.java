/*
 * Concrete binding for item_study_class_data. It maps each id in the layout to a slot in an array
 * of views, hands those views to the parent constructor in order, and keeps the root ShadowLayout
 * in a field of its own. The layout declares no variables or observables, so setVariable accepts
 * any input, onFieldChange returns false and executeBindings only clears the dirty flag.
 * invalidateAll and executeBindings share mDirtyFlags under the instance lock, and
 * hasPendingBindings reads it to report whether a rebind is due.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.shadow.ShadowLayout;
import com.draremex.saas.sdk.R;

public class ItemStudyClassDataBindingImpl extends ItemStudyClassDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is kept for the root, which is
        // why numbering starts at 1 and mapBindings asks for 15 slots: the root plus 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.live_cover, 2);
        sViewsWithIds.put(R.id.design_label, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subject, 6);
        sViewsWithIds.put(R.id.plan_expire_img, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.living_anim, 9);
        sViewsWithIds.put(R.id.course_status, 10);
        sViewsWithIds.put(R.id.study_progress, 11);
        sViewsWithIds.put(R.id.living_container, 12);
        sViewsWithIds.put(R.id.enter_living_bt, 13);
        sViewsWithIds.put(R.id.living_content, 14);
    }

    /**
     * Root view of the layout, taken from slot 0; the parent class has no field for it, so it is
     * held here.
     */
    @NonNull
    private final ShadowLayout mboundView0;

    public ItemStudyClassDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-element array by the indices
        // in sViewsWithIds; sIncludes is null because the layout pulls in no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemStudyClassDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0];
        // Clears the root's plain tag before setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, 0x1, is enough, since the whole layout is the only thing
                // that can need refreshing.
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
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
            // No expressions are bound to views, so running the bindings only resets the flag to
            // 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

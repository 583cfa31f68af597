/*
 * Builds the item_circle_moment_gg binding from an inflated view tree. The static table gives each
 * of 22 view ids a slot from 1 to 22, and mapBindings fills a 23-slot array with the LinearLayout
 * root at 0. The constructor casts each slot and passes it in the superclass's parameter order
 * while keeping the root here. No variables or observed fields exist, so the dirty-flag methods
 * only track whether one scheduled executeBindings pass has run.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemCircleMomentGgBindingImpl extends ItemCircleMomentGgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this id list, not field order: content is slot 11 yet the first superclass
        // argument, and iv_post_img_1_1 is slot 22, the fourth argument.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.publisherName, 2);
        sViewsWithIds.put(R.id.tag1, 3);
        sViewsWithIds.put(R.id.tagImage1, 4);
        sViewsWithIds.put(R.id.tagName1, 5);
        sViewsWithIds.put(R.id.tag2, 6);
        sViewsWithIds.put(R.id.tagImage2, 7);
        sViewsWithIds.put(R.id.tagName2, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.ll_picture_3, 12);
        sViewsWithIds.put(R.id.iv_post_img_3_1, 13);
        sViewsWithIds.put(R.id.iv_post_img_3_2, 14);
        sViewsWithIds.put(R.id.rlImageSL, 15);
        sViewsWithIds.put(R.id.iv_post_img_3_3, 16);
        sViewsWithIds.put(R.id.imageCount, 17);
        sViewsWithIds.put(R.id.ll_picture_2, 18);
        sViewsWithIds.put(R.id.iv_post_img_2_1, 19);
        sViewsWithIds.put(R.id.iv_post_img_2_2, 20);
        sViewsWithIds.put(R.id.ll_picture_1, 21);
        sViewsWithIds.put(R.id.iv_post_img_1_1, 22);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCircleMomentGgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 for the root plus slots 1 to 22 from the table; adding an id means
        // adding a slot and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemCircleMomentGgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing
        // observable is registered.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // The root comes from slot 0 rather than the id table; its plain tag is cleared and
        // setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single invalidation bit; requestRebind schedules executeBindings, which
            // resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view property here is set from data; hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_plan_detail_search that finds each view once and binds no data.
 * The public constructor has ViewDataBinding.mapBindings fill 27 slots: slot 0 is the root
 * FrameLayout, and slots 1 to 26 follow sViewsWithIds. The private constructor casts those slots
 * into the superclass's view fields, tags the root and marks everything dirty. executeBindings
 * then just resets the flag, since the layout declares no variables or observed fields.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public class ActivityPlanDetailSearchBindingImpl extends ActivityPlanDetailSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchLay, 1);
        sViewsWithIds.put(R.id.llRealSearch, 2);
        sViewsWithIds.put(R.id.icon_search, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.clearImage, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.llLastSearchText, 7);
        sViewsWithIds.put(R.id.last_search_title, 8);
        sViewsWithIds.put(R.id.clearLast, 9);
        sViewsWithIds.put(R.id.lastSearchList, 10);
        sViewsWithIds.put(R.id.llNoData, 11);
        sViewsWithIds.put(R.id.llContent, 12);
        sViewsWithIds.put(R.id.sl, 13);
        sViewsWithIds.put(R.id.coverImg, 14);
        sViewsWithIds.put(R.id.tvPLanName, 15);
        sViewsWithIds.put(R.id.rvSearch, 16);
        sViewsWithIds.put(R.id.llFakeSearchWhenDown, 17);
        sViewsWithIds.put(R.id.toRelySearch, 18);
        sViewsWithIds.put(R.id.fakeSearIcon1, 19);
        sViewsWithIds.put(R.id.etfakeSearchWhenDown, 20);
        sViewsWithIds.put(R.id.tvFakeCancelWhenDown, 21);
        sViewsWithIds.put(R.id.llFakeSearchWhenUp, 22);
        sViewsWithIds.put(R.id.toRelySearchUp, 23);
        sViewsWithIds.put(R.id.fakeSearIcon2, 24);
        sViewsWithIds.put(R.id.etfakeSearchWhenUp, 25);
        sViewsWithIds.put(R.id.tvFakeCancelWhenUp, 26);
    }

    /**
     * -1 sets every bit, so a fresh binding counts as pending. invalidateAll writes 1 and
     * executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityPlanDetailSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 mapped ids, and mapBindings sizes its result array from this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPlanDetailSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. clearImage comes
        // first from slot 5, clearLast from slot 9, and tvPLanName last from slot 15.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[14], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[25], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[3], (RecyclerView) bindings[10], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[12], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[2], (RecyclerView) bindings[16], (LinearLayout) bindings[1], (NestedScrollView) bindings[13], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[15]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with every binding marked dirty and a rebind requested through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as handled and the value is
        // discarded.
        return true;
    }
}

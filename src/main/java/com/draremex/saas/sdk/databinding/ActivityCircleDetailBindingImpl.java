/*
 * Concrete binding for activity_circle_detail. The static block maps each view id to a slot index,
 * mapBindings walks the root view and fills an Object array of 42 slots, and the private
 * constructor casts those slots into the superclass fields. Slot 0 holds the RelativeLayout root
 * and slot 1 the SmartRefreshLayout. When slot 2 holds a view, it is bound as a
 * LayoutSmartrefreshHeaderBinding. The layout declares no variables and observes no fields, so
 * setVariable, onFieldChange and executeBindings do nothing except bookkeeping on mDirtyFlags.
 * Construction ends with invalidateAll, which sets the single dirty bit and requests a rebind.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

    /**
     * Null, so mapBindings has no included layouts to register as nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array, from 3 up to 41. The values must be
        // unique and below 42, the slot count given to mapBindings. Slots 0 to 2 are not listed
        // here; mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.sv, 3);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.topImage, 4);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.LlTop, 5);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.baseInfo, 6);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.circleImage, 7);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.toSeeDes, 8);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.name, 9);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.header1, 10);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.header2, 11);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.header3, 12);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.havePeopleCount, 13);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.clockTimes, 14);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llGG, 15);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llNoGG, 16);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.seeAllGG, 17);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.rvGG, 18);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llClock, 19);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.todayTime, 20);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llClockInfo, 21);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.clockBGImageTow, 22);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.clockBGImageelse, 23);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.to1, 24);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.clockAndContinueTimes, 25);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llToClock, 26);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.toClock, 27);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llMakeDisable, 28);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.toClockWhenDisable, 29);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llTomorrow, 30);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llNoSend, 31);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llMomentEmpty, 32);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.statusIv, 33);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.statusTv, 34);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.rvMoment, 35);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.statusLayout, 36);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.flTp, 37);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.titleBar, 38);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.titleName, 39);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.llBack, 40);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.back, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;

    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest index used in sViewsWithIds, 41 for back, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Every cast index must agree with
        // sViewsWithIds: R.id.back was put at 41, so bindings[41] is cast to ImageView for the
        // back parameter. A mismatch would either throw ClassCastException or attach a field to
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (com.draremex.saas.sdk.circle.circlegg.AutoPollRecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (com.draremex.saas.core.newFeature.refresh.StatusView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view in slot 0; the slot 1
        // view gets the same treatment below.
        this.mboundView0.setTag(null);
        // A view in slot 2 gets its own nested binding, and an empty slot leaves the field null
        // instead of failing.
        this.mboundView1 = (bindings[2] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.sl.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings once the constructor has finished.
        invalidateAll();
    }

    /**
     * 0x1L is flag 0, the only flag, so it is assigned rather than OR-ed into the existing value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind itself runs later and clears the flag in
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports true from any invalidation until executeBindings runs. For example, it returns true
     * just after invalidateAll sets 0x1 and false once the flags are back to 0.
     */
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
        // Returns true for any variableId and stores nothing, since this layout has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark this binding
        // dirty.
        return false;
    }

    /**
     * Only resets the dirty flags under the lock. With no expressions to evaluate, a rebind leaves
     * every view as callers last set it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

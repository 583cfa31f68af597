/*
 * Builds the concrete binding for fragment_range_point. A static table gives each view ID a slot
 * number, and the public constructor has mapBindings walk the root view and fill a 75-slot array
 * from that table. The private constructor then casts each slot to the field type the base class
 * expects, with slot 0, the root NestedScrollView, kept here rather than in the base class. The
 * layout declares no variables or observable fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, each under this object's monitor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

/**
 * Adds only the root view reference and the dirty flag to the base class; every other view
 * reference lives in the inherited fields.
 */
public class FragmentRangePointBindingImpl extends FragmentRangePointBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes into the array that mapBindings
     * fills. A view whose id is absent here gets no slot and no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 74 without gaps, and slot 0 is the root, so the array needs 75
        // entries. Adding a view means giving it slot 75 and raising the count passed to
        // mapBindings, or the new slot would not fit in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llShare, 1);
        sViewsWithIds.put(R.id.shareTopMyHeader, 2);
        sViewsWithIds.put(R.id.shareTvWhoRank, 3);
        sViewsWithIds.put(R.id.shareTvNoNeed, 4);
        sViewsWithIds.put(R.id.share_threeTop, 5);
        sViewsWithIds.put(R.id.share_endTime, 6);
        sViewsWithIds.put(R.id.share_flTips, 7);
        sViewsWithIds.put(R.id.share_leftZW, 8);
        sViewsWithIds.put(R.id.share_second, 9);
        sViewsWithIds.put(R.id.share_secondFly, 10);
        sViewsWithIds.put(R.id.share_secondHeader, 11);
        sViewsWithIds.put(R.id.share_secondHG, 12);
        sViewsWithIds.put(R.id.share_secondLever, 13);
        sViewsWithIds.put(R.id.share_secondName, 14);
        sViewsWithIds.put(R.id.share_secondPointCount, 15);
        sViewsWithIds.put(R.id.share_first, 16);
        sViewsWithIds.put(R.id.share_firstHeader, 17);
        sViewsWithIds.put(R.id.share_firstLever, 18);
        sViewsWithIds.put(R.id.share_firstName, 19);
        sViewsWithIds.put(R.id.share_firstPointCount, 20);
        sViewsWithIds.put(R.id.share_third, 21);
        sViewsWithIds.put(R.id.share_thirdFly, 22);
        sViewsWithIds.put(R.id.share_thirdHeader, 23);
        sViewsWithIds.put(R.id.share_thirdHg, 24);
        sViewsWithIds.put(R.id.share_thirdLever, 25);
        sViewsWithIds.put(R.id.share_thirdName, 26);
        sViewsWithIds.put(R.id.share_thirdPointCount, 27);
        sViewsWithIds.put(R.id.share_rightZW, 28);
        sViewsWithIds.put(R.id.myRank, 29);
        sViewsWithIds.put(R.id.share_ivMyHeader, 30);
        sViewsWithIds.put(R.id.share_tvJfText, 31);
        sViewsWithIds.put(R.id.share_thisTimePointCount, 32);
        sViewsWithIds.put(R.id.share_tvRangeText, 33);
        sViewsWithIds.put(R.id.share_thisTimePointRange, 34);
        sViewsWithIds.put(R.id.share_tvRangeAllCount, 35);
        sViewsWithIds.put(R.id.share_rv, 36);
        // Example: R.id.ivCode maps to slot 37, so bindings[37] is the value the constructor casts
        // to AppCompatImageView for the ivCode field.
        sViewsWithIds.put(R.id.ivCode, 37);
        sViewsWithIds.put(R.id.tv1, 38);
        sViewsWithIds.put(R.id.tv2, 39);
        sViewsWithIds.put(R.id.tvThisWeek, 40);
        sViewsWithIds.put(R.id.tvThisMonth, 41);
        sViewsWithIds.put(R.id.tvAll, 42);
        sViewsWithIds.put(R.id.threeTop, 43);
        sViewsWithIds.put(R.id.endTime, 44);
        sViewsWithIds.put(R.id.flTips, 45);
        sViewsWithIds.put(R.id.leftZW, 46);
        sViewsWithIds.put(R.id.second, 47);
        sViewsWithIds.put(R.id.secondFly, 48);
        sViewsWithIds.put(R.id.secondHeader, 49);
        sViewsWithIds.put(R.id.secondHG, 50);
        sViewsWithIds.put(R.id.secondLever, 51);
        sViewsWithIds.put(R.id.secondName, 52);
        sViewsWithIds.put(R.id.secondPointCount, 53);
        sViewsWithIds.put(R.id.first, 54);
        sViewsWithIds.put(R.id.firstHeader, 55);
        sViewsWithIds.put(R.id.firstLever, 56);
        sViewsWithIds.put(R.id.firstName, 57);
        sViewsWithIds.put(R.id.firstPointCount, 58);
        sViewsWithIds.put(R.id.third, 59);
        sViewsWithIds.put(R.id.thirdFly, 60);
        sViewsWithIds.put(R.id.thirdHeader, 61);
        sViewsWithIds.put(R.id.thirdHg, 62);
        sViewsWithIds.put(R.id.thirdLever, 63);
        sViewsWithIds.put(R.id.thirdName, 64);
        sViewsWithIds.put(R.id.thirdPointCount, 65);
        sViewsWithIds.put(R.id.rightZW, 66);
        sViewsWithIds.put(R.id.ivMyHeader, 67);
        sViewsWithIds.put(R.id.tvJfText, 68);
        sViewsWithIds.put(R.id.thisTimePointCount, 69);
        sViewsWithIds.put(R.id.tvRangeText, 70);
        sViewsWithIds.put(R.id.thisTimePointRange, 71);
        sViewsWithIds.put(R.id.tvRangeAllCount, 72);
        sViewsWithIds.put(R.id.rv, 73);
        sViewsWithIds.put(R.id.statusLayout, 74);
    }
    /**
     * Slot 0 of the mapped array. The base class has no field for it, so only this class
     * references the root scroll view.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The all-ones start value never survives construction, because the constructor ends with
     * invalidateAll, which replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once, places each view whose id is in sViewsWithIds
     * at its slot, and returns the array to the private constructor.
     */
    public FragmentRangePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot to the declared parameter type. A view of another type
     * at that id throws ClassCastException, while an empty slot passes through as null.
     */
    private FragmentRangePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange below never reporting a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (android.view.View) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.draremex.saas.core.newFeature.refresh.StatusView) bindings[74]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            );
        // Casts slot 0 and clears the root's plain view tag before setRootTag records this binding
        // on the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending from the start, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same monitor that hasPendingBindings and executeBindings
        // use, so a reader on another thread sees the flag either before or after the change.
        synchronized(this) {
                // 0x1 is the single flag this binding uses. Plain assignment is enough because
                // there is no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so scheduling the rebind does not hold this
        // object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After executeBindings sets it to 0, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored. The true
        // result does not mean any view changed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always returns false and no field
        // change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from variables; only the dirty state is cleared
        synchronized(this) {
            // Views keep whatever values other code set through the fields. Clearing the flag only
            // ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for item_rank_list_card by mapping the inflated views into a 72-slot
 * array and handing each slot to the abstract parent's constructor. A static id table gives the
 * slot for every view with an id. The root at slot 0 and tvRankName at slot 1 are found through
 * their layout binding tags instead. A single dirty bit, guarded by synchronizing on the instance,
 * drives the one binding step: executeBindings applies the medium-font adapter to tvRankName. The
 * constructor sets that bit and requests a rebind, so the font is applied on the first pass after
 * construction.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.newFeature.utils.DataBindingAdapters;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.sdk.R;

public class ItemRankListCardBindingImpl extends ItemRankListCardBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing because
        // mapBindings fills those from the views' binding tags, so this table starts at 2.
        sViewsWithIds = new SparseIntArray();
        // vTopBg, ivArrow and llUsers take slots 2 to 4, ahead of the five rows.
        sViewsWithIds.put(R.id.vTopBg, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.llUsers, 4);
        // Each row takes 13 consecutive slots in the same id order, so row 1 spans 5 to 17, row 2
        // spans 18 to 30, and row 5 spans 57 to 69.
        sViewsWithIds.put(R.id.llRank1, 5);
        sViewsWithIds.put(R.id.tvOrder1, 6);
        sViewsWithIds.put(R.id.ivAvatar1, 7);
        sViewsWithIds.put(R.id.defaultBg1, 8);
        sViewsWithIds.put(R.id.defaultText1, 9);
        sViewsWithIds.put(R.id.llClockTips1, 10);
        sViewsWithIds.put(R.id.ivClockTips1, 11);
        sViewsWithIds.put(R.id.tvClockTips1, 12);
        sViewsWithIds.put(R.id.tvName1, 13);
        sViewsWithIds.put(R.id.tvData1, 14);
        sViewsWithIds.put(R.id.tvDataUnit1, 15);
        sViewsWithIds.put(R.id.tvDataM1, 16);
        sViewsWithIds.put(R.id.tvDataUnitM1, 17);
        sViewsWithIds.put(R.id.llRank2, 18);
        sViewsWithIds.put(R.id.tvOrder2, 19);
        sViewsWithIds.put(R.id.ivAvatar2, 20);
        sViewsWithIds.put(R.id.defaultBg2, 21);
        sViewsWithIds.put(R.id.defaultText2, 22);
        sViewsWithIds.put(R.id.llClockTips2, 23);
        sViewsWithIds.put(R.id.ivClockTips2, 24);
        sViewsWithIds.put(R.id.tvClockTips2, 25);
        sViewsWithIds.put(R.id.tvName2, 26);
        sViewsWithIds.put(R.id.tvData2, 27);
        sViewsWithIds.put(R.id.tvDataUnit2, 28);
        sViewsWithIds.put(R.id.tvDataM2, 29);
        sViewsWithIds.put(R.id.tvDataUnitM2, 30);
        sViewsWithIds.put(R.id.llRank3, 31);
        sViewsWithIds.put(R.id.tvOrder3, 32);
        sViewsWithIds.put(R.id.ivAvatar3, 33);
        sViewsWithIds.put(R.id.defaultBg3, 34);
        sViewsWithIds.put(R.id.defaultText3, 35);
        sViewsWithIds.put(R.id.llClockTips3, 36);
        sViewsWithIds.put(R.id.ivClockTips3, 37);
        sViewsWithIds.put(R.id.tvClockTips3, 38);
        sViewsWithIds.put(R.id.tvName3, 39);
        sViewsWithIds.put(R.id.tvData3, 40);
        sViewsWithIds.put(R.id.tvDataUnit3, 41);
        sViewsWithIds.put(R.id.tvDataM3, 42);
        sViewsWithIds.put(R.id.tvDataUnitM3, 43);
        sViewsWithIds.put(R.id.llRank4, 44);
        sViewsWithIds.put(R.id.tvOrder4, 45);
        sViewsWithIds.put(R.id.ivAvatar4, 46);
        sViewsWithIds.put(R.id.defaultBg4, 47);
        sViewsWithIds.put(R.id.defaultText4, 48);
        sViewsWithIds.put(R.id.llClockTips4, 49);
        sViewsWithIds.put(R.id.ivClockTips4, 50);
        sViewsWithIds.put(R.id.tvClockTips4, 51);
        sViewsWithIds.put(R.id.tvName4, 52);
        sViewsWithIds.put(R.id.tvData4, 53);
        sViewsWithIds.put(R.id.tvDataUnit4, 54);
        sViewsWithIds.put(R.id.tvDataM4, 55);
        sViewsWithIds.put(R.id.tvDataUnitM4, 56);
        sViewsWithIds.put(R.id.llRank5, 57);
        sViewsWithIds.put(R.id.tvOrder5, 58);
        sViewsWithIds.put(R.id.ivAvatar5, 59);
        sViewsWithIds.put(R.id.defaultBg5, 60);
        sViewsWithIds.put(R.id.defaultText5, 61);
        sViewsWithIds.put(R.id.llClockTips5, 62);
        sViewsWithIds.put(R.id.ivClockTips5, 63);
        sViewsWithIds.put(R.id.tvClockTips5, 64);
        sViewsWithIds.put(R.id.tvName5, 65);
        sViewsWithIds.put(R.id.tvData5, 66);
        sViewsWithIds.put(R.id.tvDataUnit5, 67);
        sViewsWithIds.put(R.id.tvDataM5, 68);
        sViewsWithIds.put(R.id.tvDataUnitM5, 69);
        // The empty-state pair follows the last row at 70 and 71. The highest slot, 71, is why the
        // constructor asks for an array of 72.
        sViewsWithIds.put(R.id.ivEmpty, 70);
        sViewsWithIds.put(R.id.tvEmpty, 71);
    }
    // views
    @NonNull
    private final com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout mboundView0;

    /**
     * The size 72 passed to mapBindings must exceed the largest slot used, which is 71. A smaller
     * array would not hold every mapped view.
     */
    public ItemRankListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled and forwards each slot to the parent in its parameter
     * order. For example, slot 8 becomes defaultBg1 because the id table put R.id.defaultBg1 at 8.
     */
    private ItemRankListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no objects for changes.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[33]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[46]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[2]
            );
        // Slot 0 is the layout's root, typed here as QMUIConstraintLayout, and it is not exposed
        // as a public field.
        this.mboundView0 = (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate slots 0 and 1 leaves those views
        // without binding markers once mapping is done.
        this.mboundView0.setTag(null);
        this.tvRankName.setTag(null);
        // Ties this binding to the root view so the binding library can later find it from that
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to bit
        // 0 so the first executeBindings applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag that executeBindings tests. Any other bits left over from
                // the all-ones initial value are discarded here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and invalidateAll use, so the
        // result reflects their latest update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so neither the id nor the value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched. An
        // invalidateAll that arrives while the binding step is running then sets the bit again for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the snapshot is 0x1, so the test passes and the font is applied. A
        // second executeBindings with no invalidateAll between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // This is the only work the binding does, and it is applied to tvRankName on each
                // pass where bit 0 was set.
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvRankName, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

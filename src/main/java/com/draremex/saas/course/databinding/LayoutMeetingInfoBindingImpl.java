/*
 * Fills the meeting-info card's seven text views from a MeetingPlayInfoVo. setPlayInfo stores the
 * value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, reads every getter once when either bit is set and writes the
 * texts and the status colour. Bit 0x2 alone also applies the medium font to the name and both
 * times.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.course.BR;

public class LayoutMeetingInfoBindingImpl extends LayoutMeetingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMeetingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight-slot array holds the root at 0 and one text view in each of slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMeetingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map: 7 is card status, 5 end date, 4 end time, 6 period, 3 start date, 2
        // start time, 1 meeting name; the argument order follows the base constructor, not the
        // index.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is reset to null once its reference is held.
        this.tvMeetCardStatus.setTag(null);
        this.tvMeetEndDate.setTag(null);
        this.tvMeetEndTime.setTag(null);
        this.tvMeetPeriod.setTag(null);
        this.tvMeetStartDate.setTag(null);
        this.tvMeetStartTime.setTag(null);
        this.tvMeetingName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the fonts and fills every text, even before any
        // playInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 without OR is enough because mask 0x3 also contains it, so the
                // text branch runs too.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows this layout lacks that variable; a
        // non-MeetingPlayInfoVo value fails the cast.
        if (BR.playInfo == variableId) {
            setPlayInfo((com.draremex.saas.course.bean.MeetingPlayInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayInfo(@Nullable com.draremex.saas.course.bean.MeetingPlayInfoVo PlayInfo) {
        this.mPlayInfo = PlayInfo;
        synchronized(this) {
            // Only bit 0x1 is set, so a new playInfo refreshes texts and colour but does not
            // reapply the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setPlayInfo racing with this pass sets its bit
        // again and causes another pass.
        com.draremex.saas.course.bean.MeetingPlayInfoVo playInfo = mPlayInfo;
        java.lang.String playInfoGetBizStatusStr = null;
        java.lang.String playInfoEndDateStr = null;
        java.lang.String playInfoEndTimeStr = null;
        java.lang.String playInfoTimeGap = null;
        java.lang.String playInfoStartDateStr = null;
        java.lang.String playInfoStartTimeStr = null;
        java.lang.String playInfoSubject = null;
        int playInfoBizStatusColor = 0;

        // Mask 0x3 runs on a new playInfo or on invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null playInfo every text stays null and the colour stays 0, which Android
                // treats as fully transparent, so the card shows blank transparent status text.
                if (playInfo != null) {
                    // read playInfo.getStartTimeStr()
                    playInfoStartTimeStr = playInfo.getStartTimeStr();
                    // read playInfo.getEndTimeStr()
                    playInfoEndTimeStr = playInfo.getEndTimeStr();
                    // read playInfo.getBizStatusStr()
                    playInfoGetBizStatusStr = playInfo.getBizStatusStr();
                    // read playInfo.getBizStatusColor()
                    playInfoBizStatusColor = playInfo.getBizStatusColor();
                    // read playInfo.getEndDateStr()
                    playInfoEndDateStr = playInfo.getEndDateStr();
                    // read playInfo.getTimeGap()
                    playInfoTimeGap = playInfo.getTimeGap();
                    // read playInfo.getSubject()
                    playInfoSubject = playInfo.getSubject();
                    // read playInfo.getStartDateStr()
                    playInfoStartDateStr = playInfo.getStartDateStr();
                }
        }
        // Runs only after invalidateAll; the fonts are a one-time setup that does not depend on
        // playInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvMeetEndTime, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvMeetStartTime, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvMeetingName, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetCardStatus, playInfoGetBizStatusStr);
            // Only the status view gets a colour from the data; the other views keep their layout
            // colours.
            this.tvMeetCardStatus.setTextColor(playInfoBizStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetEndDate, playInfoEndDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetEndTime, playInfoEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetPeriod, playInfoTimeGap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetStartDate, playInfoStartDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetStartTime, playInfoStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingName, playInfoSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

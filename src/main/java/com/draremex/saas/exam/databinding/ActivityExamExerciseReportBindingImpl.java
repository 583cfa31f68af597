/*
 * Binds an exercise report object to the report screen: its title and counts are shown as text,
 * and its accuracy percentage is shown as text and also drives a progress circle. Setting the
 * report sets dirty bit 0x1, invalidateAll sets bit 0x2, and each request schedules a rebind.
 * executeBindings later reads both bits under the object's lock, clears them and copies values
 * into the views. Slots 0 to 7 of the bindings array hold the root and the seven views that
 * receive values, and slots 8 to 24 hold views found through the static id table.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;

public class ActivityExamExerciseReportBindingImpl extends ActivityExamExerciseReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; ids fill slots 8 to 24,
        // which is why mapBindings is sized to 25 so that slot 24 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.normalLog, 10);
        sViewsWithIds.put(R.id.randomLog, 11);
        sViewsWithIds.put(R.id.vContentBg, 12);
        sViewsWithIds.put(R.id.resultAiType, 13);
        sViewsWithIds.put(R.id.tvPercentLabel, 14);
        sViewsWithIds.put(R.id.tvRightRatioLabel, 15);
        sViewsWithIds.put(R.id.tvText, 16);
        sViewsWithIds.put(R.id.tvTotalLabel, 17);
        sViewsWithIds.put(R.id.tvAnswerCountLabel, 18);
        sViewsWithIds.put(R.id.tvRightCountLabel, 19);
        sViewsWithIds.put(R.id.vSepLine, 20);
        sViewsWithIds.put(R.id.btnReDo, 21);
        sViewsWithIds.put(R.id.btnAnalyze, 22);
        sViewsWithIds.put(R.id.vPlaceHolder, 23);
        sViewsWithIds.put(R.id.tvState, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamExerciseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityExamExerciseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here is observed, so onFieldChange
        // returns false; the casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Space) bindings[23]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has consumed the layout tags on these views, so they are reset to null before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.progressCircle.setTag(null);
        this.tvAnswerCount.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvNextPractice.setTag(null);
        this.tvRightCount.setTag(null);
        this.tvRightRatio.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Marks the constant bindings dirty so the first pass also applies the medium font to
        // tvNextPractice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; report fields are still
                // refreshed because executeBindings checks them with mask 0x3, which accepts
                // either bit.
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
        // Only the report variable is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.report == variableId) {
            setReport((com.draremex.saas.exam.net.responsebean.ExamReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.draremex.saas.exam.net.responsebean.ExamReportBean Report) {
        this.mReport = Report;
        synchronized(this) {
            // Only bit 0x1 is set, so a new report refreshes text and progress but does not
            // reapply the font to tvNextPractice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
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
            // Flags are copied and zeroed under the lock; a setReport arriving during the pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportAccuracyPercentage = 0;
        int reportRightCount = 0;
        int reportDoneCount = 0;
        int reportTotalCount = 0;
        java.lang.String reportTitle = null;
        java.lang.String reportAccuracyPercentageString = null;
        java.lang.String reportRightCountString = null;
        java.lang.String reportDoneCountString = null;
        java.lang.String reportTotalCountString = null;
        com.draremex.saas.exam.net.responsebean.ExamReportBean report = mReport;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null report the counts stay 0 and the title stays null, so the counters
                // show "0" and the title view is given null text.
                if (report != null) {
                    // read report.accuracyPercentage
                    reportAccuracyPercentage = report.getAccuracyPercentage();
                    // read report.rightCount
                    reportRightCount = report.getRightCount();
                    // read report.doneCount
                    reportDoneCount = report.getDoneCount();
                    // read report.title
                    reportTitle = report.getTitle();
                    // read report.totalCount
                    reportTotalCount = report.getTotalCount();
                }
                // Numbers become plain decimal strings, e.g. an accuracy of 85 becomes "85" on
                // tvRightRatio, while progressCircle receives the int 85 directly.
                reportAccuracyPercentageString = java.lang.String.valueOf(reportAccuracyPercentage);
                reportRightCountString = java.lang.String.valueOf(reportRightCount);
                reportDoneCountString = java.lang.String.valueOf(reportDoneCount);
                reportTotalCountString = java.lang.String.valueOf(reportTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressCircle.setProgress(reportAccuracyPercentage);
            TextViewBindingAdapter.setText(this.tvAnswerCount, reportDoneCountString);
            TextViewBindingAdapter.setText(this.tvContentTitle, reportTitle);
            TextViewBindingAdapter.setText(this.tvRightCount, reportRightCountString);
            TextViewBindingAdapter.setText(this.tvRightRatio, reportAccuracyPercentageString);
            TextViewBindingAdapter.setText(this.tvTotal, reportTotalCountString);
        }
        // Bit 0x2 is set only by invalidateAll, so the font is applied on the first pass and after
        // later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvNextPractice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}

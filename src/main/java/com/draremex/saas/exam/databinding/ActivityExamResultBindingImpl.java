/*
 * Concrete binding for the activity_exam_result layout. A static table maps view IDs to slots in a
 * 33-entry array; the public constructor has mapBindings fill that array from the root view, and
 * the private constructor hands the slots to the superclass fields. Binding state is one
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. With no variables and no observed fields, a
 * rebind only clears the flag and never writes to a view.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ActivityExamResultBindingImpl extends ActivityExamResultBinding  {

    /**
     * Null, so no included layout is resolved through this table; the header in slot 2 is wrapped
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indexes. For example, R.id.btnBack maps to 3, and
        // the private constructor casts bindings[3] to AppCompatImageButton for btnBack. Slots 0,
        // 1 and 2 have no entry here, so they are not located by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.ivUserAvatar, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.topText, 7);
        sViewsWithIds.put(R.id.ivExamResult, 8);
        sViewsWithIds.put(R.id.scoreType, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.ivRenGong, 11);
        sViewsWithIds.put(R.id.tvExamName, 12);
        sViewsWithIds.put(R.id.llIsJudging, 13);
        sViewsWithIds.put(R.id.tvExamResultIsJudging, 14);
        sViewsWithIds.put(R.id.llScoreNoPublic, 15);
        sViewsWithIds.put(R.id.tvExamResultNoPublic, 16);
        sViewsWithIds.put(R.id.clHaveScore, 17);
        sViewsWithIds.put(R.id.pcExamScore, 18);
        sViewsWithIds.put(R.id.tvExamScore, 19);
        sViewsWithIds.put(R.id.tvExamResultHaveCore, 20);
        sViewsWithIds.put(R.id.viewLine, 21);
        sViewsWithIds.put(R.id.ll_btns, 22);
        sViewsWithIds.put(R.id.btnAnalyzeStroke, 23);
        sViewsWithIds.put(R.id.btnStartExam, 24);
        sViewsWithIds.put(R.id.tvRemindTime, 25);
        sViewsWithIds.put(R.id.tvAnalyzeTips, 26);
        sViewsWithIds.put(R.id.llReport, 27);
        sViewsWithIds.put(R.id.reportStateText, 28);
        sViewsWithIds.put(R.id.seeReport, 29);
        sViewsWithIds.put(R.id.timeWillText, 30);
        sViewsWithIds.put(R.id.tv_exam_record, 31);
        sViewsWithIds.put(R.id.tvPullText, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Null when slot 2 held no view; otherwise a binding from the core module wrapped around that
     * view.
     */
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderNothingBinding mboundView1;

    public ActivityExamResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indexes 0 to 32; 32 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityExamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the slots in superclass parameter order rather than
        // slot order: btnAnalyzeStroke comes first but is read from slot 23.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root layout once its slot has been filled; sl's tag is
        // cleared the same way below.
        this.mboundView0.setTag(null);
        // The null check means a missing header view leaves mboundView1 null instead of passing
        // null to bind.
        this.mboundView1 = bindings[2] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderNothingBinding.bind((android.view.View) bindings[2]) : null;
        this.sl.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags in this class happens under this
        // object's lock.
        synchronized(this) {
                // Only bit 0 is used, since nothing else can be invalidated.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false never triggers a rebind; the superclass was given 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fragment_mine by locating its 43 view slots once; afterwards a rebind has nothing to
 * write. The static sViewsWithIds table maps view ids to slot indexes, and
 * ViewDataBinding.mapBindings walks the inflated tree from the root to fill a slot array. The
 * private constructor then casts each slot into the matching FragmentMineBinding field.
 * mDirtyFlags, guarded by synchronizing on this, is the only mutable state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null, so no included layouts are bound as child bindings of this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids run from 1 to 42. The size 43 passed to
        // mapBindings must stay one more than the highest slot here, otherwise a newly added id's
        // slot would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeStatusBar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.ivUserPortrait, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvCompanyName, 6);
        sViewsWithIds.put(R.id.tvGroupName, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.myPointRank, 9);
        sViewsWithIds.put(R.id.point_bg_image, 10);
        sViewsWithIds.put(R.id.tvPointRankText, 11);
        sViewsWithIds.put(R.id.ll_study_duration, 12);
        sViewsWithIds.put(R.id.tvLearningTime, 13);
        sViewsWithIds.put(R.id.ll_integral, 14);
        sViewsWithIds.put(R.id.tvNumPoint, 15);
        sViewsWithIds.put(R.id.ll_cert, 16);
        sViewsWithIds.put(R.id.tvNumCertificate, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.llMyDJ, 19);
        sViewsWithIds.put(R.id.djCount, 20);
        sViewsWithIds.put(R.id.llDJHolder, 21);
        sViewsWithIds.put(R.id.llCourseCertificate, 22);
        sViewsWithIds.put(R.id.tvMyProfile, 23);
        sViewsWithIds.put(R.id.vProfileDivider, 24);
        sViewsWithIds.put(R.id.cl_qa, 25);
        sViewsWithIds.put(R.id.tv_new_answer, 26);
        sViewsWithIds.put(R.id.tv_qa, 27);
        sViewsWithIds.put(R.id.tv_Report, 28);
        sViewsWithIds.put(R.id.vReportLine, 29);
        sViewsWithIds.put(R.id.tv_collect, 30);
        sViewsWithIds.put(R.id.tv_download, 31);
        sViewsWithIds.put(R.id.tv_order, 32);
        sViewsWithIds.put(R.id.llKFAndSuggestion, 33);
        sViewsWithIds.put(R.id.tv_server, 34);
        sViewsWithIds.put(R.id.tvUpSuggestionLineView, 35);
        sViewsWithIds.put(R.id.tvUpSuggestion, 36);
        sViewsWithIds.put(R.id.llSetting, 37);
        sViewsWithIds.put(R.id.tvFace, 38);
        sViewsWithIds.put(R.id.lineFace, 39);
        sViewsWithIds.put(R.id.tv_setting, 40);
        sViewsWithIds.put(R.id.titleBar, 41);
        sViewsWithIds.put(R.id.title_name, 42);
    }
    /**
     * Root ConstraintLayout taken from slot 0. FragmentMineBinding has no field for it, so it is
     * held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an Object[] of length 43, filled by walking root. Any slot whose view is
     * not found stays null and then reaches the superclass as a null field.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes views to the superclass in its parameter order, which differs from slot order. For
     * example, arrow comes first but reads slot 8, matching the R.id.arrow entry above. The local
     * field count is 0 because no observable field is tracked.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[1]
            , (com.draremex.saas.core.ui.widget.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[39]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[16]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[14]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[33]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[19]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[37]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Space) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            );
        // Slot 0 holds the root that mapBindings walked, cast to the layout's root type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root can
        // find it.
        setRootTag(root);
        // Field initialisers have already run, so mDirtyFlags goes here from its all-ones start to
        // 0x1, and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is locked because invalidation and executeBindings can happen on
        // different threads. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll sets 0x1, this returns true until the next
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so setting any variable has no effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so a field change never
        // leads to a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the dirty flags and nothing more. No value is written to the views, so this only
        // marks the pending rebind as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true even before invalidateAll.
     * Afterwards the shown code sets only 0x1 or 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

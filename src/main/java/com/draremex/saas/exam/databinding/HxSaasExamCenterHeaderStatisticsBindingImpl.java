/*
 * Fills the fourteen view fields of the exam-center header statistics binding from a 15-slot array
 * that ViewDataBinding.mapBindings builds, with slot 0 holding the root ConstraintLayout. There
 * are no includes, observed fields or variables. As a result, invalidateAll, hasPendingBindings
 * and executeBindings only set, test or clear one dirty flag.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class HxSaasExamCenterHeaderStatisticsBindingImpl extends HxSaasExamCenterHeaderStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The fourteen IDs map to slots 1 to 14 in layout order, for example
        // R.id.tvExamTotalCount to 1 and R.id.tvExamHeadCollectionDesc to 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvExamTotalCount, 1);
        sViewsWithIds.put(R.id.tvExamDoneCount, 2);
        sViewsWithIds.put(R.id.tvExamPercentCount, 3);
        sViewsWithIds.put(R.id.tvExamTotalCountBelow, 4);
        sViewsWithIds.put(R.id.tvExamExamDoneBelow, 5);
        sViewsWithIds.put(R.id.tvExamExamPercentBelow, 6);
        sViewsWithIds.put(R.id.llErrorExam, 7);
        sViewsWithIds.put(R.id.ivExamHeadErr, 8);
        sViewsWithIds.put(R.id.tvExamHeadErrTitle, 9);
        sViewsWithIds.put(R.id.tvExamHeadErrDesc, 10);
        sViewsWithIds.put(R.id.llCollectionExam, 11);
        sViewsWithIds.put(R.id.ivExamHeadCollection, 12);
        sViewsWithIds.put(R.id.tvExamHeadCollectionTitle, 13);
        sViewsWithIds.put(R.id.tvExamHeadCollectionDesc, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HxSaasExamCenterHeaderStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is slot 0 (the root) plus the fourteen ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HxSaasExamCenterHeaderStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 12
        // (ivExamHeadCollection) comes first and slot 4 (tvExamTotalCountBelow) comes last. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[11]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones initial value to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the pass; no view is updated here.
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

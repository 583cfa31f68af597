/*
 * Concrete binding for fragment_exam. A static table assigns each view id a slot, mapBindings
 * fills a 35-slot array by walking the inflated tree, and the private constructor casts each slot
 * and passes it to the base class in parameter order. The layout declares no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending and executeBindings
 * writes nothing to the views. Construction ends by tagging the root with this binding and
 * scheduling a first rebind.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class FragmentExamBindingImpl extends FragmentExamBinding {

    /**
     * No include table is given; the included pull-handle view is captured as a plain view in slot
     * 1 and bound by the constructor itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 34 because slot 0 is the root, which has no entry here. Adding a
        // view means giving it a new unique slot here, raising the array size at the mapBindings
        // call past the largest slot, and adding a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPull, 1);
        sViewsWithIds.put(R.id.svMaterial, 2);
        sViewsWithIds.put(R.id.tvQuestionTypeMaterial, 3);
        sViewsWithIds.put(R.id.tvMaterialTitle, 4);
        sViewsWithIds.put(R.id.etvMaterial, 5);
        sViewsWithIds.put(R.id.wvMaterial, 6);
        sViewsWithIds.put(R.id.svQuestion, 7);
        sViewsWithIds.put(R.id.tvQuestionType, 8);
        sViewsWithIds.put(R.id.tvMaterialSeq, 9);
        sViewsWithIds.put(R.id.aboutTime, 10);
        sViewsWithIds.put(R.id.etvQuestion, 11);
        sViewsWithIds.put(R.id.wvQuestion, 12);
        sViewsWithIds.put(R.id.flAnswerArea, 13);
        sViewsWithIds.put(R.id.flResultArea, 14);
        sViewsWithIds.put(R.id.tvAdvisoryAnswerLabel, 15);
        sViewsWithIds.put(R.id.tvAdvisoryAnswer, 16);
        sViewsWithIds.put(R.id.llAiJC, 17);
        // Field qaFragment is filled from this slot even though the id is spelled qa_fragment; the
        // link is the slot number, not the name.
        sViewsWithIds.put(R.id.qa_fragment, 18);
        sViewsWithIds.put(R.id.llAiDe2, 19);
        sViewsWithIds.put(R.id.vSepLine, 20);
        sViewsWithIds.put(R.id.llAiAbout, 21);
        sViewsWithIds.put(R.id.aiBg, 22);
        sViewsWithIds.put(R.id.aiHeader, 23);
        sViewsWithIds.put(R.id.AiTextBoth, 24);
        sViewsWithIds.put(R.id.AiTextSingle, 25);
        sViewsWithIds.put(R.id.aiJCWD, 26);
        sViewsWithIds.put(R.id.aiJYFS, 27);
        sViewsWithIds.put(R.id.llCommitAndAiDe, 28);
        sViewsWithIds.put(R.id.btnCommit, 29);
        sViewsWithIds.put(R.id.llAiDe1, 30);
        sViewsWithIds.put(R.id.tvState, 31);
        sViewsWithIds.put(R.id.viewPlaceHolder, 32);
        sViewsWithIds.put(R.id.loadingView, 33);
        sViewsWithIds.put(R.id.rightAnswerForDebug, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.aiBg lands in bindings[22], which the private constructor
        // casts to GifImageView and passes as aiBg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The arguments follow the base constructor's
        // parameter order, not slot order, so bindings[24] comes first, as AiTextBoth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[22]
            , (pl.droidsonroids.gif.GifImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.draremex.saas.exam.view.ExamTextView) bindings[5]
            , (com.draremex.saas.exam.view.ExamTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.draremex.saas.core.ui.widget.LoadingView) bindings[33]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.draremex.saas.exam.view.ExamTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (null != bindings[1] ? com.draremex.saas.exam.databinding.ExamIncludeMaterialPullHandleBinding.bind((android.view.View) bindings[1]) : null)
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[32]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared here; setRootTag
        // then attaches this binding to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every mDirtyFlags access, because invalidations and the pending check may
        // run on different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set and nothing is stored, as there is no variable field
        // to receive it.
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag only; view content is set by callers through the public fields,
        // not by rebinding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding reads as pending from construction; the constructor's
     * invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

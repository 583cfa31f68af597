/*
 * Fills the fields of ActivityExaminationStartBinding from an inflated view tree and keeps the
 * nested share-view binding in step with this one. Static tables give the included layout and each
 * view id a slot in a 19-slot array. ViewDataBinding.mapBindings fills that array once, and the
 * private constructor casts each slot into its field. The layout has no variables or expressions
 * of its own, so the dirty flags only record invalidation and changes of the included binding.
 * executeBindings then clears the flags and runs the included binding.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.exam.BR;
import com.draremex.saas.exam.R;

public class ActivityExaminationStartBindingImpl extends ActivityExaminationStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots passed to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 18 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included view_share_use_exam_detail layout sits inside slot 0, the root. Its binding
        // goes into slot 1, which the constructor casts into shareView.
        sIncludes.setIncludes(0, new String[]{"view_share_use_exam_detail"}, new int[]{1}, new int[]{R.layout.view_share_use_exam_detail});
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.back maps to slot 3, and the constructor casts bindings[3] to
        // AppCompatImageView for the back field. A slot changed here needs the same change in the
        // casts below.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.sl, 6);
        sViewsWithIds.put(R.id.llExamInfo, 7);
        sViewsWithIds.put(R.id.tvExamConsume, 8);
        sViewsWithIds.put(R.id.tvExamScore, 9);
        sViewsWithIds.put(R.id.tvExamCount, 10);
        sViewsWithIds.put(R.id.tvExamName, 11);
        sViewsWithIds.put(R.id.lout_time_btn, 12);
        sViewsWithIds.put(R.id.tvExamTime, 13);
        sViewsWithIds.put(R.id.btnExamAvoidCheat, 14);
        sViewsWithIds.put(R.id.ivExamBg, 15);
        sViewsWithIds.put(R.id.ivExamState, 16);
        sViewsWithIds.put(R.id.btnStartExam, 17);
        sViewsWithIds.put(R.id.tvExamTips, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityExaminationStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array the private constructor reads.
        // The count 19 must exceed the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only shareView is observed, as localFieldId 0 in
        // onFieldChange. Arguments follow field-name order, not slot order, hence indices such as
        // 3, 14 and 17.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.draremex.saas.exam.databinding.ViewShareUseExamDetailBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Links shareView to this binding as its container before the first invalidation reaches
        // it.
        setContainedBinding(this.shareView);
        // Records this binding on the root view so that later bind calls on root find it.
        setRootTag(root);
        // Must come after every field is set, because invalidateAll dereferences shareView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with flag 1 (0x2L), the whole-layout flag. Flag 0 is
                // only ever set by onChangeShareView.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, then requestRebind schedules executeBindings.
        shareView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set, or if the included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so both arguments are ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows this lifecycle.
        shareView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareView((com.draremex.saas.exam.databinding.ViewShareUseExamDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareView(ViewShareUseExamDetailBinding ShareView, int fieldId) {
        // Only BR._all, a change of the whole included binding, sets flag 0 (0x1L) and returns
        // true. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a flag set by another
            // thread during the run stays set for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions of this layout need applying, so only the included binding is executed.
        ViewDataBinding.executeBindingsOn(shareView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareView
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for the live push-question layout. ViewDataBinding.mapBindings
 * collects sixteen slots under the root ConstraintLayout, and the constructor casts fifteen of
 * them into ViewLivePushQuestionBinding's fields. When bit 0 of the dirty flag is set,
 * executeBindings applies DataBindingAdapters.bindFontMedium to tvAnswerResult and tvQuestionType.
 * The constructor's invalidateAll sets that bit, so the first pass after construction always
 * applies the font. No variables or observed fields exist, so within this class only invalidateAll
 * sets it again.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ViewLivePushQuestionBindingImpl extends ViewLivePushQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 15. Slot 0 is the root, and slots 1 and 2 have no id entry
        // because they are found through the layout's binding tags, which is why 16 is passed
        // below.
        sViewsWithIds.put(R.id.btnSingleA, 3);
        sViewsWithIds.put(R.id.btnSingleB, 4);
        sViewsWithIds.put(R.id.btnSingleC, 5);
        sViewsWithIds.put(R.id.btnSingleD, 6);
        sViewsWithIds.put(R.id.btnMultipleE, 7);
        sViewsWithIds.put(R.id.btnMultipleF, 8);
        sViewsWithIds.put(R.id.btnMultipleG, 9);
        sViewsWithIds.put(R.id.tvCollapse, 10);
        sViewsWithIds.put(R.id.tvSubmitStatus, 11);
        sViewsWithIds.put(R.id.ivAnswerStatus, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tvCorrectAnswer, 14);
        sViewsWithIds.put(R.id.tvMyAnswer, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewLivePushQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLivePushQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: for example,
        // btnMultipleE is slot 7 and btnSingleA is slot 3. tvAnswerResult (slot 2) and
        // tvQuestionType (slot 1) are the two tagged views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These fields were set by super(...) above, so they can be read here. Their tags only
        // marked them for mapBindings and are cleared like the root's.
        this.tvAnswerResult.setTag(null);
        this.tvQuestionType.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives while
            // the views are updated sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x1, so both text views get the
        // medium font; a later pass with flags 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvAnswerResult, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvQuestionType, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

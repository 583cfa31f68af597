/*
 * Binds a landscape card for a pushed live question that has no data variables, so its only
 * dynamic work is applying a medium font to two text views. The static map gives each view ID an
 * index into a 14-slot array. The constructor fills that array with ViewDataBinding.mapBindings,
 * hands the typed views to the superclass and marks the binding dirty. executeBindings then reads
 * and clears the dirty bits under the lock, and applies the fonts only when bit 0x1 was set.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class ViewLivePushQuestionLandBindingImpl extends ViewLivePushQuestionLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 3 to 13 are looked up by view ID. Indexes 0 to 2 are not in this map; the
        // constructor reads them as the root CardView and two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSingleA, 3);
        sViewsWithIds.put(R.id.btnSingleB, 4);
        sViewsWithIds.put(R.id.btnSingleC, 5);
        sViewsWithIds.put(R.id.btnSingleD, 6);
        sViewsWithIds.put(R.id.btnMultipleE, 7);
        sViewsWithIds.put(R.id.btnMultipleF, 8);
        sViewsWithIds.put(R.id.btnMultipleG, 9);
        sViewsWithIds.put(R.id.tvSubmitStatus, 10);
        sViewsWithIds.put(R.id.ivAnswerStatus, 11);
        sViewsWithIds.put(R.id.tvCorrectAnswer, 12);
        sViewsWithIds.put(R.id.tvMyAnswer, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewLivePushQuestionLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest index used (13), so every mapped view
        // has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewLivePushQuestionLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not index order. For example,
        // buttons E to G (indexes 7 to 9) come before single-choice buttons A to D (indexes 3 to
        // 6).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find these three views, so those tags are not
        // left on the views.
        this.mboundView0.setTag(null);
        this.tvAnswerResult.setTag(null);
        this.tvQuestionType.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit, and it stands for every binding, so it overwrites
                // rather than ORs in the flag.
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
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. An invalidateAll that runs
            // after this point sets the bit again and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvAnswerResult, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvQuestionType, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

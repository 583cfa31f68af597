/*
 * Connects the layout_exercise_statistics views to the fields of its abstract base. On the first
 * binding pass, and again after any later invalidateAll, it passes true to
 * DataBindingAdapters.bindFontMedium for the done, rate and wrong value TextViews. Views are
 * located once in the constructor, through ViewDataBinding.mapBindings, into a twelve-slot array.
 * The constructor ends with invalidateAll, which sets dirty bit 0x1 and requests a rebind;
 * executeBindings later reads and clears that bit under the object lock before it touches the
 * views.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class LayoutExerciseStatisticsBindingImpl extends LayoutExerciseStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only eight views are matched by id, at slots 4 to 11. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 hold the wrong, done and rate value TextViews, which
        // mapBindings finds by their binding tags rather than by id. That is why the array size is
        // 12.
        sViewsWithIds.put(R.id.tvStatisticLayoutWrongUnit, 4);
        sViewsWithIds.put(R.id.tvStatisticLayoutWrongLabel, 5);
        sViewsWithIds.put(R.id.statisticLayoutGuideLine1, 6);
        sViewsWithIds.put(R.id.tvStatisticLayoutDoneUnit, 7);
        sViewsWithIds.put(R.id.tvStatisticLayoutLabel, 8);
        sViewsWithIds.put(R.id.statisticLayoutGuideLine2, 9);
        sViewsWithIds.put(R.id.tvStatisticLayoutRateUnit, 10);
        sViewsWithIds.put(R.id.tvStatisticLayoutRateLabel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExerciseStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutExerciseStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the base field order: slot 2 feeds
        // tvStatisticLayoutDone, slot 3 tvStatisticLayoutRate and slot 1 tvStatisticLayoutWrong.
        // Many neighbours are TextViews, so a wrong index would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three tag-located TextViews have their tags cleared once mapping has used them, the
        // same as the root.
        this.tvStatisticLayoutDone.setTag(null);
        this.tvStatisticLayoutRate.setTag(null);
        this.tvStatisticLayoutWrong.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit but runs before this constructor body, so
        // this call leaves exactly bit 0x1 set for the first pass.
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
        // Accepts any id and ignores the value, reporting true because there is no field to store
        // it in.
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
        // Copies and resets the flags in one synchronized step, so an invalidateAll that arrives
        // while the views are being updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 is nonzero, so all three
        // calls run. A second pass with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvStatisticLayoutDone, true);
                    com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvStatisticLayoutRate, true);
                    com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvStatisticLayoutWrong, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

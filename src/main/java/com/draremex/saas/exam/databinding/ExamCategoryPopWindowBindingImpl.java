/*
 * Concrete binding for the category pop window. mapBindings fills a 14-slot array from the view
 * tree, with slot 0 as the root LinearLayoutCompat and slots 1 to 13 as the views listed by id.
 * The private constructor casts each slot into its field. No expressions or variables exist, so
 * mDirtyFlags only records whether a rebind is pending and executeBindings just clears it.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public class ExamCategoryPopWindowBindingImpl extends ExamCategoryPopWindowBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; a slot number changed here must also change in the
     * matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root container, kept so its tag can be cleared during construction.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Bit 0x1 is set by invalidateAll; it is read and written under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.rgCategory, 2);
        sViewsWithIds.put(R.id.rbFirst, 3);
        sViewsWithIds.put(R.id.lineSecond, 4);
        sViewsWithIds.put(R.id.rbSecond, 5);
        sViewsWithIds.put(R.id.lineThird, 6);
        sViewsWithIds.put(R.id.rbThird, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.btnOk, 11);
        sViewsWithIds.put(R.id.btnReset, 12);
        sViewsWithIds.put(R.id.mask, 13);
    }

    public ExamCategoryPopWindowBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 14 is slot 0 plus the thirteen ids, so it covers the highest slot, 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, ExamCategoryPopWindowBindingImpl.sIncludes, ExamCategoryPopWindowBindingImpl.sViewsWithIds));
    }

    private ExamCategoryPopWindowBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[11], (AppCompatButton)bindings[12], (QMUIConstraintLayout)bindings[1], (View)bindings[8], (View)bindings[10], (View)bindings[4], (View)bindings[6], (View)bindings[13], (RadioButton)bindings[3], (RadioButton)bindings[5], (RadioButton)bindings[7], (RecyclerView)bindings[9], (RadioGroup)bindings[2]);
        // -1 sets every bit; invalidateAll below narrows it to 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayoutCompat)bindings[0]).setTag(null);
        // setRootTag stores this binding on the view so it can be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Clearing the flag is all the work, because no view property here is bound to data.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Zero observed fields were declared to the base class, so no change is ever handled.
     */
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}

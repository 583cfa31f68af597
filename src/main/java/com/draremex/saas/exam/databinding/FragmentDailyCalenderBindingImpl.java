/*
 * Concrete binding for the daily calendar layout. The constructor maps the inflated tree into six
 * slots, fills the superclass view fields from slots 1 to 5, keeps the ConstraintLayout root and
 * requests a first rebind. With no variables or observed fields, mDirtyFlags only records whether
 * a full rebind is pending. executeBindings only clears that flag.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class FragmentDailyCalenderBindingImpl extends FragmentDailyCalenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the root and slots 1 to 5 follow this id map,
        // for example calenderView is slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopDate, 1);
        sViewsWithIds.put(R.id.btnBackToday, 2);
        sViewsWithIds.put(R.id.calenderView, 3);
        sViewsWithIds.put(R.id.ivBottomArrow, 4);
        sViewsWithIds.put(R.id.frameBottom, 5);
    }
    // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
        public FragmentDailyCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 6 is the slot count, one more than the highest index in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }


        private FragmentDailyCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 0 means nothing is observed; the slot indexes below match the
            // id map, for example bindings[5] is frameBottom.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.haibin.calendarview.CalendarView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // The root's mapping tag is cleared before setRootTag stores this binding on root.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Flag 0x1 is the only flag and stands for a full rebind; it replaces the
                    // all-ones initial value as soon as the constructor runs.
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
            // Returns true for any variableId and stores nothing; the flag mapping lists no
            // variables.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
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

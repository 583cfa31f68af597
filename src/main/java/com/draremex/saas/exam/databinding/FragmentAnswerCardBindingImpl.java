/*
 * Concrete binding for the answer card layout. The constructor maps the inflated tree into seven
 * slots, fills the superclass view fields from slots 1 to 6, keeps the ConstraintLayout root and
 * requests a first rebind. No variables or fields are observed, so mDirtyFlags only tracks whether
 * a full rebind is pending. executeBindings only clears that flag.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class FragmentAnswerCardBindingImpl extends FragmentAnswerCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root and slots 1 to 6 follow this id map, for example
        // rv is slot 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRemindTime, 2);
        sViewsWithIds.put(R.id.tvWriteAgain, 3);
        sViewsWithIds.put(R.id.btnCommit, 4);
        sViewsWithIds.put(R.id.vSepLine, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
        public FragmentAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 7 is the slot count, one more than the highest index in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }


        private FragmentAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 0 means nothing is observed, which matches onFieldChange
            // returning false for every input.
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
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

/*
 * Concrete binding for the material fragment layout. The constructor maps the inflated tree into
 * three slots, fills the superclass fields from them and requests a first rebind. The layout has
 * no variables and no observed fields, so mDirtyFlags only records whether a full rebind is
 * pending. executeBindings only clears that flag.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ExamMaterialFragmentBindingImpl extends ExamMaterialFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the FrameLayout root, and slots 1 and 2 are the
        // views listed in the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvState, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
    }
    
        public ExamMaterialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 3 is the slot count, one more than the highest index in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }


        private ExamMaterialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.draremex.saas.core.ui.widget.LoadingView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
            // The root is also the flMaterialFragment field, so its mapping tag is cleared there
            // before setRootTag stores this binding on root.
            this.flMaterialFragment.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A single flag (0x1) stands for a full rebind; the all-ones initial value is
                    // replaced here as soon as the constructor runs.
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

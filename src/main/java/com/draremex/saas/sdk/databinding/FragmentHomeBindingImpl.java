/*
 * Concrete binding for fragment_home, filling an 11-slot array from the inflated tree and handing
 * the slots to the abstract parent. Slot 0 is the root ConstraintLayout and slot 1 a FrameLayout
 * that hosts the included error layout, whose binding takes slot 2. Slots 3 to 10 hold views found
 * by id. The layout declares no variables or expressions, so the only binding work is keeping the
 * included error view in step. Its dirty state sits in mDirtyFlags, read and written under
 * synchronized(this).
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 must equal the slot count passed to mapBindings, with indices 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include named layout_default_error_view sits inside the view at slot 1, and its
        // binding is stored in slot 2, which the constructor later reads as errorView.
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_error_view"},
            new int[] {2},
            new int[] {com.draremex.saas.core.R.layout.layout_default_error_view});
        // Maps each view id to the slot where mapBindings stores the view; for example,
        // R.id.list_container resolves to slot 10, passed on as listContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.iv_course_search, 6);
        sViewsWithIds.put(R.id.clMessage, 7);
        sViewsWithIds.put(R.id.vMessageDot, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.list_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at slot 1 that contains the included error layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, index 0, for errorView, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[8]
            );
        // Registers the included binding as a child, so rebind requests it makes are routed
        // through this binding.
        this.setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used only to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings and the included binding
        // binds too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the invalidateAll flag 0x2 already covers every
                // other flag.
                mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks the child after releasing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included error view; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding ErrorView, int fieldId) {
        // Only BR._all, a change of the whole child binding, sets flag 0x1 and returns true to
        // request a rebind; other field ids leave the flags unchanged.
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
            // Clears every flag, since no expressions here depend on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, if any, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

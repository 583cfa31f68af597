/*
 * Binds the chapter points layout through a 6-slot array holding the root, the refresh layout, its
 * header view, the included title bar, the list and the empty text. The included title bar is a
 * child binding, observed as local field 0, whose whole-object changes set dirty bit 0x1, while
 * invalidateAll sets 0x2 and invalidates the child as well. executeBindings clears the bits and
 * then runs the child's pending work, and hasPendingBindings also asks the child. The unqualified
 * R is the core module's, so the include's layout id comes from there, while the exam module's
 * view ids are written out in full.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.exam.BR;

public class ActivityChapterKdgPointsBindingImpl extends ActivityChapterKdgPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root, slot 0, and its binding fills slot 3; its layout id
        // resolves through the core R imported above.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 follow the include; with the root and slots 1 and 2 they make up the 6
        // slots passed to mapBindings.
        sViewsWithIds.put(com.draremex.saas.exam.R.id.recyclerView, 4);
        sViewsWithIds.put(com.draremex.saas.exam.R.id.empty_data, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * May stay null: it is built only when slot 2 was filled during mapping.
     */
    @Nullable
    private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;

    public ActivityChapterKdgPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChapterKdgPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which onFieldChange receives as local field id
        // 0; the casts follow the parent's parameter order, so emptyData comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When slot 2 is empty the header binding stays null rather than bind being called on
        // null.
        this.mboundView1 = (bindings[2] != null) ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        // Registers the title bar as a child of this binding so its work is driven from here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the title bar's views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty title bar still
        // reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle owner as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all, value 0) dirties the parent; a single-property
        // change such as fieldId 4 returns false.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the title bar's pending work is done although this
        // binding evaluates nothing itself.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for activity_qa_detail. A static table maps the include and the
 * id-bearing views to slots in a 13-entry array that mapBindings fills from the root, and the
 * private constructor casts those slots into the parent's fields. A single long of dirty flags,
 * guarded by synchronizing on this, records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it and forwards to the title bar binding. No variable
 * expressions are evaluated, so the only work delegated is to the nested title bar.
 */
package com.draremex.saas.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.BR;

public class ActivityQaDetailBindingImpl extends ActivityQaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the include_title_bar include. The include is
        // registered under index 0, the root, as the view whose children contain it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 hold views found by id. With slots 0 and 1 that makes the 13 entries
        // requested from mapBindings, so adding a view needs both a new slot here and a larger
        // count in the constructor.
        sViewsWithIds.put(com.draremex.saas.qa.R.id.line_top, 2);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.label, 3);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.title, 4);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.ic_question, 5);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.tv_question, 6);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.question_time, 7);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.ic_answer, 8);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.ic_red_point, 9);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.tv_answer, 10);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.answer_time, 11);
        sViewsWithIds.put(com.draremex.saas.qa.R.id.toDetail, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor exactly. For example, bindings[11]
        // becomes answerTime and bindings[1] becomes the titleBar binding; a mismatched index
        // compiles whenever the types agree.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included title bar, so the include is
        // rebound through this binding rather than on its own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Every instance starts dirty so the first pass runs executeBindings. The all-ones value
        // from the field initializer is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the layout itself. The title bar's flag 0x1 is set only
                // through onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the include stale, so the title bar is
        // invalidated as well.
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
        // Pending work in the nested title bar counts as pending here, because executeBindings is
        // what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since this layout has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar observes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single property of the
        // title bar returns false and marks nothing.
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
            // The flags are cleared under the lock before forwarding. An invalidation that arrives
            // while the title bar is executing therefore sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

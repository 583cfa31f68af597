/*
 * Concrete binding for activity_modify_phone. The constructor walks the view tree once through
 * mapBindings, which fills a 14-slot array using the two static tables, then hands each slot to
 * the superclass fields. The layout binds no variables, so rebinding only forwards to the included
 * title bar binding. mDirtyFlags is the shared state: invalidateAll and onChangeTitleBar set bits
 * under this object's lock, executeBindings clears it, and hasPendingBindings reads it together
 * with the title bar's own pending state.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.BR;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 covers slot 0 for the root, slot 1 for the included title bar, and slots 2
        // to 13 for the views with ids below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Registers the include_title_bar layout, from the core module, under the root at index 0,
        // and places its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.draremex.saas.core.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is tied to a fixed slot, and the private constructor reads the same indexes. For
        // example, btnPhoneCommit is slot 13, so it becomes bindings[13] and is passed as the
        // first view argument. Changing a number here means changing its cast below.
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvModifyTitle, 2);
        sViewsWithIds.put(com.draremex.saas.user.R.id.llPhoneFirst, 3);
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvUserPhone, 4);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etSmsFirst, 5);
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvSmsFirst, 6);
        sViewsWithIds.put(com.draremex.saas.user.R.id.btnPhoneNext, 7);
        sViewsWithIds.put(com.draremex.saas.user.R.id.llPhoneSecond, 8);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etPhoneNew, 9);
        sViewsWithIds.put(com.draremex.saas.user.R.id.ivClearTop, 10);
        sViewsWithIds.put(com.draremex.saas.user.R.id.etSmsSecond, 11);
        sViewsWithIds.put(com.draremex.saas.user.R.id.tvSmsSecond, 12);
        sViewsWithIds.put(com.draremex.saas.user.R.id.btnPhoneCommit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, id 0. onFieldChange routes that
        // id to the title bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the tag is free once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding of this one, so the base class can treat the title
        // bar as part of this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Runs last so the first frame schedules a binding pass for this binding and for the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. 0x1 is the separate bit set when the title bar
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so the rebind requested next also refreshes the included
        // layout.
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
        // A pending child counts as pending here, even when this binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, which keeps its own reference.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.draremex.saas.core.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a BR._all notification marks this binding dirty, by setting bit 0x1. Any other
        // field id returns false.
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
            // Clears the flags before running the child, so a change reported during the child's
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

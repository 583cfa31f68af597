/*
 * Concrete binding for the first registration step. It collects the inflated views into a slot
 * array and passes them, typed, to the parent constructor; on a binding pass it applies a medium
 * font to the department label and the welcome text. One dirty bit in mDirtyFlags marks that pass
 * as due: invalidateAll sets it and asks for a rebind, and executeBindings reads and clears it
 * under the same lock. No variables or observed fields exist here, so setVariable and
 * onFieldChange ignore their input.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.saas.user.R;

public class FragmentZaRegisterFirstStepBindingImpl extends FragmentZaRegisterFirstStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id get slots 3 to 9; the ScrollView root and the two labels use slots 0 to
        // 2 and are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemAttribution, 3);
        sViewsWithIds.put(R.id.itemNature, 4);
        sViewsWithIds.put(R.id.itemMinerCat, 5);
        sViewsWithIds.put(R.id.itemArea, 6);
        sViewsWithIds.put(R.id.itemCompany, 7);
        sViewsWithIds.put(R.id.etDepartment, 8);
        sViewsWithIds.put(R.id.btnNextStep, 9);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentZaRegisterFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one more than the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZaRegisterFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the casts follow the parent's
        // parameter order, so bindings[6] becomes itemArea and bindings[2] becomes
        // tvDepartmentLabel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.draremex.saas.user.register.RegisterItem) bindings[6]
            , (com.draremex.saas.user.register.RegisterItem) bindings[3]
            , (com.draremex.saas.user.register.RegisterItem) bindings[7]
            , (com.draremex.saas.user.register.RegisterItem) bindings[5]
            , (com.draremex.saas.user.register.RegisterItem) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the three tagged views frees their tag slot once the bindings are
        // mapped.
        this.scrollView.setTag(null);
        this.tvDepartmentLabel.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The starting all-ones value also passes this test, so the fonts are applied even on a
        // pass that runs before invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvDepartmentLabel, true);
                com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvWelcome, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

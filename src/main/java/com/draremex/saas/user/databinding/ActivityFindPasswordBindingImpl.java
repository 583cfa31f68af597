/*
 * Maps the views of the find-password screen into typed fields. The layout has no bound variables,
 * so the class only tracks whether a rebind is pending. The constructor walks the inflated tree
 * once through mapBindings, which fills a 16-slot array: slot 0 is the root and slots 1 to 15 come
 * from the id table. The superclass then keeps each view. invalidateAll sets a dirty bit and
 * schedules executeBindings, which only clears that bit because there are no expressions to
 * evaluate.
 */
package com.draremex.saas.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills, and the constructor casts
     * those same slot numbers. Adding a view means adding an id here, raising the size 16, and
     * passing the new slot in the position the superclass constructor expects.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llPhoneNo, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.ivClearPhone, 6);
        sViewsWithIds.put(R.id.etSms, 7);
        sViewsWithIds.put(R.id.ivClearSms, 8);
        sViewsWithIds.put(R.id.tvGainSms, 9);
        sViewsWithIds.put(R.id.rlPhonePwd, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.ivClearPwd, 12);
        sViewsWithIds.put(R.id.ivEye, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
        sViewsWithIds.put(R.id.lvKeyboard, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the first
     * invalidateAll. After that, 0x1 is the only bit this class sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the highest slot number plus one: 15 id-mapped views plus the root in
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.llRoot.setTag(null);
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

    /**
     * No variables exist for this layout, so the value is dropped and true is returned for every
     * id.
     */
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
        // Only the flag reset happens here, because there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

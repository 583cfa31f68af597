/*
 * Concrete binding for activity_plan that finds each view once and keeps no bound data. The
 * delegating constructor asks ViewDataBinding.mapBindings to walk the root and fill an array of 9
 * slots: slot 0 is the root FrameLayout, and slots 1 to 8 come from sViewsWithIds. The private
 * constructor hands those slots to the superclass. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public class ActivityPlanBindingImpl extends ActivityPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.appBarBgView, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.llBack, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.empty_data, 8);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll writes 1 and executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the 8 mapped ids, and it must grow whenever an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPlanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are picked to match the superclass parameter order, not slot numbers. Slot 3
        // becomes appBarBgView, the first parameter, and slot 7 becomes back.
        super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[6], (RecyclerView) bindings[2], (NestedScrollView) bindings[1], (FrameLayout) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

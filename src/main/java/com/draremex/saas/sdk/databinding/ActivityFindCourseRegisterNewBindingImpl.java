/*
 * Concrete binding for activity_find_course_register_new. The public constructor walks the
 * inflated tree once through ViewDataBinding.mapBindings, which collects views into a 21-slot
 * array using the slots in sViewsWithIds. It then casts each slot into the parent constructor's
 * parameters. No variables or observed fields are held here, so the dirty flag only records that a
 * first or forced pass is pending, and executeBindings clears it without touching any view.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ActivityFindCourseRegisterNewBindingImpl extends ActivityFindCourseRegisterNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need their own bindings mapped.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 20, and the highest slot, 20, is why mapBindings is given a size of 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 2);
        sViewsWithIds.put(R.id.header_recycler, 3);
        sViewsWithIds.put(R.id.content_ll, 4);
        sViewsWithIds.put(R.id.tvRegisterName, 5);
        sViewsWithIds.put(R.id.tvRegisterCategory, 6);
        sViewsWithIds.put(R.id.tagRegister, 7);
        sViewsWithIds.put(R.id.tvRegisterIntroTitle, 8);
        sViewsWithIds.put(R.id.tvRegisterIntroContent, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.empty_data, 12);
        sViewsWithIds.put(R.id.enroll_content, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.enrollNum, 15);
        sViewsWithIds.put(R.id.bt_enroll, 16);
        sViewsWithIds.put(R.id.titleBar, 17);
        sViewsWithIds.put(R.id.title_name, 18);
        sViewsWithIds.put(R.id.llBack, 19);
        sViewsWithIds.put(R.id.ivBack, 20);
    }
    /**
     * The root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFindCourseRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFindCourseRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btEnroll is
        // the second parameter but lives in slot 16. A mispaired slot fails with
        // ClassCastException only when the types differ, so two TextViews could be swapped
        // silently.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.draremex.saas.core.ui.view.flow.TagFlowLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root, and setRootTag then links the root to this
        // binding. A later bind on the same view can then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, labelled null in the mapping below, and it stands for a
                // full rebind.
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
        // No variable is held by this class, so any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending mark, which makes hasPendingBindings false again, since
            // there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the plan data item. Construction fills 19 slots: the LinearLayout root, the
 * item container at slot 1 that hosts the included rating layout, the rating binding at slot 2,
 * and 16 id-mapped views. The rating binding is registered as contained and observed as local
 * field 0, so invalidation, pending checks, the lifecycle owner and rebinding are all passed down
 * to it. Two dirty bits track a change reported by the rating binding and the initial bind;
 * executeBindings clears both and then runs the rating binding's own bindings.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ItemMyPlanDataBindingImpl extends ItemMyPlanDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count; setIncludes(1, ...) records that the view at slot 1
        // contains an include of layout_item_my_plan_rating, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"layout_item_my_plan_rating"},
                        new int[] {2}, new int[] {R.layout.layout_item_my_plan_rating});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the container and the include.
        sViewsWithIds.put(R.id.empty_img, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.teacher_tv, 7);
        sViewsWithIds.put(R.id.teacher_introduce_tv, 8);
        sViewsWithIds.put(R.id.sub_content1, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.sub_content2, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.sub_content3, 13);
        sViewsWithIds.put(R.id.course_progress, 14);
        sViewsWithIds.put(R.id.course_status, 15);
        sViewsWithIds.put(R.id.living_anim, 16);
        sViewsWithIds.put(R.id.bottom_line, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyPlanDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMyPlanDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the rating binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[17]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.draremex.saas.sdk.databinding.LayoutItemMyPlanRatingBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the container's tag, as with the root, because the container is found through the
        // include entry rather than through an id.
        this.itemContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one in the base class.
        setContainedBinding(this.mergeRatingViews);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 is set by onChangeMergeRatingViews when the rating
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        mergeRatingViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the rating binding counts as pending here even when this binding's own
        // flags are zero.
        if (mergeRatingViews.hasPendingBindings()) {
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
        // Passes the owner down so the included binding follows the same lifecycle.
        mergeRatingViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rating binding; any other id returns false, telling the base class
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeMergeRatingViews((com.draremex.saas.sdk.databinding.LayoutItemMyPlanRatingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMergeRatingViews(com.draremex.saas.sdk.databinding.LayoutItemMyPlanRatingBinding MergeRatingViews, int fieldId) {
        switch (fieldId) {
            // Only an all-properties change marks this binding dirty; any other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                        // The OR keeps bit 1 if the initial bind is still due; for example, 0x2
                        // becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after the flags are cleared, so its views are bound in the
        // same pass.
        ViewDataBinding.executeBindingsOn(mergeRatingViews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mergeRatingViews
        flag 1 (0x2L): null
    flag mapping end*/
}

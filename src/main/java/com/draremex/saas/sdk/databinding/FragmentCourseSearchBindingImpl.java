/*
 * Builds the concrete course-search binding by collecting the layout's views into one array and
 * passing them up in the order the abstract constructor expects. ViewDataBinding.mapBindings fills
 * 21 slots. Slots 4 to 20 come from the id table in the static block. The others (the root, the
 * refresh layout, and the included header and footer views) are filled by mapBindings from their
 * layout tags. There are no variables or observed fields, so the dirty-flag cycle only marks that
 * a rebind is pending, and executeBindings just clears that mark.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding;
import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCourseSearchBindingImpl extends FragmentCourseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 20 is the highest, which is
        // why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabs, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_content, 10);
        sViewsWithIds.put(R.id.situation, 11);
        sViewsWithIds.put(R.id.tv_situation, 12);
        sViewsWithIds.put(R.id.iv_situation, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.course_list, 15);
        sViewsWithIds.put(R.id.layoutEmpty, 16);
        sViewsWithIds.put(R.id.empty_data, 17);
        sViewsWithIds.put(R.id.btnRefresh, 18);
        sViewsWithIds.put(R.id.tvRefresh, 19);
        sViewsWithIds.put(R.id.refreshBtnGroup, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutSmartrefreshHeaderBinding mboundView1;
    @Nullable
    private final LayoutSmartrefreshFooterBinding mboundView11;

    public FragmentCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's view type, so a slot here must hold the view that the id
     * table or layout tag put there; for example, bindings[1] becomes refreshLayout. A local field
     * count of 0 means nothing is observed.
     */
    private FragmentCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[18]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[14]
            , (LinearLayout) bindings[4]
            , (Group) bindings[20]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; the same is done for the
        // refresh layout below.
        this.mboundView0.setTag(null);
        // Header and footer are bound only if their slots were filled; otherwise these fields stay
        // null, which matches their @Nullable marks.
        this.mboundView1 = (bindings[2] != null) ? LayoutSmartrefreshHeaderBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? LayoutSmartrefreshFooterBinding.bind((View) bindings[3]) : null;
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value just means a rebind is pending, since there is no variable
                // whose own flag could be set.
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
        // Returns true for any variable id and stores nothing.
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
}

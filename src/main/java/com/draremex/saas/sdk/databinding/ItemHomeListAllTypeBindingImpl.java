/*
 * Concrete binding for the all-type home list item. The public constructor runs mapBindings over
 * the root with a 25-slot array: slot 0 holds the root and slots 1 to 24 are filled from
 * sViewsWithIds. The private constructor casts each slot into the parent's matching field. The
 * layout binds no variables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear mDirtyFlags.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemHomeListAllTypeBindingImpl extends ItemHomeListAllTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the private constructor reads, so changing one here
        // requires the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_exam_state, 1);
        sViewsWithIds.put(R.id.tvExamScore, 2);
        sViewsWithIds.put(R.id.tvExamState, 3);
        sViewsWithIds.put(R.id.clLiveStatus, 4);
        sViewsWithIds.put(R.id.tv_status_left, 5);
        sViewsWithIds.put(R.id.ll_status_right, 6);
        sViewsWithIds.put(R.id.tv_status_right, 7);
        sViewsWithIds.put(R.id.iv_living_anim, 8);
        sViewsWithIds.put(R.id.clLiveInfo, 9);
        sViewsWithIds.put(R.id.fl_image, 10);
        sViewsWithIds.put(R.id.ivLiveCapture, 11);
        sViewsWithIds.put(R.id.tv_update_point, 12);
        sViewsWithIds.put(R.id.tvCourseName, 13);
        sViewsWithIds.put(R.id.tvCourseTime, 14);
        sViewsWithIds.put(R.id.tvCourseCompulsory, 15);
        sViewsWithIds.put(R.id.ll_cert, 16);
        sViewsWithIds.put(R.id.tvCourseCert, 17);
        sViewsWithIds.put(R.id.tv_category, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_location, 20);
        sViewsWithIds.put(R.id.guide, 21);
        sViewsWithIds.put(R.id.bottom_space, 22);
        sViewsWithIds.put(R.id.progress_view, 23);
        sViewsWithIds.put(R.id.btn_action, 24);
    }

    public ItemHomeListAllTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is slot 0 for the root plus the 24 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemHomeListAllTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example,
        // btn_action maps to 24, so bindings[24] is the second argument and becomes btnAction,
        // while bindings[22] from bottom_space comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.draremex.saas.core.ui.view.RadiusImageView) bindings[11]
            , (com.draremex.saas.core.ui.view.LivingAnimView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.draremex.saas.core.ui.view.StatusTagView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // contentPanel is the root here (bindings[0]). Its tag is cleared before setRootTag stores
        // this binding on the root, so later bind or getBinding calls can find it.
        this.contentPanel.setTag(null);
        setRootTag(root);
        // The binding starts with one pending rebind, and hasPendingBindings returns true until
        // the scheduled executeBindings runs.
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
        // Every variable id is reported as accepted and nothing is stored, since the layout
        // declares no variables.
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
            // Clearing the flags is the whole bind step. No view is written because there are no
            // bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

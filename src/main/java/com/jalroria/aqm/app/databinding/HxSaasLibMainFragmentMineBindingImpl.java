/*
 * Concrete binding for the mine fragment layout that finds its 26 id-bearing views and passes
 * them, cast to their declared types, to the abstract parent constructor. The static table gives
 * each view id a slot from 1 to 26, and slot 0 is the root ConstraintLayout;
 * ViewDataBinding.mapBindings fills an array of that shape from the inflated tree. The layout
 * binds no variables, so a single dirty flag is the only state. invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.jalroria.aqm.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalroria.aqm.app.R;

public class HxSaasLibMainFragmentMineBindingImpl extends HxSaasLibMainFragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, which is cast separately
        // after the super call.
        sViewsWithIds.put(R.id.fakeStatusBar, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.ivUserPortrait, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvCompanyName, 6);
        sViewsWithIds.put(R.id.tvGroupName, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.ll_study_duration, 9);
        sViewsWithIds.put(R.id.tvLearningTime, 10);
        sViewsWithIds.put(R.id.ll_integral, 11);
        sViewsWithIds.put(R.id.tvNumPoint, 12);
        sViewsWithIds.put(R.id.ll_cert, 13);
        sViewsWithIds.put(R.id.tvNumCertificate, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.llCourseCertificate, 16);
        sViewsWithIds.put(R.id.cl_qa, 17);
        sViewsWithIds.put(R.id.tv_new_answer, 18);
        sViewsWithIds.put(R.id.tv_qa, 19);
        sViewsWithIds.put(R.id.tv_collect, 20);
        sViewsWithIds.put(R.id.tv_download, 21);
        sViewsWithIds.put(R.id.tv_order, 22);
        sViewsWithIds.put(R.id.tv_server, 23);
        sViewsWithIds.put(R.id.tvFace, 24);
        sViewsWithIds.put(R.id.lineFace, 25);
        sViewsWithIds.put(R.id.tv_setting, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HxSaasLibMainFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 is the 26 id-mapped slots plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HxSaasLibMainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, not in slot order: arrow
        // comes first from bindings[8], clQa second from bindings[17], and fakeStatusBar third
        // from bindings[1]. Each cast throws ClassCastException during construction if the layout
        // holds a view of a different class under that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (com.draremex.saas.core.ui.widget.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[25]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[13]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[16]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[11]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[9]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[23]
            , (com.draremex.saas.core.ui.view.qmui.layout.QMUITextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag registers this binding on root, and
        // invalidateAll queues the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables or observed fields. Any
                // non-zero value makes hasPendingBindings return true until executeBindings resets
                // it to 0.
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
        // No variable ids belong to this layout, and the method returns true for any id and value
        // without storing anything.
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

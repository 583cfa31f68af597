/*
 * Connects the DLNA cast-devices dialog layout to a DlnaCastDevicesDlg. Once a dialog object is
 * set, the next rebind attaches click listeners that forward taps on the refresh image, both tips
 * images and the cancel text to its searchActiveCastDevice, navTipsActivity and closeDlg methods.
 * setDlg stores the object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then applies the listeners if
 * either bit was set. The three listener objects are created lazily and reused across rebinds,
 * with setValue swapping the target dialog.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draremex.saas.course.BR;
import com.draremex.saas.course.R;
import com.draremex.saas.course.fragment.DlnaCastDevicesDlg;

public class DlgDlnaCastDevicesBindingImpl extends DlgDlnaCastDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with an id but no bound expression are listed. The root (slot 0) and the four
        // clickable views (slots 1 to 4) are found by mapBindings through their tags, which gives
        // the eight slots mapped below.
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.imv_status, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDlgCloseDlgAndroidViewViewOnClickListener;
    /**
     * Created on the first rebind with a non-null dialog and reused afterwards; this single
     * instance serves both tips images.
     */
    private OnClickListenerImpl1 mDlgNavTipsActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDlgSearchActiveCastDeviceAndroidViewViewOnClickListener;

    public DlgDlnaCastDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DlgDlnaCastDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is refresh, tips, status, tips, recycler, cancel, title, so
        // the slot indices here do not run in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.draremex.saas.core.ui.view.custom.CustomRecycleView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views that get bound listeners, after mapBindings has used those
        // tags to find them.
        this.imvDlnaRefresh.setTag(null);
        this.imvDlnaTips.setTag(null);
        this.imvTips.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind applies listeners even before setDlg is called; with
        // dlg still null, each view's listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. Dropping a pending 0x1 loses nothing, because
                // executeBindings tests both bits together and reads mDlg directly.
                mDirtyFlags = 0x2L;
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
        // Only BR.dlg is accepted; for any other id nothing changes and false tells the caller the
        // variable was not applied.
        if (BR.dlg == variableId) {
            setDlg((DlnaCastDevicesDlg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDlg(@Nullable DlnaCastDevicesDlg Dlg) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mDlg = Dlg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the dlg property changed, separately from
        // rescheduling the views.
        notifyPropertyChanged(BR.dlg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a setDlg during the rest of this method
        // raises a fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DlnaCastDevicesDlg dlg = mDlg;
        OnClickListenerImpl2 dlgSearchActiveCastDeviceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl dlgCloseDlgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dlgNavTipsActivityAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers setDlg (0x1) and invalidateAll (0x2). Example: setDlg on a fresh binding
        // leaves 0x2 | 0x1 = 0x3, so the listeners are built once for the new dialog.
        if ((dirtyFlags & 0x3L) != 0) {
                // If dlg is null, all three locals stay null and the block below removes the
                // listeners from the views.
                if (dlg != null) {
                    // read dlg::closeDlg
                    dlgCloseDlgAndroidViewViewOnClickListener = (((mDlgCloseDlgAndroidViewViewOnClickListener == null) ? (mDlgCloseDlgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDlgCloseDlgAndroidViewViewOnClickListener).setValue(dlg));
                    // read dlg::navTipsActivity
                    dlgNavTipsActivityAndroidViewViewOnClickListener = (((mDlgNavTipsActivityAndroidViewViewOnClickListener == null) ? (mDlgNavTipsActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDlgNavTipsActivityAndroidViewViewOnClickListener).setValue(dlg));
                    // read dlg::searchActiveCastDevice
                    dlgSearchActiveCastDeviceAndroidViewViewOnClickListener = (((mDlgSearchActiveCastDeviceAndroidViewViewOnClickListener == null) ? (mDlgSearchActiveCastDeviceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDlgSearchActiveCastDeviceAndroidViewViewOnClickListener).setValue(dlg));
                }
        }
        // Uses the same mask as above, so listeners are applied exactly when they were recomputed,
        // including null to detach them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imvDlnaRefresh.setOnClickListener(dlgSearchActiveCastDeviceAndroidViewViewOnClickListener);
            this.imvDlnaTips.setOnClickListener(dlgNavTipsActivityAndroidViewViewOnClickListener);
            // imvDlnaTips and imvTips share one listener instance, so both trigger navTipsActivity
            // on the same dialog.
            this.imvTips.setOnClickListener(dlgNavTipsActivityAndroidViewViewOnClickListener);
            this.txtCancel.setOnClickListener(dlgCloseDlgAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DlnaCastDevicesDlg value;
        public OnClickListenerImpl setValue(DlnaCastDevicesDlg value) {
            this.value = value;
            // Returns null for a null dialog, so the view ends up with no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick receives the listener and the clicked view before the dialog method
            // runs.
            VdsAgent.onClick(this,arg0);
            // executeBindings calls setValue only with a non-null dlg, which is the source of
            // value here.
            value.closeDlg(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DlnaCastDevicesDlg value;
        public OnClickListenerImpl1 setValue(DlnaCastDevicesDlg value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            // Forwards the click to the tips action; both tips images reach this method.
            value.navTipsActivity(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DlnaCastDevicesDlg value;
        public OnClickListenerImpl2 setValue(DlnaCastDevicesDlg value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this,arg0);
            // Forwards taps on the refresh image to the dialog's device search.
            value.searchActiveCastDevice(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dlg
        flag 1 (0x2L): null
    flag mapping end*/
}

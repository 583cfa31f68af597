/*
 * Concrete notice-dialog binding that forwards a click on the layout's text view to the
 * CertAlertDialog in mDialog by calling goFillProfile. The constructor finds the root
 * ConstraintLayout and that text view by tag and clears their tags. It then builds one
 * OnClickListener with this binding and source id 1, and calls invalidateAll so the next
 * executeBindings attaches the listener. setDialog stores the dialog, sets bit 0x1 and requests a
 * rebind, but attaching the listener is the only thing executeBindings does.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.generated.callback.OnClickListener;
import com.draremex.saas.sdk.mine.dialog.CertAlertDialog;

public class DialogProfileNoticeBindingImpl extends DialogProfileNoticeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the binding reports pending work even before construction
     * finishes; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DialogProfileNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogProfileNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((CertAlertDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable CertAlertDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        CertAlertDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = (dialog) != (null);

        // A tap before setDialog, or after setDialog(null), does nothing.
        if(dialogJavaLangObjectNull) {

            dialog.goFillProfile();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        // Tests only the invalidation bit: after invalidateAll the flags are 2 and the listener is
        // attached, while a value of 1 from setDialog alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
}

/*
 * Concrete picker-dialog binding that wires the cancel view to the ImageChosenDialog held in
 * mDialog. Construction maps the inflated views into an array and assigns them to the base fields.
 * It then creates one OnClickListener with this binding as its listener and source id 1, and calls
 * invalidateAll so the first executeBindings installs that listener on tvCancel. setDialog only
 * stores the dialog and marks a bit. The click handler reads mDialog at click time, so changing
 * the dialog later needs no view rebinding.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.generated.callback.OnClickListener;
import com.draremex.saas.sdk.mine.dialog.ImageChosenDialog;

public class DialogProfileImagePickerBindingImpl extends DialogProfileImagePickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 (the root) and index 1 (tvCancel) are absent because they are found by tag
        // rather than by id; the constructor then clears their tags.
        sViewsWithIds.put(R.id.tvTakePictures, 2);
        sViewsWithIds.put(R.id.tvPickFromAlbum, 3);
    }

    /**
     * Bit 0x1 marks a dialog change and bit 0x2 marks a full invalidation. Starting at -1, with
     * every bit set, keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogProfileImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProfileImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: tvPickFromAlbum is index 3 and
        // tvTakePictures is index 2, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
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
                // Only bit 0x2 is set, which is the bit executeBindings tests, so the next rebind
                // installs the click listener.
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
            setDialog((ImageChosenDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable ImageChosenDialog Dialog) {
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
        ImageChosenDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = (dialog) != (null);

        if(dialogJavaLangObjectNull) {

            dialog.clickCancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        // Example: after construction the flags are 2, so 2 & 2 is non-zero and the listener is
        // set. After only a setDialog the flags are 1, so 1 & 2 is 0 and nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback13);
        }
    }
}

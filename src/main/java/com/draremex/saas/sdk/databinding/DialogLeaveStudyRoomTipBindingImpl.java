/*
 * Concrete binding for dialog_leave_study_room_tip. It sends clicks on one text view to the dialog
 * variable and applies a medium font to two text views. mapBindings fills five slots: slot 0 is
 * the root, slots 3 and 4 come from sViewsWithIds, and slots 1 and 2 are found through view tags,
 * which the constructor then clears. There are two dirty bits: 0x1 marks a new dialog and 0x2
 * requests the one-time listener and font setup. The listener mCallback19 is built once and reads
 * mDialog only when clicked, so replacing the dialog never requires re-attaching it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogLeaveStudyRoomTipBindingImpl extends DialogLeaveStudyRoomTipBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views outside slots 0 to 2 need an id entry here. Slots 1 and 2 are located by
        // mapBindings through their tags.
        sViewsWithIds.put(R.id.ivNotice, 3);
        sViewsWithIds.put(R.id.tvReason, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public DialogLeaveStudyRoomTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLeaveStudyRoomTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each tag that mapBindings used to find a view, so the tag no longer holds binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback19 exists, so the first executeBindings, triggered by flag 0x2, has
        // a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. The setup block runs, and the dialog bit is left to setDialog.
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
        // Only BR.dialog is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.dialog == variableId) {
            setDialog((com.draremex.saas.sdk.studyroom.ui.LeaveStudyRoomTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.draremex.saas.sdk.studyroom.ui.LeaveStudyRoomTipDialog Dialog) {
        // The field is written before the flag and notification, so observers of BR.dialog and the
        // requested rebind see the new value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit triggers this block. For example, setDialog after construction leaves
        // dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so the listener and fonts are not applied again.
        // Nothing here depends on the dialog.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback19);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView2, true);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvTitle, true);
        }
    }

    /**
     * sourceId is not checked, because this layout has a single callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.draremex.saas.sdk.studyroom.ui.LeaveStudyRoomTipDialog dialog = mDialog;



        // Reads mDialog once into a local, so a concurrent setDialog(null) cannot clear it between
        // the check and the call. A click with no dialog set does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.clickIKnow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

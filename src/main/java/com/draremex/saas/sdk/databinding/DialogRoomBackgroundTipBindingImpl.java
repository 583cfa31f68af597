/*
 * Concrete binding for the room background tip layout. It maps the inflated views into slots,
 * keeps a dirty-flag word, and on a full rebind sets a medium font on two text views and a click
 * listener on the second one. Bit 0x2 is set by invalidateAll and drives all the view work. Bit
 * 0x1 is set by setDialog, but no view depends on it. A click on mboundView2 reaches
 * _internalCallbackOnClick, which reads mDialog at click time, so a dialog set after binding still
 * receives the click.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogRoomBackgroundTipBindingImpl extends DialogRoomBackgroundTipBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivNotice is found by id, and it goes into slot 3. The remaining slots are filled by
        // mapBindings.
        sViewsWithIds.put(R.id.ivNotice, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public DialogRoomBackgroundTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot array of size 4 covers indexes 0 to 3, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomBackgroundTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivNotice and then tvTitle, so they come from slots 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's tag once its slot has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2 and requests the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.dialog, and any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.dialog == variableId) {
            setDialog((com.draremex.saas.sdk.studyroom.ui.RoomBackgroundTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.draremex.saas.sdk.studyroom.ui.RoomBackgroundTipDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so no view changes. The new dialog
            // takes effect through the click handler instead.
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
        // Copies and clears the flags together under the lock. A change made during the pass then
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only true after invalidateAll, for example flags 0x3 give 0x3 & 0x2 = 0x2. After a lone
        // setDialog, 0x1 & 0x2 = 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView2, FONT_MEDIUM_ENABLED);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvTitle, FONT_MEDIUM_ENABLED);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        com.draremex.saas.sdk.studyroom.ui.RoomBackgroundTipDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        // With no dialog set, the click does nothing. sourceId is not checked because only id 1 is
        // registered.
        if (dialogJavaLangObjectNull) {


            dialog.clickIKnow();
        }
    }
    private static final boolean FONT_MEDIUM_ENABLED = true;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

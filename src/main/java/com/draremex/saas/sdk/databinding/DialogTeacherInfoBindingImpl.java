/*
 * Concrete binding for the teacher info dialog. It maps the title, close icon, list and root into
 * slots. On a full rebind it sets a medium font on the title and a click listener on the close
 * icon. The listener sends clicks to _internalCallbackOnClick, which closes whatever dialog
 * mDialog holds at click time. Bit 0x2 comes from invalidateAll and drives all the view work. Bit
 * 0x1 comes from setDialog and triggers a rebind that changes no view.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogTeacherInfoBindingImpl extends DialogTeacherInfoBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rvContent is found by id, and it goes into slot 3. The remaining slots are filled
        // by mapBindings.
        sViewsWithIds.put(R.id.rvContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public DialogTeacherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTeacherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is close icon, list, then title, so they come from slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's tag, then stores this binding on the root.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and asks for the first full rebind.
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
        // Only BR.dialog is accepted, and other ids return false. A value of another type fails
        // the cast with ClassCastException.
        if (BR.dialog == variableId) {
            setDialog((com.draremex.saas.sdk.studyclass.view.TeachInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.draremex.saas.sdk.studyclass.view.TeachInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test. The new dialog matters only when
            // the close icon is clicked.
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
        // Reads and clears the flags together under the lock, so bits set during the pass start a
        // new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True after invalidateAll. After a lone setDialog the flags are 0x1, and 0x1 & 0x2 is 0,
        // so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback8);
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvTitle, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.draremex.saas.sdk.studyclass.view.TeachInfoDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        // A click with no dialog set does nothing. sourceId needs no check because only id 1
        // exists.
        if (dialogJavaLangObjectNull) {
            dialog.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

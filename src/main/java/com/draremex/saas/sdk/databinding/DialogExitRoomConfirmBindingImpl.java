/*
 * Concrete binding for the exit-room confirmation dialog. It wires the cancel and confirm text
 * views to two click listeners and routes their clicks by source id to the bound ExitRoomDialog.
 * Its state is a dirty-flag word guarded by synchronized blocks: bit 0x1 marks the dialog variable
 * changed and bit 0x2 marks a full invalidation. executeBindings applies the medium font to two
 * text views and attaches the listeners only when 0x2 is set. A later setDialog sets only 0x1, and
 * the listeners still reach the new dialog because they read mDialog at click time.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogExitRoomConfirmBindingImpl extends DialogExitRoomConfirmBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only ivNotice needs an id mapping here, at slot 4. mapBindings places the title, confirm and
    // cancel views in slots 1 to 3 without an entry, and slot 0 is the root.
    sViewsWithIds.put(R.id.ivNotice, 4);
  }
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
    @Nullable
  private final android.view.View.OnClickListener mCallback12;
    /**
     * Both listeners are created once in the constructor and reused by every binding pass.
     */
    @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public DialogExitRoomConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogExitRoomConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These three views carry binding expressions; their tags are cleared once mapBindings has
    // located them.
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 2);
    // Each listener keeps this binding and a source id, and its clicks come back through
    // _internalCallbackOnClick with that id.
    mCallback11 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidation sets only 0x2, the bit executeBindings tests; the dialog bit is not needed,
        // because the click handlers read mDialog themselves.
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
        if (BR.dialog == variableId) {
            setDialog((com.draremex.saas.sdk.studyroom.ui.ExitRoomDialog) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setDialog(@Nullable com.draremex.saas.sdk.studyroom.ui.ExitRoomDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets only the dialog bit, so the pass that follows neither reapplies fonts nor
            // reattaches listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        // notifyPropertyChanged tells observers of BR.dialog, and requestRebind schedules
        // executeBindings.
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
            // The flags are read and cleared under one lock, so a setDialog racing with this pass
            // sets its bit afterwards and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the fonts and listeners are applied;
        // after only setDialog they are 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvCancel, (Boolean.TRUE));
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvTitle, (Boolean.TRUE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback12);
            // Listeners are attached in the same pass as the fonts because both follow from the
            // invalidation bit alone.
            this.tvConfirm.setOnClickListener(mCallback11);
        }
    }
    // callback impls: 1 = confirm (exit room), 2 = cancel (dismiss)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.draremex.saas.sdk.studyroom.ui.ExitRoomDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                // A confirm click before setDialog, or after it is set to null, does nothing.
                if (dialogJavaLangObjectNull) {
                    dialog.exitRoom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.draremex.saas.sdk.studyroom.ui.ExitRoomDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dismissAllowingStateLoss dismisses without throwing even if the fragment
                    // state has already been saved.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
}

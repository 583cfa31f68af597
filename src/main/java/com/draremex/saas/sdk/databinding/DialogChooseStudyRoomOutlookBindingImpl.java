/*
 * Binds the outlook-picker dialog: it gives the title TextView a medium font and makes the close
 * ImageView dismiss the current dialog variable. The root, the title and the close icon sit in
 * private slots 0 to 2, and the guideline and RecyclerView in slots 3 and 4 from the id table.
 * mCallback10 is a callback OnClickListener built with this class as its Listener and source id 1;
 * it leads to _internalCallbackOnClick, which reads mDialog only when the click happens. Because
 * of this, a later setDialog takes effect without attaching the listener again.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogChooseStudyRoomOutlookBindingImpl extends DialogChooseStudyRoomOutlookBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These indexes must match the casts in the private constructor: guideLine is 3, rvOutlooks is
    // 4.
    sViewsWithIds.put(R.id.guideLine, 3);
    sViewsWithIds.put(R.id.rvOutlooks, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public DialogChooseStudyRoomOutlookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogChooseStudyRoomOutlookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means no child object is observed. The dialog variable is tracked through
    // setDialog instead.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2L, the bit that executeBindings tests before applying the font and the
        // listener.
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
        // layout has no such variable.
        if (BR.dialog == variableId) {
            setDialog((com.draremex.saas.sdk.studyroom.ui.ChooseOutlookDialog) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.draremex.saas.sdk.studyroom.ui.ChooseOutlookDialog Dialog) {
    // The field is written before the flag, the notification and requestRebind, so the scheduled
    // pass and any observers see the new value.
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
      // Copying and then clearing under the lock means bits set during this pass stay set for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2L is tested, because no view reads the dialog at bind time. For example, after the
    // constructor the flags are 0x2L; setDialog makes them 0x3L and this block runs. A later
    // setDialog alone sets 0x1L, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.mboundView1, true);
        this.mboundView2.setOnClickListener(mCallback10);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A local copy, so the null check and the dismiss use the same reference even if setDialog
    // runs in between.
    com.draremex.saas.sdk.studyroom.ui.ChooseOutlookDialog dialog = mDialog;

    boolean dialogNotNull = (dialog) != (null);
    if (dialogNotNull) {
      // dismissAllowingStateLoss dismisses the DialogFragment even after its state has been saved,
      // where plain dismiss would throw.
      dialog.dismissAllowingStateLoss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}

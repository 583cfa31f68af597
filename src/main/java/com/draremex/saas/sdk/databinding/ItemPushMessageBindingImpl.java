/*
 * Concrete binding for item_push_message with no variables. mapBindings fills four slots: 0 for
 * the root, and 1 to 3 for the logo, title and content views as registered in sViewsWithIds. The
 * private constructor reorders these slots into the superclass parameters. invalidateAll sets one
 * dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemPushMessageBindingImpl extends ItemPushMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMessageLogo, 1);
    sViewsWithIds.put(R.id.tvMessageTitle, 2);
    sViewsWithIds.put(R.id.tvMessageContent, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root slot plus the three registered ids; each registered number must stay
    // below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes logo, root, content, title, so the slots are read as 1, 0, 3, 2. For
    // example, tvMessageContent is registered as 3 and is therefore read from bindings[3],
    // although it is the third parameter.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (LinearLayout) bindings[0]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[2]
      );
    // mainRoot is slot 0, the same view as root; its plain tag is cleared here, then setRootTag
    // attaches this binding to the root.
    this.mainRoot.setTag(null);
    setRootTag(root);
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
}

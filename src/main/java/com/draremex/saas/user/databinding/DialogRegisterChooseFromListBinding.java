/*
 * Gives typed access to the one identified view of R.layout.dialog_register_choose_from_list, a
 * RecyclerView. The constructor assigns it once. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * that layout id. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.user.R;

public abstract class DialogRegisterChooseFromListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public DialogRegisterChooseFromListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogRegisterChooseFromListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegisterChooseFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_from_list, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_from_list, null, false, component);
  }

  public static DialogRegisterChooseFromListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRegisterChooseFromListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the library returns for this layout id on the given view.
    return (DialogRegisterChooseFromListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_register_choose_from_list);
  }
}

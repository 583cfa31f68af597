/*
 * Gives typed access to the views of R.layout.dialog_graphic_ver_code, with one final field per
 * view that has an id, assigned once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind on an existing view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). DialogGraphicVerCodeBindingImpl supplies the concrete
 * views by casting them out of its mapped array.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogGraphicVerCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputImgCode;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final RelativeLayout rlInputCode;

  @NonNull
  public final RelativeLayout rlShowImgCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputImgCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLineTop;

  /**
   * Receives views that are already cast. _localFieldCount is the number of observable fields the
   * subclass tracks, and DialogGraphicVerCodeBindingImpl passes 0.
   */
  public DialogGraphicVerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputImgCode, ImageView ivImgCode, RelativeLayout rlInputCode,
      RelativeLayout rlShowImgCode, TextView tvCancel, TextView tvInputImgCode, TextView tvSure,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputImgCode = etInputImgCode;
    this.ivImgCode = ivImgCode;
    this.rlInputCode = rlInputCode;
    this.rlShowImgCode = rlShowImgCode;
    this.tvCancel = tvCancel;
    this.tvInputImgCode = tvInputImgCode;
    this.tvSure = tvSure;
    this.viewLineTop = viewLineTop;
  }

  @NonNull
  public static DialogGraphicVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGraphicVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGraphicVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, a non-null root only supplies layout
    // params; with true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_graphic_ver_code, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGraphicVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_graphic_ver_code, null, false, component);
  }

  public static DialogGraphicVerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGraphicVerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for this layout id on the given view, then casts it to this
    // type.
    return (DialogGraphicVerCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_graphic_ver_code);
  }
}

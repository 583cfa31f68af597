/*
 * Holds the views of dialog_cert_choose: a WheelView picker and the nested binding of the included
 * picker title layout. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding with this fixed layout id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.draremex.saas.sdk.R;

public abstract class DialogCertChooseBinding extends ViewDataBinding {
  /**
   * This is a LayoutTitlePickerBinding, not a view, so the title's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitlePickerBinding clPickerTitle;

  @NonNull
  public final WheelView wvCertPicker;

  public DialogCertChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlePickerBinding clPickerTitle, WheelView wvCertPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPickerTitle = clPickerTitle;
    this.wvCertPicker = wvCertPicker;
  }

  /**
   * The view must already be inflated from dialog_cert_choose, because the layout id passed along
   * is fixed.
   */
  public static DialogCertChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the view is added to root. Otherwise root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static DialogCertChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCertChooseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cert_choose);
  }

  @Deprecated
  @NonNull
  public static DialogCertChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static DialogCertChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCertChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_choose, null, false, component);
  }
}

/*
 * Holds the views of dialog_cert_date_choose: a date wheel, a period tab bar and the nested
 * binding of the included picker title. The static factories inflate the layout or attach to an
 * already inflated view, and all of them end in ViewDataBinding with this fixed layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.sdk.R;

public abstract class DialogCertDateChooseBinding extends ViewDataBinding {
  /**
   * This is the included title picker's own binding, not a view, so its views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitlePickerBinding clPickerTitle;

  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final TabLayout tabPeriod;

  /**
   * The subclass calls this with views already located in the inflated tree. The local field count
   * passes straight to ViewDataBinding.
   */
  public DialogCertDateChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlePickerBinding clPickerTitle, DateWheelLayout datePicker, TabLayout tabPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPickerTitle = clPickerTitle;
    this.datePicker = datePicker;
    this.tabPeriod = tabPeriod;
  }

  /**
   * The view must already be inflated from dialog_cert_date_choose, because the layout id used is
   * fixed.
   */
  public static DialogCertDateChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view joins root. Otherwise root only provides layout
   * parameters and may be null.
   */
  @NonNull
  public static DialogCertDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertDateChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCertDateChooseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cert_date_choose);
  }

  @Deprecated
  @NonNull
  public static DialogCertDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertDateChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_date_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static DialogCertDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCertDateChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_date_choose, null, false, component);
  }
}

/*
 * Gives typed access to the title, cancel and confirm TextViews of the dlg_report_message layout.
 * Static methods create the binding either by inflating that layout or by binding to a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and forward to the ones that take it; those call ViewDataBinding with this layout id and cast
 * the result. The layout has no bindable variables, so callers set text and click handling through
 * the fields.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DlgReportMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle comes last in this parameter list, and the subclass passes its slots in this order.
   */
  public DlgReportMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static DlgReportMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgReportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgReportMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgReportMessageBinding)ViewDataBinding.bind(component, view, R.layout.dlg_report_message);
  }

  @NonNull
  @Deprecated
  public static DlgReportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DlgReportMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_report_message, root, attachToRoot, component);
  }

  @NonNull
  public static DlgReportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgReportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add getRoot() to its dialog itself.
    return (DlgReportMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_report_message, null, false, component);
  }
}

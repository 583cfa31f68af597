/*
 * Typed access to the views of the dlg_dlna_cast_devices layout (four ImageViews, a
 * CustomRecycleView and two TextViews) plus one bindable DlnaCastDevicesDlg variable whose methods
 * serve as click handlers. Static bind and inflate overloads go through DataBindingUtil's default
 * component to ViewDataBinding.bind or inflateInternal with this layout id, then cast the result.
 * Setting the variable is left to the concrete subclass, which also schedules the rebind, while
 * getDlg only reads the stored field.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.custom.CustomRecycleView;
import com.draremex.saas.course.R;
import com.draremex.saas.course.fragment.DlnaCastDevicesDlg;

public abstract class DlgDlnaCastDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDlnaRefresh;

  @NonNull
  public final ImageView imvDlnaTips;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvTips;

  @NonNull
  public final CustomRecycleView recyclerView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the dialog whose methods the layout's click listeners call. It is null until setDlg
   * runs, and while it is null the subclass leaves those views without listeners.
   */
  @Bindable
  public DlnaCastDevicesDlg mDlg;

  /**
   * The views arrive already resolved by the subclass; the parameter order here is the order in
   * which the subclass casts its slots.
   */
  public DlgDlnaCastDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDlnaRefresh, ImageView imvDlnaTips, ImageView imvStatus, ImageView imvTips,
      CustomRecycleView recyclerView, TextView txtCancel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDlnaRefresh = imvDlnaRefresh;
    this.imvDlnaTips = imvDlnaTips;
    this.imvStatus = imvStatus;
    this.imvTips = imvTips;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  public static DlgDlnaCastDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgDlnaCastDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgDlnaCastDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dlg_dlna_cast_devices, because
    // ViewDataBinding.bind picks the binding class from this layout id.
    return (DlgDlnaCastDevicesBinding)ViewDataBinding.bind(component, view, R.layout.dlg_dlna_cast_devices);
  }

  @NonNull
  @Deprecated
  public static DlgDlnaCastDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DlgDlnaCastDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_dlna_cast_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DlgDlnaCastDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgDlnaCastDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into its
    // dialog or container.
    return (DlgDlnaCastDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_dlna_cast_devices, null, false, component);
  }

  /**
   * Implementations store dlg in mDlg and schedule a rebind, so the click listeners are rebuilt
   * against the new dialog.
   */
  public abstract void setDlg(@Nullable DlnaCastDevicesDlg dlg);

  @Nullable
  public DlnaCastDevicesDlg getDlg() {
    // Returns the value last set, even if the views have not been rebound to it yet.
    return mDlg;
  }
}

/*
 * Declares typed fields for the activity_certificates layout and static inflate and bind entry
 * points keyed to that layout id. The fields are an empty-state text, a RecyclerView and the
 * included title bar's own binding. Overloads without a component use DataBindingUtil's default
 * component, then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityCertificatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included title bar's binding object, not a View, so its views are reached through
   * it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  public ActivityCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, RecyclerView recyclerView, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificates, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificates, null, false, component);
  }

  public static ActivityCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityCertificatesBinding)ViewDataBinding.bind(component, view, R.layout.activity_certificates);
  }
}

/*
 * Holds typed references to the loading-state layout's two views, a ConstraintLayout root and a
 * ProgressImageView, and creates them either by inflating R.layout.layout_state_loading or by
 * binding a view that already exists. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and the result is cast to this abstract type.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.foundation.widget.ProgressImageView;
import com.draremex.saas.core.R;

public abstract class LayoutStateLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final ProgressImageView tvTips;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding and keeps the two
   * views in final fields, so they stay the same for the binding's whole life.
   */
  public LayoutStateLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingRoot, ProgressImageView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRoot = loadingRoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() passed as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutStateLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_loading, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is left unattached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutStateLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_loading, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_state_loading; the layout id tells the library which
   * binding to build for it.
   */
  public static LayoutStateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStateLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStateLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_state_loading);
  }
}

/*
 * Typed access to the l_default_error_view layout: a tvTips TextView and static factories that
 * inflate the layout or bind an existing view. Every factory delegates to ViewDataBinding and
 * casts what comes back. For this layout id the object is the LDefaultErrorViewBindingImpl
 * constructed by DataBinderMapperImpl. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.draremex.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.foundation.R;

public abstract class LDefaultErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks;
   * LDefaultErrorViewBindingImpl passes 0.
   */
  public LDefaultErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static LDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LDefaultErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static LDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return (LDefaultErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_error_view, null, false, component);
  }

  public static LDefaultErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LDefaultErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the layout's root tagged "layout/l_default_error_view_0"; a
    // missing or different tag makes the mapper throw.
    return (LDefaultErrorViewBinding)ViewDataBinding.bind(component, view, R.layout.l_default_error_view);
  }
}

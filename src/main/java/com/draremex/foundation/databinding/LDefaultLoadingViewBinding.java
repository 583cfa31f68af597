/*
 * Typed access to the l_default_loading_view layout: a tvTips field, which here is a
 * ProgressImageView rather than a TextView, and static factories that inflate the layout or wrap
 * an existing view. Each factory delegates to ViewDataBinding and casts the result. For this
 * layout id the result is the LDefaultLoadingViewBindingImpl created by DataBinderMapperImpl.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.draremex.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.foundation.R;
import com.draremex.foundation.widget.ProgressImageView;

public abstract class LDefaultLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressImageView tvTips;

  /**
   * _localFieldCount is the count of observable fields the subclass watches;
   * LDefaultLoadingViewBindingImpl passes 0.
   */
  public LDefaultLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressImageView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static LDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LDefaultLoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return (LDefaultLoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_loading_view, null, false, component);
  }

  public static LDefaultLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LDefaultLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the layout's root with the tag "layout/l_default_loading_view_0"; a null or
    // other tag makes the mapper throw.
    return (LDefaultLoadingViewBinding)ViewDataBinding.bind(component, view, R.layout.l_default_loading_view);
  }
}

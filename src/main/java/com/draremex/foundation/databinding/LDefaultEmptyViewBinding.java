/*
 * Typed access to the l_default_empty_view layout: one tvTips TextView plus static factories that
 * either inflate the layout or wrap a view that is already inflated. Each factory passes the work
 * to ViewDataBinding and casts the result. The object returned is the LDefaultEmptyViewBindingImpl
 * that DataBinderMapperImpl builds for this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LDefaultEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LDefaultEmptyViewBindingImpl passes 0.
   */
  public LDefaultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static LDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LDefaultEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (LDefaultEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.l_default_empty_view, null, false, component);
  }

  public static LDefaultEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LDefaultEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and carry the tag "layout/l_default_empty_view_0"; a
    // null or different tag makes the mapper throw.
    return (LDefaultEmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.l_default_empty_view);
  }
}

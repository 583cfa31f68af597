/*
 * Declares the abstract data-binding holder for item_range_point, exposing four child views:
 * index, name and pointCount as TextViews and ivHeader as an ImageView; the root is not a field
 * here. Every static inflate overload funnels into ViewDataBinding.inflateInternal, and every bind
 * into ViewDataBinding.bind, both keyed by R.layout.item_range_point. The returned object is cast
 * to this type. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores the four views unchanged.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemRangePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointCount;

  /**
   * index, name and pointCount are all TextViews, so the argument order alone keeps each text in
   * its intended view.
   */
  public ItemRangePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, ImageView ivHeader, TextView name, TextView pointCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.ivHeader = ivHeader;
    this.name = name;
    this.pointCount = pointCount;
  }

  @NonNull
  public static ItemRangePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on, so every inflate path ends with
    // R.layout.item_range_point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRangePointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_range_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRangePointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_range_point, null, false, component);
  }

  public static ItemRangePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRangePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRangePointBinding)ViewDataBinding.bind(component, view, R.layout.item_range_point);
  }
}

/*
 * Typed holder for the item_time_pinned_layout layout, exposing the date text view. No binding
 * variables are declared, so callers set the date through the field. The static factories attach
 * to an existing view or inflate the layout. Each routes into ViewDataBinding with the layout id
 * and casts the result to this type.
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

import com.draremex.saas.sdk.R;

public abstract class ItemTimePinnedLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views; slot 0 is the LinearLayout root.
   */
  @NonNull
  public final TextView tvDate;

  public ItemTimePinnedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ItemTimePinnedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimePinnedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimePinnedLayoutBinding)bind(component, view, R.layout.item_time_pinned_layout);
  }

  @NonNull
  public static ItemTimePinnedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemTimePinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimePinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimePinnedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_pinned_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimePinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the view themselves.
    return (ItemTimePinnedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_pinned_layout, null, false, component);
  }
}

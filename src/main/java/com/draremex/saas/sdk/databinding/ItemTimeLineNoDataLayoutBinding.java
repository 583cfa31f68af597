/*
 * Typed holder for the item_time_line_no_data_layout layout, exposing its single text view. No
 * binding variables are declared, so the text is set through the public field. The static
 * factories attach to an existing view or inflate the layout. Each routes into ViewDataBinding
 * with the layout id and casts the result to this type.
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

public abstract class ItemTimeLineNoDataLayoutBinding extends ViewDataBinding {
  /**
   * The only view in the layout; the subclass takes it from slot 0, which is also the root.
   */
  @NonNull
  public final TextView tvNoData;

  public ItemTimeLineNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ItemTimeLineNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeLineNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeLineNoDataLayoutBinding)bind(component, view, R.layout.item_time_line_no_data_layout);
  }

  @NonNull
  public static ItemTimeLineNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemTimeLineNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeLineNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimeLineNoDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_line_no_data_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeLineNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the view themselves.
    return (ItemTimeLineNoDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_line_no_data_layout, null, false, component);
  }
}

/*
 * Exposes the single text view of item_point_range_string and offers static factories that inflate
 * or bind that layout through the data binding library. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those forms
 * call the library with this layout's id and cast the result to this abstract type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ItemPointRangeStringBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass supplies tv from its mapped views. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  public ItemPointRangeStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public static ItemPointRangeStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointRangeStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps item_point_range_string to a subclass of this type.
    return (ItemPointRangeStringBinding)bind(component, view, R.layout.item_point_range_string);
  }

  @NonNull
  public static ItemPointRangeStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointRangeStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointRangeStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPointRangeStringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_point_range_string, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointRangeStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, so the view comes back unattached.
    return (ItemPointRangeStringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_point_range_string, null, false, component);
  }
}

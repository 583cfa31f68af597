/*
 * Gives typed access to the single TextView, tvToastContent, of the layout_operation_toast layout,
 * and static entry points that inflate that layout or bind to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding so the library builds the concrete
 * subclass.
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

public abstract class LayoutOperationToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToastContent;

  /**
   * The subclass passes zero observable fields, along with the TextView it found at slot 1.
   */
  public LayoutOperationToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToastContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToastContent = tvToastContent;
  }

  /**
   * Meant for a view already inflated from layout_operation_toast; the cast assumes the library
   * returns this class for that layout id.
   */
  public static LayoutOperationToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutOperationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOperationToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOperationToastBinding)ViewDataBinding.bind(component, view, R.layout.layout_operation_toast);
  }

  @Deprecated
  @NonNull
  public static LayoutOperationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOperationToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_operation_toast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOperationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOperationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the root view goes.
    return (LayoutOperationToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_operation_toast, null, false, component);
  }
}

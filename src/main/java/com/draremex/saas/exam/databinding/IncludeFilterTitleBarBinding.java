/*
 * Declares the typed data-binding API for the include_filter_title_bar layout, exposing its back
 * icon, filter button and title text as fields. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads into
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, whatever
 * concrete binding the library creates for the layout.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * Abstract: the fields are filled by a subclass constructor that has already located the views.
 */
public abstract class IncludeFilterTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView titleName;

  /**
   * The local field count passed to the superclass is the number of observable fields the binding
   * tracks.
   */
  public IncludeFilterTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnFilter, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnFilter = btnFilter;
    this.titleName = titleName;
  }

  /**
   * Same as the two-argument form with DataBindingUtil.getDefaultComponent() as the component. There is no parent
   * and the view is not attached.
   */
  @NonNull
  public static IncludeFilterTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFilterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view gets no layout params from a container.
    return (IncludeFilterTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_filter_title_bar, null, false, component);
  }

  /**
   * Use this form inside a list or container so the parent supplies layout params; attachToRoot
   * true adds the view to root.
   */
  @NonNull
  public static IncludeFilterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFilterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeFilterTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_filter_title_bar, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated, with the default component.
   */
  public static IncludeFilterTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFilterTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view; the cast fails if it
    // produces another type.
    return (IncludeFilterTitleBarBinding)ViewDataBinding.bind(component, view, R.layout.include_filter_title_bar);
  }
}

/*
 * Declares the typed handle for the layout_default_error_view layout and exposes its button, image
 * and message text. Every bind and inflate entry point goes through the data binding library.
 * Overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate. Results are cast down to this type, so the library must map this layout ID to a
 * subclass of it. The subclass supplies the real view lookups.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;

@SuppressWarnings("unused")
public abstract class LayoutDefaultErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount tells the base class how many observable fields may be watched. The views are
   * assigned once, in parameter order btnEmpty, ivEmpty, tvMessage.
   */
  public LayoutDefaultErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnEmpty, ImageView ivEmpty, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.ivEmpty = ivEmpty;
    this.tvMessage = tvMessage;
  }

  public static LayoutDefaultErrorViewBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one for this layout ID. The cast
    // assumes the view came from layout_default_error_view.
    return (LayoutDefaultErrorViewBinding)bind(component, view, R.layout.layout_default_error_view);
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated tree to root before building the
    // binding.
    return (LayoutDefaultErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (LayoutDefaultErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_error_view, null, false, component);
  }
}

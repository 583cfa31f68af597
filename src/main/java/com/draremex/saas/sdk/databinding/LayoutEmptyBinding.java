/*
 * Gives typed access to the button, image and message text of the layout_empty layout, and
 * provides static factories that inflate it or attach to an existing tree built from it. Each
 * factory reaches the base class with R.layout.layout_empty, through inflateInternal when
 * inflating and through the base bind when attaching. The layout's root view is not exposed here,
 * only these three children.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvMessage;

  /**
   * The three leading arguments go to the base class. The views that follow are stored in
   * declaration order, so subclasses must pass button, image, then text.
   */
  public LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEmpty, ImageView ivEmpty, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.ivEmpty = ivEmpty;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, so the result starts detached and uses
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, also adopts the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_empty and returns the binding typed as this class.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
  }

  public static LayoutEmptyBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_empty tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being inflated from layout_empty, the id passed alongside it.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}

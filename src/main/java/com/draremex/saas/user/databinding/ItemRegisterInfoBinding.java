/*
 * Exposes the item_register_info layout's check icon and item label as typed public fields and
 * provides static factories that inflate that layout or attach to an existing view of it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its counterpart, so
 * all paths end in ViewDataBinding.bind or inflateInternal keyed by R.layout.item_register_info.
 * The constructor assigns the two views once.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

/**
 * Callers depend on ivChecked and tvItemName only; the concrete binding comes from the library's
 * layout-id lookup.
 */
public abstract class ItemRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvItemName;

  /**
   * Stores both views as given; _localFieldCount is passed to ViewDataBinding as the number of
   * observable fields to track.
   */
  public ItemRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvItemName = tvItemName;
  }

  /**
   * The view must be the root of an item_register_info hierarchy, because the binding is found by
   * that layout id.
   */
  public static ItemRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRegisterInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only if the library maps this layout id to a subclass of this type.
    return (ItemRegisterInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_register_info);
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies LayoutParams and the caller must attach the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates the binding over it in a single call.
    return (ItemRegisterInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_register_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach leave the root detached and without parent-derived LayoutParams.
    return (ItemRegisterInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_register_info, null, false, bindingComponent);
  }
}

/*
 * Abstract data-binding holder for the last-search item layout, with a single text view field.
 * Overloads without a component use the default component. Every inflate or bind call passes the
 * item_search_last layout id to ViewDataBinding and casts the binding it creates back to this
 * type.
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

public abstract class ItemSearchLastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLastSearch;

  /**
   * The subclass looks up tvLastSearch and passes it in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemSearchLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLastSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLastSearch = tvLastSearch;
  }

  @NonNull
  public static ItemSearchLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads delegate to the deprecated component versions, passing
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params if it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for item_search_last extends this class.
    return (ItemSearchLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_last, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view stays detached and gets no layout params from a parent.
    return (ItemSearchLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_last, null, false, component);
  }

  public static ItemSearchLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_search_last rather than inflating a new one.
    return (ItemSearchLastBinding) ViewDataBinding.bind(component, view, R.layout.item_search_last);
  }
}

/*
 * Gives typed access to the single RecyclerView of the item_function_banber layout, either by
 * inflating R.layout.item_function_banber or by binding an existing view from that layout. Each
 * factory reaches ViewDataBinding.bind or inflateInternal with that layout id. The short overloads
 * add DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ItemFunctionBanberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFunction;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and rvFunction must be the RecyclerView
   * from this layout.
   */
  public ItemFunctionBanberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  public static ItemFunctionBanberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionBanberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemFunctionBanberBinding bind(@NonNull View view, @Nullable Object component) {
    // Works like the other bind overloads but names ViewDataBinding explicitly; the layout id
    // selects which binding class is created.
    return (ItemFunctionBanberBinding)ViewDataBinding.bind(component, view, R.layout.item_function_banber);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFunctionBanberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFunctionBanberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_banber, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ItemFunctionBanberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFunctionBanberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFunctionBanberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_banber, null, false, component);
  }
}

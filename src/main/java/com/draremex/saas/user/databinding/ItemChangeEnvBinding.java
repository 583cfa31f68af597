/*
 * Exposes the two views of the item_change_env layout as typed public fields and offers static
 * factories that inflate the layout or bind to an existing view of it. Each overload without a
 * component delegates with DataBindingUtil.getDefaultComponent(), and all paths end in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_change_env. The Impl subclass hands
 * the resolved views to the constructor.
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
 * Callers depend only on ivCheckStatus and name; the object actually returned is the one the
 * library registers for the layout id.
 */
public abstract class ItemChangeEnvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final TextView name;

  /**
   * Stores both views once. _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and the Impl subclass passes 0.
   */
  public ItemChangeEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckStatus, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckStatus = ivCheckStatus;
    this.name = name;
  }

  /**
   * The view has to be the root of an item_change_env hierarchy, since the binding is looked up by
   * that layout id.
   */
  public static ItemChangeEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChangeEnvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a subclass of this type for this layout id.
    return (ItemChangeEnvBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_change_env);
  }

  @NonNull
  public static ItemChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides LayoutParams and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A single call inflates the views and wraps them in the binding.
    return (ItemChangeEnvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_change_env, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChangeEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: the returned root is detached and has no parent-derived
    // LayoutParams.
    return (ItemChangeEnvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_change_env, null, false, bindingComponent);
  }
}

/*
 * Declares the abstract data-binding holder for item_poop_search, exposing the root LinearLayout
 * as content and a TextView as tvName. Each static inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_poop_search, and each bind reaches
 * ViewDataBinding.bind with the same layout. The concrete instance returned comes from the
 * data-binding library's lookup for that layout and is cast back to this type. The public
 * constructor passes the component, root and local field count to ViewDataBinding and stores the
 * two views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemPoopSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvName;

  public ItemPoopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPoopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on, so every inflate path ends in the
    // same call with R.layout.item_poop_search.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPoopSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_poop_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the root gets no
    // layout params derived from a parent.
    return (ItemPoopSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_poop_search, null, false, component);
  }

  public static ItemPoopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoopSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_poop_search);
  }
}

/*
 * Holds typed references to the pop_web_ca layout's LinearLayout, mask view and RecyclerView, and
 * creates them by inflating that layout or by binding a view that already exists. Every overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_web_ca and
 * casts the result to this abstract type.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.R;

public abstract class PopWebCaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the three views
   * in final fields; the root itself is not stored here.
   */
  public PopWebCaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, View mask, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.mask = mask;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopWebCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWebCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopWebCaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_web_ca, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent, so the inflated root is left unattached and gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static PopWebCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWebCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopWebCaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_web_ca, null, false, component);
  }

  /**
   * Binds a view already inflated from pop_web_ca; the layout id tells the library which binding
   * class to create.
   */
  public static PopWebCaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWebCaBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopWebCaBinding)ViewDataBinding.bind(component, view, R.layout.pop_web_ca);
  }
}

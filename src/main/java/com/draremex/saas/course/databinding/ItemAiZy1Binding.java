/*
 * Declares the data-binding type for the item_ai_zy_1 layout, with a RecyclerView rv and a text
 * view title as final fields. Each static overload either fills in
 * DataBindingUtil.getDefaultComponent() and forwards the call, or calls ViewDataBinding with
 * R.layout.item_ai_zy_1 and casts the result to this type.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class ItemAiZy1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Called by the subclass with the views it has mapped; the two fields never change after this.
   */
  public ItemAiZy1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  public static ItemAiZy1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiZy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiZy1Binding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated; bind(View) is the one-argument form that supplies the default component.
    return (ItemAiZy1Binding)ViewDataBinding.bind(component, view, R.layout.item_ai_zy_1);
  }

  @Deprecated
  @NonNull
  public static ItemAiZy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemAiZy1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_zy_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiZy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiZy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ItemAiZy1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_zy_1, null, false, component);
  }
}

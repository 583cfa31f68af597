/*
 * Gives typed access to the item_home_todo_list_empty layout: a QMUIButton, a ConstraintLayout and
 * a message TextView. Callers get an instance through inflate or bind. The short overloads add the
 * default component and forward to the overloads that take one, which pass this layout's id to
 * ViewDataBinding to create the concrete subclass.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;
import com.draremex.saas.sdk.R;

@SuppressWarnings("unused")
public abstract class ItemHomeTodoListEmptyBinding extends ViewDataBinding {
  /**
   * Button inside the empty view; click handling is left to the caller.
   */
  @NonNull
  public final QMUIButton btnEmpty;

  /**
   * ConstraintLayout field exposed alongside the button and message; it is filled by whatever view
   * the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout emptyRoot;

  /**
   * Message text; its content is set by the caller after inflation.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters are positional: button, layout, then text, so a subclass must pass the views in
   * this order.
   */
  public ItemHomeTodoListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIButton btnEmpty, ConstraintLayout emptyRoot, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.emptyRoot = emptyRoot;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemHomeTodoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTodoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_todo_list_empty, and the default component is used.
   */
  public static ItemHomeTodoListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, and null is accepted.
    return ViewDataBinding.<ItemHomeTodoListEmptyBinding>inflateInternal(inflater, R.layout.item_home_todo_list_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemHomeTodoListEmptyBinding>inflateInternal(inflater, R.layout.item_home_todo_list_empty, null, false, component);
  }

  @Deprecated
  public static ItemHomeTodoListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.item_home_todo_list_empty.
    return (ItemHomeTodoListEmptyBinding)bind(component, view, R.layout.item_home_todo_list_empty);
  }
}

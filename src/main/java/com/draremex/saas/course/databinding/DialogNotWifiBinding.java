/*
 * Binding for the dialog_not_wifi layout, holding a title, a content text, yes and no buttons, and
 * two plain divider views. Static methods either inflate the layout or bind a view already
 * inflated from it. All of them pass the same layout id to ViewDataBinding and cast the result,
 * which for this layout is a DialogNotWifiBindingImpl. No bindable variable is declared, so
 * setting text and handling clicks on these views is left to the code that holds the binding.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogNotWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final View dividerProtocol1;

  @NonNull
  public final View dividerProtocol2;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  /**
   * The six views come in already located and cast by the subclass. The parameter order fixes
   * which bindings[] slot the subclass must pass in each position.
   */
  public DialogNotWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, View dividerProtocol1, View dividerProtocol2,
      TextView tvProtocolContent, TextView tvProtocolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dividerProtocol1 = dividerProtocol1;
    this.dividerProtocol2 = dividerProtocol2;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
  }

  public static DialogNotWifiBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id selects the binding class to
    // build.
    return (DialogNotWifiBinding)ViewDataBinding.bind(component, view, R.layout.dialog_not_wifi);
  }

  @NonNull
  public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, it supplies layout params for the inflated root view. If attachToRoot
    // is also true, root becomes that view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNotWifiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return (DialogNotWifiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_wifi, null, false, component);
  }
}

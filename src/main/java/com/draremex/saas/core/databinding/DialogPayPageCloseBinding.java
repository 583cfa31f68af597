/*
 * Exposes the views of the dialog_pay_page_close layout: a title and a content text view, two text
 * views used as no and yes buttons, and two plain divider views. Every static factory resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_pay_page_close, and the short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The binding runtime
 * builds the concrete subclass that fills the six final fields.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class DialogPayPageCloseBinding extends ViewDataBinding {
  /**
   * The button fields are typed TextView and the dividers plain View, matching the types the
   * subclass casts the found views to.
   */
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
   * The arguments after _localFieldCount follow a fixed order that the subclass constructor must
   * match; swapping two TextView arguments still compiles but binds the wrong views.
   */
  public DialogPayPageCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static DialogPayPageCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayPageCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPageCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayPageCloseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_page_close);
  }

  @Deprecated
  @NonNull
  public static DialogPayPageCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPayPageCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_page_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPageCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPageCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the layout params from the root's XML are dropped
    // until the caller adds the view to a container.
    return (DialogPayPageCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_page_close, null, false, component);
  }
}

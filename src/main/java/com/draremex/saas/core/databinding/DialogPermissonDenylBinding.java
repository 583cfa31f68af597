/*
 * Exposes the views of the dialog_permisson_denyl layout: title and content text views, no and yes
 * text views, and two divider views. Each short factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls ViewDataBinding.bind or
 * inflateInternal for R.layout.dialog_permisson_denyl and casts the binding the runtime returns.
 * The six final fields are set only through the constructor, by the concrete subclass.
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

public abstract class DialogPermissonDenylBinding extends ViewDataBinding {
  /**
   * The yes and no controls are TextViews rather than Buttons, and the dividers are untyped Views;
   * these match the casts the subclass makes on the found views.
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
   * The order of the view arguments is a contract with the subclass; it must pass btnNo, btnYes,
   * both dividers, content and then title, or the fields point at the wrong views.
   */
  public DialogPermissonDenylBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static DialogPermissonDenylBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissonDenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissonDenylBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissonDenylBinding)ViewDataBinding.bind(component, view, R.layout.dialog_permisson_denyl);
  }

  @Deprecated
  @NonNull
  public static DialogPermissonDenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissonDenylBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permisson_denyl, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissonDenylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissonDenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so XML layout params on the root are not applied
    // until the view is placed in a container.
    return (DialogPermissonDenylBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permisson_denyl, null, false, component);
  }
}

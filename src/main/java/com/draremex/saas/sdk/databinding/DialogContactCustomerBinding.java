/*
 * Holds typed references to four views of the dialog_contact_customer layout: a close icon, a QR
 * code image and two text views. Its static factories either inflate that layout or bind a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout id and cast
 * the result. The view fields are final and set once in the constructor, so callers read them
 * after a factory returns.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class DialogContactCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvCustomerWx;

  /**
   * A subclass passes in views it has already located; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  public DialogContactCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, AppCompatImageView ivQrCode, TextView tvContactTime,
      TextView tvCustomerWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvContactTime = tvContactTime;
    this.tvCustomerWx = tvCustomerWx;
  }

  public static DialogContactCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_contact_customer; for that layout
    // id ViewDataBinding returns an instance of the concrete subclass.
    return (DialogContactCustomerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_contact_customer);
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added under root; with false, root only
    // supplies layout parameters.
    return (DialogContactCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_customer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached hierarchy that the caller must place in a
    // dialog or window itself.
    return (DialogContactCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_customer, null, false, component);
  }
}

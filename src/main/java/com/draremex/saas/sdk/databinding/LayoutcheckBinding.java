/*
 * Gives typed access to the picture image view and the content LinearLayout of the layoutcheck
 * layout; no bindable variables are declared. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layoutcheck. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutcheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  /**
   * ivPicture comes first and llContent second; the subclass passes array slots 2 and 1, in that
   * order.
   */
  public LayoutcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPicture, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.llContent = llContent;
  }

  /**
   * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static LayoutcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against a parent;
    // the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layoutcheck, null, false, component);
  }

  public static LayoutcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layoutcheck hierarchy.
    return (LayoutcheckBinding)bind(component, view, R.layout.layoutcheck);
  }

  @Deprecated
  @NonNull
  public static LayoutcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, together with the explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layoutcheck, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the views of the dialog_cert_grouped layout: the binding of the included
 * title-picker layout and the RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_cert_grouped, and every bind overload ends
 * in the base bind call with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The class is abstract,
 * so what inflate and bind return is a subclass instance typed as this class.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class DialogCertGroupedBinding extends ViewDataBinding {
  /**
   * A binding rather than a plain view: the included title-picker layout keeps its own bindings,
   * which the subclass runs together with this one.
   */
  @NonNull
  public final LayoutTitlePickerBinding clPickerTitle;

  @NonNull
  public final RecyclerView rvGrouped;

  /**
   * Only stores the view references the subclass has resolved; _localFieldCount is passed on to
   * ViewDataBinding as the number of observed child fields.
   */
  public DialogCertGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlePickerBinding clPickerTitle, RecyclerView rvGrouped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPickerTitle = clPickerTitle;
    this.rvGrouped = rvGrouped;
  }

  @NonNull
  public static DialogCertGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes
    // the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the inflated tree is returned unattached; with
    // true it is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached, and no parent supplies layout
    // params for the layout's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_grouped, null, false, component);
  }

  public static DialogCertGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_cert_grouped, since that layout id is
    // what the base bind is asked to match.
    return (DialogCertGroupedBinding) bind(component, view, R.layout.dialog_cert_grouped);
  }
}

/*
 * Exposes the views of the dialog_certificate layout (a download button, the certificate image, a
 * close icon and the top ConstraintLayout) as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_certificate, and every bind overload ends
 * in the base bind call with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions. The class is abstract; the
 * subclass resolves the views and passes them into the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.sdk.R;

public abstract class DialogCertificateBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout btnDownload;

  @NonNull
  public final ShapeableImageView certificateImg;

  @NonNull
  public final ImageView close;

  /**
   * This is the layout's own top ConstraintLayout. It is not the root parameter of inflate, which
   * is the optional parent.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only stores the resolved views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout btnDownload, ShapeableImageView certificateImg, ImageView close,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.certificateImg = certificateImg;
    this.close = close;
    this.root = root;
  }

  @NonNull
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to it or returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached, with no parent to supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate, null, false, component);
  }

  public static DialogCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_certificate, the layout id passed here.
    return (DialogCertificateBinding) bind(component, view, R.layout.dialog_certificate);
  }
}

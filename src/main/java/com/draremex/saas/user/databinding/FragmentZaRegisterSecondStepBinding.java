/*
 * Gives typed, final references to the eighteen views of the fragment_za_register_second_step
 * layout: four edit fields, two RegisterItem rows, three images and nine text views. Static bind
 * and inflate factories create an instance either from a view tree already inflated from that
 * layout or by inflating it now. The short overloads fill in DataBindingUtil's default component
 * and forward to the overloads that accept one. Those end in the inherited bind or in
 * ViewDataBinding.inflateInternal, with the same layout id.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;
import com.draremex.saas.user.register.RegisterItem;

public abstract class FragmentZaRegisterSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etGraphicVC;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSmsVC;

  @NonNull
  public final RegisterItem itemCat;

  @NonNull
  public final RegisterItem itemTitle;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivGraphicVC;

  @NonNull
  public final ImageView ivRefreshGraphicCode;

  @NonNull
  public final TextView tvDoneRegister;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGraphicsVCLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSendSmsVC;

  @NonNull
  public final TextView tvSmsVCLabel;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The parameters run in the same order as the fields and each is stored unchanged, so any
   * subclass must supply the views in exactly this sequence; _localFieldCount is forwarded to
   * ViewDataBinding as given.
   */
  public FragmentZaRegisterSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etGraphicVC, AppCompatEditText etName,
      AppCompatEditText etPhone, AppCompatEditText etSmsVC, RegisterItem itemCat,
      RegisterItem itemTitle, ImageView ivGenderArrow, ImageView ivGraphicVC,
      ImageView ivRefreshGraphicCode, TextView tvDoneRegister, TextView tvGender,
      TextView tvGenderLabel, TextView tvGraphicsVCLabel, TextView tvNameLabel,
      TextView tvPhoneLabel, TextView tvSendSmsVC, TextView tvSmsVCLabel, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphicVC = etGraphicVC;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsVC = etSmsVC;
    this.itemCat = itemCat;
    this.itemTitle = itemTitle;
    this.ivGenderArrow = ivGenderArrow;
    this.ivGraphicVC = ivGraphicVC;
    this.ivRefreshGraphicCode = ivRefreshGraphicCode;
    this.tvDoneRegister = tvDoneRegister;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGraphicsVCLabel = tvGraphicsVCLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSendSmsVC = tvSendSmsVC;
    this.tvSmsVCLabel = tvSmsVCLabel;
    this.tvWelcome = tvWelcome;
  }

  public static FragmentZaRegisterSecondStepBinding bind(@NonNull View view) {
    // Entry point for a view tree that is already inflated; it uses the default component because
    // the overload that takes one is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZaRegisterSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id on the view, and the cast narrows
    // it to this type.
    return (FragmentZaRegisterSecondStepBinding)bind(component, view, R.layout.fragment_za_register_second_step);
  }

  @NonNull
  public static FragmentZaRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload, so the
    // root's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZaRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so layout params can be resolved against it, and attaches the root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentZaRegisterSecondStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_za_register_second_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZaRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate except that the caller
    // chooses the component.
    return (FragmentZaRegisterSecondStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_za_register_second_step, null, false, component);
  }
}

/*
 * Gives typed access to the views of R.layout.dialog_register_choose_gender: two option texts, two
 * checked-state images and a vertical Guideline. The constructor assigns each final field once.
 * Inflate overloads funnel into ViewDataBinding.inflateInternal and bind overloads into
 * ViewDataBinding.bind, both with that layout id. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogRegisterChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOption1Checked;

  @NonNull
  public final ImageView ivOption2Checked;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, so this field is
   * mainly useful for reading or moving that position.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Receives views already cast by the concrete subclass, in this parameter order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public DialogRegisterChooseGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOption1Checked, ImageView ivOption2Checked, TextView tvOption1,
      TextView tvOption2, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption1Checked = ivOption1Checked;
    this.ivOption2Checked = ivOption2Checked;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.verticalGuideLine = verticalGuideLine;
  }

  @NonNull
  public static DialogRegisterChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegisterChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // lends layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_gender, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_gender, null, false, component);
  }

  public static DialogRegisterChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRegisterChooseGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this layout id on the given view and casts it to this type.
    return (DialogRegisterChooseGenderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_register_choose_gender);
  }
}

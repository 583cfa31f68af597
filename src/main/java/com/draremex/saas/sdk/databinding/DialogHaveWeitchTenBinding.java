/*
 * Gives typed access to the five id'd views of the dialog_have_weitch_ten layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the layout id and cast the result to this type. The view fields are final and are set once, by
 * the constructor that a subclass calls.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class DialogHaveWeitchTenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final AppCompatTextView tvExamAvoidCheatWarningTitle;

  /**
   * A subclass calls this with views it has already located. _localFieldCount is the number of
   * observable fields the subclass will track, and it goes to ViewDataBinding together with the
   * component and root.
   */
  public DialogHaveWeitchTenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirm, ConstraintLayout content, AppCompatImageView ivImg,
      LinearLayout llMiddle, AppCompatTextView tvExamAvoidCheatWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.ivImg = ivImg;
    this.llMiddle = llMiddle;
    this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
  }

  /**
   * Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static DialogHaveWeitchTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root, attachToRoot
   * has no effect and the layout's root layout params are not resolved against a parent.
   */
  @NonNull
  public static DialogHaveWeitchTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHaveWeitchTenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree, which must have been inflated from dialog_have_weitch_ten,
    // because the layout id given here selects the binding that is cast to this type.
    return (DialogHaveWeitchTenBinding)ViewDataBinding.bind(component, view, R.layout.dialog_have_weitch_ten);
  }

  @Deprecated
  @NonNull
  public static DialogHaveWeitchTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHaveWeitchTenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_weitch_ten, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component, which in turn inflates with no parent and without
   * attaching.
   */
  @NonNull
  public static DialogHaveWeitchTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHaveWeitchTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view tree detached, so the caller decides
    // where to add it.
    return (DialogHaveWeitchTenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_weitch_ten, null, false, component);
  }
}

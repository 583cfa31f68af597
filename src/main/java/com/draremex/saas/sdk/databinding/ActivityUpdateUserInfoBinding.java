/*
 * Holds the five views of the activity_update_user_info layout as public final fields. It offers
 * static ways to create the binding: inflating the layout through ViewDataBinding.inflateInternal,
 * or wrapping an existing view through ViewDataBinding.bind. The fields are filled once by the
 * subclass constructor and never reassigned.
 */
package com.draremex.saas.sdk.databinding;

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

import com.draremex.saas.sdk.R;

public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only plain View methods are available on the title bar without a cast.
   */
  @NonNull
  public final View vTitleBar;

  /**
   * The parameter order etEdit, ivBack, tvDone, tvTitle, vTitleBar must match the subclass's super
   * call.
   */
  public ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEdit, ImageView ivBack, TextView tvDone, TextView tvTitle,
      View vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.vTitleBar = vTitleBar;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_user_info, root, attachToRoot, component);
  }

  /**
   * Falls back to the default component and casts, so the view must belong to
   * activity_update_user_info.
   */
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_user_info);
  }
}

/*
 * Gives typed, final references to the views of the activity_modify_phone layout, so callers never
 * look them up by id. The views sit in two LinearLayout groups, and the title bar is held as its
 * own nested binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The result is cast to this abstract type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.user.R;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPhoneCommit;

  @NonNull
  public final AppCompatButton btnPhoneNext;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final EditText etSmsFirst;

  @NonNull
  public final EditText etSmsSecond;

  @NonNull
  public final AppCompatImageView ivClearTop;

  @NonNull
  public final LinearLayout llPhoneFirst;

  @NonNull
  public final LinearLayout llPhoneSecond;

  /**
   * This is a binding object, not a View; the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvModifyTitle;

  @NonNull
  public final AppCompatTextView tvSmsFirst;

  @NonNull
  public final AppCompatTextView tvSmsSecond;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  /**
   * Each view argument is stored once in a final field, so the references cannot be swapped after
   * construction. _localFieldCount tells the ViewDataBinding base how many observed field slots to
   * reserve.
   */
  public ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPhoneCommit, AppCompatButton btnPhoneNext, EditText etPhoneNew,
      EditText etSmsFirst, EditText etSmsSecond, AppCompatImageView ivClearTop,
      LinearLayout llPhoneFirst, LinearLayout llPhoneSecond, IncludeTitleBarBinding titleBar,
      AppCompatTextView tvModifyTitle, AppCompatTextView tvSmsFirst, AppCompatTextView tvSmsSecond,
      AppCompatTextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneCommit = btnPhoneCommit;
    this.btnPhoneNext = btnPhoneNext;
    this.etPhoneNew = etPhoneNew;
    this.etSmsFirst = etSmsFirst;
    this.etSmsSecond = etSmsSecond;
    this.ivClearTop = ivClearTop;
    this.llPhoneFirst = llPhoneFirst;
    this.llPhoneSecond = llPhoneSecond;
    this.titleBar = titleBar;
    this.tvModifyTitle = tvModifyTitle;
    this.tvSmsFirst = tvSmsFirst;
    this.tvSmsSecond = tvSmsSecond;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, with the value of DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root view has no parent and is
   * not attached anywhere. The caller must add it or set it as content.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added as a child of
   * root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout resource id
    // passed here.
    return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating new views. The view must be the
   * root of an inflated activity_modify_phone layout.
   */
  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the view second, in the order ViewDataBinding.bind takes
    // them.
    return (ActivityModifyPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_modify_phone);
  }
}

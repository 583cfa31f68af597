/*
 * Declares the typed binding for the activity_find_password layout, keeping sixteen of its views
 * as final fields: three EditTexts, three TextViews including btnConfirm, five ImageViews, four
 * LinearLayouts and one RelativeLayout. All inflate and bind overloads resolve the layout through
 * ViewDataBinding with activity_find_password; the short forms add the default binding component.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivClearSms;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhoneNo;

  /**
   * Field types follow the layout's view classes, not the name prefixes: llRoot is a
   * RelativeLayout and rlPhonePwd a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout lvKeyboard;

  @NonNull
  public final LinearLayout rlPhonePwd;

  @NonNull
  public final TextView tvGainSms;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the sixteen views in alphabetical order of field name after the three base arguments, so
   * a caller must supply them in exactly that sequence; each assignment is by position.
   */
  public ActivityFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etPassword, EditText etPhone,
      EditText etSms, ImageView ivBack, ImageView ivClearPhone, ImageView ivClearPwd,
      ImageView ivClearSms, ImageView ivEye, LinearLayout llContent, LinearLayout llPhoneNo,
      RelativeLayout llRoot, LinearLayout lvKeyboard, LinearLayout rlPhonePwd, TextView tvGainSms,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPwd = ivClearPwd;
    this.ivClearSms = ivClearSms;
    this.ivEye = ivEye;
    this.llContent = llContent;
    this.llPhoneNo = llPhoneNo;
    this.llRoot = llRoot;
    this.lvKeyboard = lvKeyboard;
    this.rlPhonePwd = rlPhonePwd;
    this.tvGainSms = tvGainSms;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters come from whatever has been set
    // globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_find_password and returns its binding, which is
    // cast here to this type.
    return (ActivityFindPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFindPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an activity_find_password tree; binding a view from any
    // other layout would not produce this type.
    return (ActivityFindPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_find_password);
  }
}

/*
 * Gives typed access to the views of R.layout.dialog_register_choose_company: action texts, a
 * search field, a RecyclerView, an empty-state image and text, a register text, and two
 * ConstraintLayout Groups. The constructor fills each final field once. The inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * DialogRegisterChooseCompanyBindingImpl provides the concrete views.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.user.R;

public abstract class DialogRegisterChooseCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field shows or hides those views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRegister;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvOrgs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSearchBar;

  /**
   * Parameters arrive in alphabetical field order. The subclass must cast each slot to match, for
   * example btnConfirm from slot 2 and vSearchBar from slot 4.
   */
  public DialogRegisterChooseCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etSearch, Group groupEmpty,
      Group groupRegister, ImageView ivEmpty, RecyclerView rvOrgs, TextView tvCancel,
      TextView tvEmpty, TextView tvRegister, View vBottomBg, View vDivider, View vSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.groupRegister = groupRegister;
    this.ivEmpty = ivEmpty;
    this.rvOrgs = rvOrgs;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvRegister = tvRegister;
    this.vBottomBg = vBottomBg;
    this.vDivider = vDivider;
    this.vSearchBar = vSearchBar;
  }

  @NonNull
  public static DialogRegisterChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegisterChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout params, following
    // LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_company, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRegisterChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_company, null, false, component);
  }

  public static DialogRegisterChooseCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRegisterChooseCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that the library finds or creates for this layout id on view, cast to
    // this type.
    return (DialogRegisterChooseCompanyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_register_choose_company);
  }
}

/*
 * Exposes the three views of the include_pwd_input_layout layout as typed public fields and
 * provides static factories that inflate the layout or attach to an existing view of it. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and delegate, so all
 * paths end in ViewDataBinding.bind or inflateInternal with R.layout.include_pwd_input_layout. The
 * Impl subclass resolves the views and passes them to the constructor, which sets the fields once.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

/**
 * Callers use only the public view fields; the concrete binding comes from the library's layout-id
 * lookup.
 */
public abstract class IncludePwdInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivEye;

  /**
   * Stores the views as given. _localFieldCount goes to ViewDataBinding, and the Impl subclass
   * passes 0 because it observes no fields.
   */
  public IncludePwdInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView ivClearPwd, ImageView ivEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClearPwd = ivClearPwd;
    this.ivEye = ivEye;
  }

  /**
   * The view must be the root of an include_pwd_input_layout hierarchy, because the binding is
   * found by that layout id.
   */
  public static IncludePwdInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludePwdInputLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (IncludePwdInputLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.include_pwd_input_layout);
  }

  @NonNull
  public static IncludePwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes its
    // LayoutParams from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludePwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding over the new views in one call.
    return (IncludePwdInputLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_pwd_input_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludePwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludePwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned root is detached and has no parent-derived
    // LayoutParams until the caller adds it somewhere.
    return (IncludePwdInputLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_pwd_input_layout, null, false, bindingComponent);
  }
}

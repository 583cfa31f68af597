/*
 * Wraps the hx_saas_main_home_inner_func layout in a typed binding. It has the same five fields,
 * with the same names and types, as the home config binding. It still works on a distinct layout
 * id, so one binding cannot be cast to the other. The static factories inflate this layout or
 * attach to an existing tree. Overloads without a component take DataBindingUtil's default
 * component and delegate to the overloads that take one, and those pass the fixed layout id to
 * ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class HxSaasMainHomeInnerFuncBinding extends ViewDataBinding {
  /**
   * A plain View field, so any view type in the layout fits.
   */
  @NonNull
  public final View ivHaveNew;

  @NonNull
  public final AppCompatImageView ivHomeCfgItem;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView studyCardRecommend;

  @NonNull
  public final TextView tvHomeCfgItem;

  /**
   * The constructor only stores references; the caller must find each view first and pass the
   * views in this order.
   */
  public HxSaasMainHomeInnerFuncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivHaveNew, AppCompatImageView ivHomeCfgItem,
      RelativeLayout rlContent, ImageView studyCardRecommend, TextView tvHomeCfgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaveNew = ivHaveNew;
    this.ivHomeCfgItem = ivHomeCfgItem;
    this.rlContent = rlContent;
    this.studyCardRecommend = studyCardRecommend;
    this.tvHomeCfgItem = tvHomeCfgItem;
  }

  public static HxSaasMainHomeInnerFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasMainHomeInnerFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasMainHomeInnerFuncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from hx_saas_main_home_inner_func.
    return (HxSaasMainHomeInnerFuncBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_main_home_inner_func);
  }

  @Deprecated
  @NonNull
  public static HxSaasMainHomeInnerFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasMainHomeInnerFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_main_home_inner_func, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasMainHomeInnerFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasMainHomeInnerFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return (HxSaasMainHomeInnerFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_main_home_inner_func, null, false, component);
  }
}

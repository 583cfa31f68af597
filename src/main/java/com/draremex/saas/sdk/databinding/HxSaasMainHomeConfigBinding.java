/*
 * Wraps the hx_saas_main_home_config layout in a typed binding that exposes five views as public
 * final fields. These are a content row, an icon, a label, a recommend image and a view named
 * ivHaveNew. The static factories inflate that layout or attach to an existing tree. Overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * overloads that take one. Those pass the fixed layout id to ViewDataBinding.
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

public abstract class HxSaasMainHomeConfigBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so the layout may use any view type here without the field's type
   * changing.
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
   * Views are matched by position, so the caller must keep this argument order.
   */
  public HxSaasMainHomeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivHaveNew, AppCompatImageView ivHomeCfgItem, RelativeLayout rlContent,
      ImageView studyCardRecommend, TextView tvHomeCfgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaveNew = ivHaveNew;
    this.ivHomeCfgItem = ivHomeCfgItem;
    this.rlContent = rlContent;
    this.studyCardRecommend = studyCardRecommend;
    this.tvHomeCfgItem = tvHomeCfgItem;
  }

  public static HxSaasMainHomeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasMainHomeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasMainHomeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from hx_saas_main_home_config.
    return (HxSaasMainHomeConfigBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_main_home_config);
  }

  @Deprecated
  @NonNull
  public static HxSaasMainHomeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasMainHomeConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_main_home_config, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasMainHomeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasMainHomeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // container.
    return (HxSaasMainHomeConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_main_home_config, null, false, component);
  }
}

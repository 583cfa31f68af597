package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogRegisterCitySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProvinceSelected;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvProvinceLabel;

  @NonNull
  public final View vDotC;

  @NonNull
  public final View vDotP;

  @NonNull
  public final View vLine;

  protected DialogRegisterCitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivProvinceSelected, RecyclerView rvCities, TextView tvCityLabel, TextView tvProvinceLabel, View vDotC, View vDotP, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProvinceSelected = ivProvinceSelected;
    this.rvCities = rvCities;
    this.tvCityLabel = tvCityLabel;
    this.tvProvinceLabel = tvProvinceLabel;
    this.vDotC = vDotC;
    this.vDotP = vDotP;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogRegisterCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRegisterCitySelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_city_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRegisterCitySelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_city_selector, null, false, component);
  }

  public static DialogRegisterCitySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterCitySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegisterCitySelectorBinding)bind(component, view, R.layout.dialog_register_city_selector);
  }
}

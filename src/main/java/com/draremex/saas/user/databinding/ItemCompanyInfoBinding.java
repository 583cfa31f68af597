/*
 * Exposes the item_company_info layout's check icon, name text and divider as typed public fields
 * and provides static factories to inflate that layout or bind to an existing view of it.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), and every
 * path ends in ViewDataBinding.bind or inflateInternal with R.layout.item_company_info. The Impl
 * subclass passes the resolved views to the constructor.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

/**
 * Callers use only the view fields; the concrete binding is chosen by the library's layout-id
 * lookup.
 */
public abstract class ItemCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * This is typed as a plain View, so nothing beyond View methods is available through it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Assigns each view once. _localFieldCount is passed to ViewDataBinding, and the Impl subclass
   * uses 0.
   */
  public ItemCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, TextView tvCompanyName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvCompanyName = tvCompanyName;
    this.vDivider = vDivider;
  }

  /**
   * Works only on the root of an item_company_info hierarchy, because the lookup uses that layout
   * id.
   */
  public static ItemCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCompanyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the binding that the library registers for this layout id.
    return (ItemCompanyInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_company_info);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false uses root only for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding creation happen together inside inflateInternal.
    return (ItemCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_company_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root is detached and has no parent-derived LayoutParams, so the caller must add
    // it to a parent.
    return (ItemCompanyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_company_info, null, false, bindingComponent);
  }
}

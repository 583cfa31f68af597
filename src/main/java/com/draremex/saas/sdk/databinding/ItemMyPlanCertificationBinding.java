/*
 * Exposes typed, non-null fields for the views of the plan certification list item, plus static
 * helpers that either inflate its layout or bind a view already inflated from it. Each helper
 * without a component argument passes the library's default component to the overload that takes
 * one, and those overloads reach the library with the item_my_plan_certification layout id. The
 * fields are final and are set once, by the constructor, from the views a concrete subclass finds.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView title;

  /**
   * The view parameters arrive in alphabetical order of field name, so a subclass must pass its
   * array slots in that same order.
   */
  public ItemMyPlanCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseStatus, ImageView img, ImageView lock, TextView name, TextView standard,
      TextView title) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStatus = courseStatus;
    this.img = img;
    this.lock = lock;
    this.name = name;
    this.standard = standard;
    this.title = title;
  }

  @NonNull
  public static ItemMyPlanCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_certification, null, false, component);
  }

  public static ItemMyPlanCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, so the view must come from
    // item_my_plan_certification.
    return (ItemMyPlanCertificationBinding)ViewDataBinding.bind(component, view, R.layout.item_my_plan_certification);
  }

  @NonNull
  public static ItemMyPlanCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_certification, root, attachToRoot, component);
  }
}

/*
 * Declares the typed holder for the plan rating item layout. It exposes nine views as final
 * fields: five star ImageViews, an extra ImageView, two TextViews and one plain View. The static
 * inflate and bind overloads fill in the default component when none is given. They then hand
 * R.layout.layout_item_my_plan_rating to ViewDataBinding, which returns the concrete subclass that
 * picks each view from its slot. The class carries no bindable variables.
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

public abstract class LayoutItemMyPlanRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemExcellent;

  @NonNull
  public final TextView ivItemGrade;

  @NonNull
  public final View ivItemLine;

  @NonNull
  public final ImageView ivItemStar1;

  @NonNull
  public final ImageView ivItemStar2;

  @NonNull
  public final ImageView ivItemStar3;

  @NonNull
  public final ImageView ivItemStar4;

  @NonNull
  public final ImageView ivItemStar5;

  @NonNull
  public final TextView ivItemStatus;

  /**
   * Arguments arrive in field order, but the subclass takes them from different bindings slots.
   * For example, ivItemExcellent comes from slot 9 and ivItemStar1 comes from slot 1, so
   * reordering either side silently swaps views.
   */
  public LayoutItemMyPlanRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemExcellent, TextView ivItemGrade, View ivItemLine,
      ImageView ivItemStar1, ImageView ivItemStar2, ImageView ivItemStar3, ImageView ivItemStar4,
      ImageView ivItemStar5, TextView ivItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemExcellent = ivItemExcellent;
    this.ivItemGrade = ivItemGrade;
    this.ivItemLine = ivItemLine;
    this.ivItemStar1 = ivItemStar1;
    this.ivItemStar2 = ivItemStar2;
    this.ivItemStar3 = ivItemStar3;
    this.ivItemStar4 = ivItemStar4;
    this.ivItemStar5 = ivItemStar5;
    this.ivItemStatus = ivItemStatus;
  }

  @NonNull
  public static LayoutItemMyPlanRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMyPlanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params stay unresolved and the view is left
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_plan_rating, null, false, component);
  }

  @NonNull
  public static LayoutItemMyPlanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated view; with a null root it is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMyPlanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_plan_rating, root, attachToRoot, component);
  }

  public static LayoutItemMyPlanRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMyPlanRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so this cast holds only for a view
    // inflated from this layout.
    return (LayoutItemMyPlanRatingBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_my_plan_rating);
  }
}

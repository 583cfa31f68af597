/*
 * Gives typed access to the five views of the item_group_list layout: a TextView and an ImageView
 * for rank, plus name, people count and point count texts. Access comes from inflating that layout
 * or from binding a view already inflated from it. Each factory ends at ViewDataBinding.bind or
 * inflateInternal with R.layout.item_group_list. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ItemGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupPeopleCount;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView tvRank;

  /**
   * Views are positional in field order, so a subclass must pass groupName first and tvRank last.
   */
  public ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName, TextView groupPeopleCount, ImageView ivRank, TextView pointCount,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.groupPeopleCount = groupPeopleCount;
    this.ivRank = ivRank;
    this.pointCount = pointCount;
    this.tvRank = tvRank;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component, and the view
   * must be the root of item_group_list.
   */
  public static ItemGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupListBinding)bind(component, view, R.layout.item_group_list);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component);
  }

  /**
   * The result is detached, because inflateInternal gets a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_list, null, false, component);
  }
}

/*
 * Holds typed references to the views of layout actiivty_group_list and the static entry points
 * that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.actiivty_group_list. The
 * overloads not marked deprecated only add DataBindingUtil.getDefaultComponent() as the component.
 * ActiivtyGroupListBindingImpl, shown below, supplies the views through the constructor and does
 * the rebind work this abstract class leaves open.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.newFeature.refresh.StatusView;
import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so the view references never change for
 * the life of a binding.
 */
public abstract class ActiivtyGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupPeopleCount;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTopThree;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final TextView pointHave;

  @NonNull
  public final TextView pointRank;

  /**
   * The Impl fills this from slot 1 of its bindings array and keeps its tag cleared.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusView statusLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0. Views
   * are stored in argument order, so a caller that passes them out of order puts a view in the
   * wrong field.
   */
  public ActiivtyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName, TextView groupPeopleCount, ImageView ivBg, ImageView ivTopThree,
      RelativeLayout llBack, LinearLayout llLeft, LinearLayout llList, LinearLayout llMyGroup,
      TextView noMore, NestedScrollView nv, TextView pointHave, TextView pointRank,
      SmartRefreshLayout refreshLayout, RecyclerView rv, StatusView statusLayout,
      RelativeLayout titleBar, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.groupPeopleCount = groupPeopleCount;
    this.ivBg = ivBg;
    this.ivTopThree = ivTopThree;
    this.llBack = llBack;
    this.llLeft = llLeft;
    this.llList = llList;
    this.llMyGroup = llMyGroup;
    this.noMore = noMore;
    this.nv = nv;
    this.pointHave = pointHave;
    this.pointRank = pointRank;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
    this.titleName = titleName;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. The result is the same as calling the deprecated
   * four-argument overload with that value.
   */
  @NonNull
  public static ActiivtyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below with DataBindingUtil.getDefaultComponent() as the component, so it also
    // gets a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from R.layout.actiivty_group_list, because ViewDataBinding.bind resolves
   * the binding class by that layout id.
   */
  public static ActiivtyGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, yet the returned binding's root is still
    // the inflated layout view, not root.
    return (ActiivtyGroupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActiivtyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root's layout_ attributes have no parent to resolve
    // against, and the caller must add getRoot() to a view itself.
    return (ActiivtyGroupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_group_list, null, false, component);
  }

  @Deprecated
  public static ActiivtyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for that layout id is this type.
    return (ActiivtyGroupListBinding) ViewDataBinding.bind(component, view, R.layout.actiivty_group_list);
  }
}

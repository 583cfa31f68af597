/*
 * Holds typed handles for the views of the activity_my_plan_new_acivity layout and the static
 * entry points that produce them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_plan_new_acivity. The subclass ActivityMyPlanNewAcivityBindingImpl in this
 * document supplies all twelve views through the constructor. Callers obtain an instance from
 * these statics and then read the public final fields directly. No state here changes after
 * construction.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.sdk.R;

public abstract class ActivityMyPlanNewAcivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, and is assigned exactly once in the constructor,
   * so a caller can dereference it without a null check.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final AppCompatTextView emptyData;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatImageView toSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes 0. The views arrive in alphabetical parameter order, not in the slot order of
   * the subclass's bindings array, so any new view must be added at matching positions on both
   * sides.
   */
  public ActivityMyPlanNewAcivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolBarLayout,
      AppCompatTextView emptyData, RecyclerView headerRecycler, AppCompatImageView ivBack,
      RelativeLayout llBack, LinearLayout llSearch, TabLayout tabLayout, RelativeLayout titleBar,
      AppCompatTextView titleName, AppCompatImageView toSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.emptyData = emptyData;
    this.headerRecycler = headerRecycler;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.toSearch = toSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyPlanNewAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload routes to this one or to its two-argument sibling. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPlanNewAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_plan_new_acivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPlanNewAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPlanNewAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_plan_new_acivity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityMyPlanNewAcivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPlanNewAcivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on view being the root of an activity_my_plan_new_acivity inflation,
    // because ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityMyPlanNewAcivityBinding)bind(component, view, R.layout.activity_my_plan_new_acivity);
  }
}

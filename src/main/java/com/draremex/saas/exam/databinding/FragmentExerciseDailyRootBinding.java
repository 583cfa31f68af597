/*
 * Declares typed, non-null references to five views of the fragment_exercise_daily_root layout: a
 * RelativeLayout, a TabLayout, a divider, a frame view and a ViewPager2. Static inflate and bind
 * overloads create or attach the binding for that layout through ViewDataBinding, using the
 * default component unless one is passed in.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.exam.R;

public abstract class FragmentExerciseDailyRootBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dailyRoot;

  @NonNull
  public final TabLayout tabDaily;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final View viewFrame;

  @NonNull
  public final ViewPager2 vpDaily;

  /**
   * Only stores the views it is given; _localFieldCount goes to ViewDataBinding, and the Impl
   * class passes 0.
   */
  public FragmentExerciseDailyRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dailyRoot, TabLayout tabDaily, View tabDivider,
      View viewFrame, ViewPager2 vpDaily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRoot = dailyRoot;
    this.tabDaily = tabDaily;
    this.tabDivider = tabDivider;
    this.viewFrame = viewFrame;
    this.vpDaily = vpDaily;
  }

  @NonNull
  public static FragmentExerciseDailyRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the deprecated ones, passing the result of
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated tree is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentExerciseDailyRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_daily_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseDailyRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseDailyRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_daily_root, null, false, component);
  }

  public static FragmentExerciseDailyRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseDailyRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_exercise_daily_root.
    return (FragmentExerciseDailyRootBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exercise_daily_root);
  }
}

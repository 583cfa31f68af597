/*
 * Gives typed access to the views of the fragment_exercise_center layout, including a nested
 * binding for its title bar. Instances come only from the static bind and inflate methods, which
 * pass R.layout.fragment_exercise_center to ViewDataBinding and cast what it builds. The
 * constructor just stores each supplied view in the matching final field. No content is written
 * here, so callers fill texts, lists and images through the fields.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.draremex.saas.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the layout lookup can supply the concrete subclass; callers work through this type.
 */
public abstract class FragmentExerciseCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, so this field is for moving
   * the guide, not for showing anything.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final FrameLayout hintView;

  @NonNull
  public final View holderBeZJanJx;

  @NonNull
  public final AppCompatImageView ivJXLeft;

  @NonNull
  public final AppCompatImageView ivJXRight;

  /**
   * Binding of the included title bar, whose own views are reached through its fields.
   */
  @NonNull
  public final LayoutExamTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayoutCompat llZHAndJX;

  @NonNull
  public final TextView quickContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBigJXTK;

  @NonNull
  public final RelativeLayout rlBigZJ;

  @NonNull
  public final RelativeLayout rlJXTK;

  @NonNull
  public final RelativeLayout rlQuickEnter;

  @NonNull
  public final RelativeLayout rlZJ;

  /**
   * Gets no adapter or layout manager from this class; the caller has to set both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView rvTks;

  @NonNull
  public final TextView todayAnsQuestion;

  @NonNull
  public final TextView tvBigZJDes;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvCorrectRateTitle;

  @NonNull
  public final TextView tvExerciseContinueDay;

  @NonNull
  public final TextView tvExerciseContinueDayLabel;

  @NonNull
  public final TextView tvExerciseCount;

  @NonNull
  public final TextView tvExerciseTotalDay;

  @NonNull
  public final TextView tvExerciseTotalDayLabel;

  @NonNull
  public final TextView tvExerciseTotalTitle;

  @NonNull
  public final TextView tvJBigXTKDes;

  @NonNull
  public final TextView tvJXTKDes;

  @NonNull
  public final TextView tvQuickEnter;

  @NonNull
  public final TextView tvQuickEnterKName;

  @NonNull
  public final TextView tvQuickEnterZName;

  @NonNull
  public final TextView tvTodayExCount;

  @NonNull
  public final TextView tvTodaySummary;

  @NonNull
  public final TextView tvZJDes;

  @NonNull
  public final View vStatistic;

  /**
   * Arguments go into the same-named fields, so the subclass must pass them in this exact order.
   * Nineteen of the views are TextView, so a swapped pair compiles silently and mislabels two
   * fields.
   */
  public FragmentExerciseCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Guideline guidLine, FrameLayout hintView,
      View holderBeZJanJx, AppCompatImageView ivJXLeft, AppCompatImageView ivJXRight,
      LayoutExamTitleBarBinding layoutTitle, LinearLayoutCompat llZHAndJX, TextView quickContain,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBigJXTK, RelativeLayout rlBigZJ,
      RelativeLayout rlJXTK, RelativeLayout rlQuickEnter, RelativeLayout rlZJ, RecyclerView rvTks,
      TextView todayAnsQuestion, TextView tvBigZJDes, TextView tvCorrectRate,
      TextView tvCorrectRateTitle, TextView tvExerciseContinueDay,
      TextView tvExerciseContinueDayLabel, TextView tvExerciseCount, TextView tvExerciseTotalDay,
      TextView tvExerciseTotalDayLabel, TextView tvExerciseTotalTitle, TextView tvJBigXTKDes,
      TextView tvJXTKDes, TextView tvQuickEnter, TextView tvQuickEnterKName,
      TextView tvQuickEnterZName, TextView tvTodayExCount, TextView tvTodaySummary,
      TextView tvZJDes, View vStatistic) {
    // The base class records the component and root; _localFieldCount is the number of observed
    // fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.guidLine = guidLine;
    this.hintView = hintView;
    this.holderBeZJanJx = holderBeZJanJx;
    this.ivJXLeft = ivJXLeft;
    this.ivJXRight = ivJXRight;
    this.layoutTitle = layoutTitle;
    this.llZHAndJX = llZHAndJX;
    this.quickContain = quickContain;
    this.refreshLayout = refreshLayout;
    this.rlBigJXTK = rlBigJXTK;
    this.rlBigZJ = rlBigZJ;
    this.rlJXTK = rlJXTK;
    this.rlQuickEnter = rlQuickEnter;
    this.rlZJ = rlZJ;
    this.rvTks = rvTks;
    this.todayAnsQuestion = todayAnsQuestion;
    this.tvBigZJDes = tvBigZJDes;
    this.tvCorrectRate = tvCorrectRate;
    this.tvCorrectRateTitle = tvCorrectRateTitle;
    this.tvExerciseContinueDay = tvExerciseContinueDay;
    this.tvExerciseContinueDayLabel = tvExerciseContinueDayLabel;
    this.tvExerciseCount = tvExerciseCount;
    this.tvExerciseTotalDay = tvExerciseTotalDay;
    this.tvExerciseTotalDayLabel = tvExerciseTotalDayLabel;
    this.tvExerciseTotalTitle = tvExerciseTotalTitle;
    this.tvJBigXTKDes = tvJBigXTKDes;
    this.tvJXTKDes = tvJXTKDes;
    this.tvQuickEnter = tvQuickEnter;
    this.tvQuickEnterKName = tvQuickEnterKName;
    this.tvQuickEnterZName = tvQuickEnterZName;
    this.tvTodayExCount = tvTodayExCount;
    this.tvTodaySummary = tvTodaySummary;
    this.tvZJDes = tvZJDes;
    this.vStatistic = vStatistic;
  }

  /**
   * Binds an existing fragment_exercise_center root with DataBindingUtil's default component.
   */
  public static FragmentExerciseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters and, if attachToRoot is true, also receives the new hierarchy; a
   * fragment's container takes false because the fragment manager adds the view.
   */
  @NonNull
  public static FragmentExerciseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of bind(View); the cast assumes the layout lookup yields a subclass
   * of this type.
   */
  @Deprecated
  public static FragmentExerciseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExerciseCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exercise_center);
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one call.
    return (FragmentExerciseCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_center, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; uses the default component.
   */
  @NonNull
  public static FragmentExerciseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the top view's layout_ attributes are not turned into
    // layout parameters, so code that adds the view later has to supply them.
    return (FragmentExerciseCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_center, null, false, component);
  }
}

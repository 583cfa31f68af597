/*
 * Wraps the fragment_study_point layout in a typed binding that exposes twelve views as public
 * final fields. These include the rule and point-count rows, two status panels and an
 * RnRecyclerView for details. The static factories either inflate that layout or attach to a tree
 * that is already inflated. Overloads without a component take DataBindingUtil's default component
 * and delegate to the ones that accept it. Those pass the fixed layout id to ViewDataBinding and
 * cast the result. The constructor only stores references, so a subclass must locate every view
 * first.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.taro.RnRecyclerView;

public abstract class FragmentStudyPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPointRule;

  @NonNull
  public final AppCompatImageView ivIsLimit;

  @NonNull
  public final AppCompatImageView ivPointNext;

  @NonNull
  public final LinearLayout llAllPoint;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Typed as the project's RnRecyclerView, so the view in the layout must be that class or a
   * subclass for the cast in the subclass to succeed.
   */
  @NonNull
  public final RnRecyclerView rvPointDetail;

  @NonNull
  public final AppCompatTextView tvPointDay;

  @NonNull
  public final AppCompatTextView tvPointNum;

  @NonNull
  public final AppCompatTextView tvPointRule;

  @NonNull
  public final AppCompatTextView tvPointTip;

  /**
   * Arguments are matched by position, not by type alone. Swapping two arguments of the same type,
   * such as two of the four LinearLayouts or the four text views, would still compile but wire the
   * wrong view to a field.
   */
  public FragmentStudyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPointRule, AppCompatImageView ivIsLimit, AppCompatImageView ivPointNext,
      LinearLayout llAllPoint, LinearLayout llMyPoints, LinearLayout llNetError,
      LinearLayout llNoData, RnRecyclerView rvPointDetail, AppCompatTextView tvPointDay,
      AppCompatTextView tvPointNum, AppCompatTextView tvPointRule, AppCompatTextView tvPointTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPointRule = clPointRule;
    this.ivIsLimit = ivIsLimit;
    this.ivPointNext = ivPointNext;
    this.llAllPoint = llAllPoint;
    this.llMyPoints = llMyPoints;
    this.llNetError = llNetError;
    this.llNoData = llNoData;
    this.rvPointDetail = rvPointDetail;
    this.tvPointDay = tvPointDay;
    this.tvPointNum = tvPointNum;
    this.tvPointRule = tvPointRule;
    this.tvPointTip = tvPointTip;
  }

  public static FragmentStudyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The component overloads are marked deprecated; the plain bind above passes the default
    // component through this path.
    return (FragmentStudyPointBinding)ViewDataBinding.bind(component, view, R.layout.fragment_study_point);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return (FragmentStudyPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_point, null, false, component);
  }
}

/*
 * Exposes typed references to the eleven views of the layout_exercise_statistics layout: two
 * Guidelines, value and unit TextViews for done, rate and wrong, label TextViews for rate and
 * wrong, and one further label. It also offers static entry points that inflate that layout or
 * attach to an existing view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding so the library constructs the concrete subclass.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class LayoutExerciseStatisticsBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible positioning helpers in a ConstraintLayout; they are exposed here like
   * the TextViews, not to show content.
   */
  @NonNull
  public final Guideline statisticLayoutGuideLine1;

  @NonNull
  public final Guideline statisticLayoutGuideLine2;

  @NonNull
  public final TextView tvStatisticLayoutDone;

  @NonNull
  public final TextView tvStatisticLayoutDoneUnit;

  @NonNull
  public final TextView tvStatisticLayoutLabel;

  @NonNull
  public final TextView tvStatisticLayoutRate;

  @NonNull
  public final TextView tvStatisticLayoutRateLabel;

  @NonNull
  public final TextView tvStatisticLayoutRateUnit;

  @NonNull
  public final TextView tvStatisticLayoutWrong;

  @NonNull
  public final TextView tvStatisticLayoutWrongLabel;

  @NonNull
  public final TextView tvStatisticLayoutWrongUnit;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass each located view at
   * the matching position. All eleven are marked non-null, so each view has to exist in the
   * layout.
   */
  public LayoutExerciseStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline statisticLayoutGuideLine1, Guideline statisticLayoutGuideLine2,
      TextView tvStatisticLayoutDone, TextView tvStatisticLayoutDoneUnit,
      TextView tvStatisticLayoutLabel, TextView tvStatisticLayoutRate,
      TextView tvStatisticLayoutRateLabel, TextView tvStatisticLayoutRateUnit,
      TextView tvStatisticLayoutWrong, TextView tvStatisticLayoutWrongLabel,
      TextView tvStatisticLayoutWrongUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticLayoutGuideLine1 = statisticLayoutGuideLine1;
    this.statisticLayoutGuideLine2 = statisticLayoutGuideLine2;
    this.tvStatisticLayoutDone = tvStatisticLayoutDone;
    this.tvStatisticLayoutDoneUnit = tvStatisticLayoutDoneUnit;
    this.tvStatisticLayoutLabel = tvStatisticLayoutLabel;
    this.tvStatisticLayoutRate = tvStatisticLayoutRate;
    this.tvStatisticLayoutRateLabel = tvStatisticLayoutRateLabel;
    this.tvStatisticLayoutRateUnit = tvStatisticLayoutRateUnit;
    this.tvStatisticLayoutWrong = tvStatisticLayoutWrong;
    this.tvStatisticLayoutWrongLabel = tvStatisticLayoutWrongLabel;
    this.tvStatisticLayoutWrongUnit = tvStatisticLayoutWrongUnit;
  }

  /**
   * Attaches to a view inflated from layout_exercise_statistics. The library chooses the binding
   * class from that layout id, and the cast here relies on it being this type.
   */
  public static LayoutExerciseStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static LayoutExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExerciseStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExerciseStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.layout_exercise_statistics);
  }

  @Deprecated
  @NonNull
  public static LayoutExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExerciseStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exercise_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * the caller attaches it.
   */
  @NonNull
  public static LayoutExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parent-free overload above, except that the caller
    // chooses the binding component.
    return (LayoutExerciseStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exercise_statistics, null, false, component);
  }
}

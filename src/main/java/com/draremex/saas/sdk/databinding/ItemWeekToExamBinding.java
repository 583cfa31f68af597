/*
 * Exposes the views of the item_week_to_exam layout as public final fields, and provides static
 * factories that either inflate that layout or wrap an already inflated row. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_week_to_exam. Those
 * calls build the concrete binding, which locates the views and passes them into the constructor.
 * The non-deprecated factories differ from the deprecated ones only in supplying
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.shadow.ShadowLayout;
import com.draremex.saas.sdk.R;

/**
 * Abstract: callers get instances only from the factories below, which return a subclass built by
 * the data binding runtime.
 */
public abstract class ItemWeekToExamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final LinearLayout llLiveSubject;

  @NonNull
  public final LinearLayout llLiveTime;

  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseCert;

  @NonNull
  public final TextView tvCourseCompulsory;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvExamState;

  @NonNull
  public final TextView tvItemType;

  /**
   * Stores views already found in the inflated tree. _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field tracking from it.
   */
  public ItemWeekToExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentPanel, LinearLayout llLiveSubject, LinearLayout llLiveTime,
      ShadowLayout slRoot, TextView tvCourseAddress, TextView tvCourseCert,
      TextView tvCourseCompulsory, TextView tvCourseName, TextView tvCourseTime,
      TextView tvExamScore, TextView tvExamState, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.llLiveSubject = llLiveSubject;
    this.llLiveTime = llLiveTime;
    this.slRoot = slRoot;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseCert = tvCourseCert;
    this.tvCourseCompulsory = tvCourseCompulsory;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvExamScore = tvExamScore;
    this.tvExamState = tvExamState;
    this.tvItemType = tvItemType;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated row. When attachToRoot is
   * true, the row is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemWeekToExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both plain factories delegate to the component-taking overloads with DataBindingUtil.getDefaultComponent(),
    // keeping the default in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row stays detached and gets no parent layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static ItemWeekToExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_week_to_exam instead of inflating a new one.
   */
  public static ItemWeekToExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekToExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this type ends here, and the layout id ties the result to this
    // binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekToExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_exam, null, false, component);
  }

  @Deprecated
  public static ItemWeekToExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_week_to_exam tree.
    return (ItemWeekToExamBinding)ViewDataBinding.bind(component, view, R.layout.item_week_to_exam);
  }
}

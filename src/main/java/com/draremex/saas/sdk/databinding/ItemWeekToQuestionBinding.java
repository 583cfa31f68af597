/*
 * Gives typed access to the eleven views of the item_week_to_question layout and provides static
 * factories that either inflate that layout or attach to a view tree that was already inflated
 * from it. Every factory ends in a base-class call that carries R.layout.item_week_to_question:
 * inflation goes through inflateInternal, and attaching goes through the base bind. Subclasses
 * locate the views and pass them to the constructor, so each public field is final and assigned
 * once. The one-argument factories use DataBindingUtil's default component and pass it along the
 * same path.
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

public abstract class ItemWeekToQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final LinearLayout llLiveAddress;

  @NonNull
  public final LinearLayout llLiveSubject;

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
  public final TextView tvItemType;

  /**
   * Receives views that were already found in the inflated tree. The first three arguments go
   * straight to the base class, and each later argument fills the field with the same name, so
   * callers must keep exactly this parameter order.
   */
  public ItemWeekToQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentPanel, LinearLayout llLiveAddress, LinearLayout llLiveSubject,
      ShadowLayout slRoot, TextView tvCourseAddress, TextView tvCourseCert,
      TextView tvCourseCompulsory, TextView tvCourseName, TextView tvCourseTime,
      TextView tvExamScore, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.llLiveAddress = llLiveAddress;
    this.llLiveSubject = llLiveSubject;
    this.slRoot = slRoot;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseCert = tvCourseCert;
    this.tvCourseCompulsory = tvCourseCompulsory;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvExamScore = tvExamScore;
    this.tvItemType = tvItemType;
  }

  @NonNull
  public static ItemWeekToQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so the result starts detached and
    // uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeekToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters for the inflated view, and it also
    // receives that view if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below. inflateInternal inflates
    // R.layout.item_week_to_question and returns the binding typed as this class.
    return ViewDataBinding.<ItemWeekToQuestionBinding>inflateInternal(inflater, R.layout.item_week_to_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemWeekToQuestionBinding>inflateInternal(inflater, R.layout.item_week_to_question, null, false, component);
  }

  public static ItemWeekToQuestionBinding bind(@NonNull View view) {
    // Attaches to a view tree built from this layout somewhere else, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekToQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from item_week_to_question, because the layout id passed
    // with it names that layout.
    return (ItemWeekToQuestionBinding)bind(component, view, R.layout.item_week_to_question);
  }
}

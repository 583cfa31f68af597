/*
 * Exposes the views of the activity_exam_wrong_classify layout as public final fields that the
 * constructor sets once. It also provides static inflate and bind entry points. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate. The
 * component-taking overloads call ViewDataBinding with this layout and cast the result to this
 * abstract type, which ActivityExamWrongClassifyBindingImpl extends.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.view.ExamWrongClassifyLayout;

/**
 * A subclass must locate all nine views before calling the constructor, since every field is final
 * and annotated non-null.
 */
public abstract class ActivityExamWrongClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  /**
   * Typed as the module's ExamWrongClassifyLayout, so the view with ID layout must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final ExamWrongClassifyLayout wrongClassifyLayout;

  @NonNull
  public final LinearLayout llCenterText;

  @NonNull
  public final RecyclerView rvWrong;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNameDot;

  /**
   * Views are assigned in parameter order; callers must pass them in exactly this order, because
   * two TextViews and two LinearLayouts could be swapped without a compile error.
   */
  public ActivityExamWrongClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout content, AppCompatImageView ivTitleRight,
      ExamWrongClassifyLayout wrongClassifyLayout, LinearLayout llCenterText, RecyclerView rvWrong,
      LinearLayout titleBar, TextView titleName, TextView titleNameDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.ivTitleRight = ivTitleRight;
    this.wrongClassifyLayout = wrongClassifyLayout;
    this.llCenterText = llCenterText;
    this.rvWrong = rvWrong;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.titleNameDot = titleNameDot;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamWrongClassifyBinding)ViewDataBinding.inflateInternal(inflater, com.draremex.saas.exam.R.layout.activity_exam_wrong_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamWrongClassifyBinding)ViewDataBinding.inflateInternal(inflater, com.draremex.saas.exam.R.layout.activity_exam_wrong_classify, null, false, component)
        ;
  }

  /**
   * Binds to an already inflated activity_exam_wrong_classify root instead of creating views.
   */
  public static ActivityExamWrongClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWrongClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWrongClassifyBinding)ViewDataBinding.bind(component, view, com.draremex.saas.exam.R.layout.activity_exam_wrong_classify);
  }
}

/*
 * Declares typed view references for the questionnaire layout and the static ways to obtain them.
 * Each factory either binds an existing view or inflates R.layout.activity_questionnaire. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * full forms, which cast the ViewDataBinding result to this type. A subclass resolves the views
 * and passes them to the constructor, which only stores them in final fields.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.R;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuestionStatus;

  @NonNull
  public final LinearLayout llQuestionStatus;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * This field holds the included title bar's own binding rather than a view, so callers reach the
   * title bar's views through this object.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvQuestionStatus;

  @NonNull
  public final AppCompatTextView tvQuestionTime;

  /**
   * _localFieldCount sizes the parent's tracking of observed fields, and subclasses pass the
   * number of objects they watch. The view arguments are stored unchanged.
   */
  public ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQuestionStatus, LinearLayout llQuestionStatus, RecyclerView rvQuestion,
      IncludeTitleBarBinding titleBar, AppCompatTextView tvQuestionStatus,
      AppCompatTextView tvQuestionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionStatus = ivQuestionStatus;
    this.llQuestionStatus = llQuestionStatus;
    this.rvQuestion = rvQuestion;
    this.titleBar = titleBar;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvQuestionTime = tvQuestionTime;
  }

  /**
   * Passes the default component, and ViewDataBinding.bind receives the layout id so the binding
   * class for that layout is returned.
   */
  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionnaireBinding)ViewDataBinding.bind(component, view, R.layout.activity_questionnaire);
  }

  /**
   * With a root and attachToRoot, the inflated view can be attached to that parent. The
   * one-argument form below always inflates detached.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and is not attached.
    return (ActivityQuestionnaireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuestionnaireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }
}

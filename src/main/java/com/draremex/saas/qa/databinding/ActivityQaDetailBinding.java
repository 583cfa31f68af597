/*
 * Declares typed fields for the activity_qa_detail views, with the included title bar held as its
 * own binding, and routes every factory to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The three factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly. ActivityQaDetailBindingImpl supplies the actual views through the constructor, in
 * its parameter order.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.qa.R;

public abstract class ActivityQaDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerTime;

  @NonNull
  public final ImageView icAnswer;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final TextView icRedPoint;

  @NonNull
  public final ImageView label;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView questionTime;

  @NonNull
  public final TextView title;

  /**
   * titleBar is a nested binding rather than a View, so it has its own dirty state and lifecycle
   * owner, which ActivityQaDetailBindingImpl forwards to separately.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final LinearLayout tvAnswer;

  @NonNull
  public final LinearLayout tvQuestion;

  /**
   * The constructor stores what it is handed and looks nothing up, so each argument must already
   * be the view for its field. ActivityQaDetailBindingImpl passes 1 as _localFieldCount, matching
   * the single local field id 0 that its onFieldChange handles for titleBar.
   */
  public ActivityQaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerTime, ImageView icAnswer, ImageView icQuestion, TextView icRedPoint,
      ImageView label, View lineTop, TextView questionTime, TextView title,
      IncludeTitleBarBinding titleBar, TextView toDetail, LinearLayout tvAnswer,
      LinearLayout tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTime = answerTime;
    this.icAnswer = icAnswer;
    this.icQuestion = icQuestion;
    this.icRedPoint = icRedPoint;
    this.label = label;
    this.lineTop = lineTop;
    this.questionTime = questionTime;
    this.title = title;
    this.titleBar = titleBar;
    this.toDetail = toDetail;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component and forward to the
    // deprecated overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for
    // R.layout.activity_qa_detail is of this type. With a null parent, nothing is attached and the
    // root gets no layout params from a parent.
    return (ActivityQaDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQaDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree instead of inflating one, under the same layout id and the
    // same cast assumption as the inflate paths.
    return (ActivityQaDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_qa_detail);
  }
}

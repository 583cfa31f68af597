/*
 * Holds twenty-three views of the R.layout.dialog_cheat_commiting_warning layout as public final
 * fields, among them three ConstraintLayout containers and one RelativeLayout. Instances come from
 * the static methods. The ones without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and forward to @Deprecated ones, which call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result. The constructor
 * only stores the views; DialogCheatCommitingWarningBindingImpl finds them in the layout and
 * passes them in.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogCheatCommitingWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commitLoading;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final AppCompatButton confirmSuccess;

  /**
   * This is the layout's root view; DialogCheatCommitingWarningBindingImpl fills it from slot 0
   * and clears its tag.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout errorButton;

  @NonNull
  public final AppCompatImageView errorClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgSuccess;

  @NonNull
  public final ConstraintLayout layoutCommitSuccess;

  @NonNull
  public final ConstraintLayout layoutCommitting;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout llLayWhenCommitting;

  @NonNull
  public final AppCompatImageView middlePic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommitTimeSuccess;

  @NonNull
  public final TextView tvDownloadAns;

  @NonNull
  public final TextView tvExamAvoidCheatWarningContent;

  /**
   * A different view from tvExamAvoidCheatWarningContent: the Impl fills this one from slot 11 and
   * that one from slot 4.
   */
  @NonNull
  public final TextView tvExamAvoidCheatWarningContentivImgSuccess;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitle;

  /**
   * Likewise separate from tvExamAvoidCheatWarningTitle, and filled from slot 10 rather than slot
   * 3.
   */
  @NonNull
  public final TextView tvExamAvoidCheatWarningTitleivImgSuccess;

  @NonNull
  public final TextView tvRecommendTips;

  @NonNull
  public final TextView tvRetry;

  /**
   * Takes all 23 views in order of field name, matching the field list above. Eleven of them are
   * TextViews, so a caller that passes two of those swapped still compiles but fills the wrong
   * fields.
   */
  public DialogCheatCommitingWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commitLoading, TextView commitText,
      AppCompatButton confirmSuccess, ConstraintLayout content, LinearLayout errorButton,
      AppCompatImageView errorClose, ImageView ivImg, ImageView ivImgSuccess,
      ConstraintLayout layoutCommitSuccess, ConstraintLayout layoutCommitting,
      RelativeLayout layoutError, LinearLayout llLayWhenCommitting, AppCompatImageView middlePic,
      TextView tv1, TextView tv2, TextView tvCommitTimeSuccess, TextView tvDownloadAns,
      TextView tvExamAvoidCheatWarningContent,
      TextView tvExamAvoidCheatWarningContentivImgSuccess,
      TextView tvExamAvoidCheatWarningTitle,
      TextView tvExamAvoidCheatWarningTitleivImgSuccess, TextView tvRecommendTips,
      TextView tvRetry) {
    // Hands the component, root and local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLoading = commitLoading;
    this.commitText = commitText;
    this.confirmSuccess = confirmSuccess;
    this.content = content;
    this.errorButton = errorButton;
    this.errorClose = errorClose;
    this.ivImg = ivImg;
    this.ivImgSuccess = ivImgSuccess;
    this.layoutCommitSuccess = layoutCommitSuccess;
    this.layoutCommitting = layoutCommitting;
    this.layoutError = layoutError;
    this.llLayWhenCommitting = llLayWhenCommitting;
    this.middlePic = middlePic;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommitTimeSuccess = tvCommitTimeSuccess;
    this.tvDownloadAns = tvDownloadAns;
    this.tvExamAvoidCheatWarningContent = tvExamAvoidCheatWarningContent;
    this.tvExamAvoidCheatWarningContentivImgSuccess = tvExamAvoidCheatWarningContentivImgSuccess;
    this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    this.tvExamAvoidCheatWarningTitleivImgSuccess = tvExamAvoidCheatWarningTitleivImgSuccess;
    this.tvRecommendTips = tvRecommendTips;
    this.tvRetry = tvRetry;
  }

  public static DialogCheatCommitingWarningBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, while the deprecated overload takes the component
    // explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheatCommitingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheatCommitingWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding that belongs to the view's layout; the
    // cast assumes the view was inflated from R.layout.dialog_cheat_commiting_warning.
    return (DialogCheatCommitingWarningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cheat_commiting_warning);
  }

  @NonNull
  @Deprecated
  public static DialogCheatCommitingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflateInternal unchanged, along with the layout id
    // and the component.
    return (DialogCheatCommitingWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_commiting_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheatCommitingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the default component is added before inflating
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheatCommitingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned view is not attached to any
    // hierarchy.
    return (DialogCheatCommitingWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_commiting_warning, null, false, component);
  }
}

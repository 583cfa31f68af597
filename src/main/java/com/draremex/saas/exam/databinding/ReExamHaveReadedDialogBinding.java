/*
 * Gives typed access to six views of the re_exam_have_readed_dialog layout: two ConstraintLayouts,
 * an ImageView, two TextViews and an AppCompatButton. It also offers static entry points that
 * inflate that layout or bind to a view already inflated from it. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the
 * layout id to ViewDataBinding so the library builds the concrete subclass.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ReExamHaveReadedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivImgSuccess;

  @NonNull
  public final ConstraintLayout layoutCommitSuccess;

  /**
   * The binding sets no click listener on this button; any caller that needs one must attach it
   * through this field.
   */
  @NonNull
  public final AppCompatButton seeResult;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitleivImgSuccess;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order. All six are marked non-null, so each view must
   * exist in the layout for the subclass to pass it.
   */
  public ReExamHaveReadedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView ivImgSuccess, ConstraintLayout layoutCommitSuccess,
      AppCompatButton seeResult, TextView tvExamAvoidCheatWarningTitleivImgSuccess,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivImgSuccess = ivImgSuccess;
    this.layoutCommitSuccess = layoutCommitSuccess;
    this.seeResult = seeResult;
    this.tvExamAvoidCheatWarningTitleivImgSuccess = tvExamAvoidCheatWarningTitleivImgSuccess;
    this.tvTime = tvTime;
  }

  /**
   * The cast relies on the view coming from re_exam_have_readed_dialog, because that layout id
   * decides which class the library builds.
   */
  public static ReExamHaveReadedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static ReExamHaveReadedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReExamHaveReadedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReExamHaveReadedDialogBinding)ViewDataBinding.bind(component, view, R.layout.re_exam_have_readed_dialog);
  }

  @Deprecated
  @NonNull
  public static ReExamHaveReadedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReExamHaveReadedDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_exam_have_readed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReExamHaveReadedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReExamHaveReadedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return (ReExamHaveReadedDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_exam_have_readed_dialog, null, false, component);
  }
}

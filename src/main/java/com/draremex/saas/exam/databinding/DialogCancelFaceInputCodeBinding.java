/*
 * Gives typed access to the views of R.layout.dialog_cancel_face_input_code. Eight views, among
 * them an EditText (et) and an AppCompatTextView (tvRecommend), are held in public final fields
 * set once by the constructor. The inflate overloads inflate the layout and the bind overloads
 * wrap an already inflated view. Both go through ViewDataBinding, which builds a
 * DialogCancelFaceInputCodeBindingImpl to find each view and call this constructor.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * Declared abstract, so instances come from DialogCancelFaceInputCodeBindingImpl, which knows the
 * array slot of each view.
 */
public abstract class DialogCancelFaceInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText et;

  @NonNull
  public final ConstraintLayout layoutCommitSuccess;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in DialogCancelFaceInputCodeBindingImpl: content comes
   * from slot 0, the root, and et from slot 3. Several parameters are TextView, so a swap among
   * them would still compile.
   */
  public DialogCancelFaceInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, EditText et,
      ConstraintLayout layoutCommitSuccess, View line, TextView tvCancle, TextView tvConfirm,
      AppCompatTextView tvRecommend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.et = et;
    this.layoutCommitSuccess = layoutCommitSuccess;
    this.line = line;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default component on. root may be null; when attachToRoot is false it only provides
   * layout parameters for the new root view.
   */
  @NonNull
  public static DialogCancelFaceInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelFaceInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_face_input_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view tree comes back unattached and
   * the caller must add it somewhere.
   */
  @NonNull
  public static DialogCancelFaceInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelFaceInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_face_input_code, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_cancel_face_input_code, because the two-argument overload
   * casts the result of ViewDataBinding.bind to this type.
   */
  public static DialogCancelFaceInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelFaceInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelFaceInputCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cancel_face_input_code);
  }
}

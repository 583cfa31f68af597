/*
 * Holds typed references to the views of the dialog_ai_exam_jc layout: a commit text, a close
 * icon, an edit text, a count text and a list. It also provides static factories that bind an
 * existing view or inflate the layout. The constructor only stores views chosen by a subclass. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated full forms, which
 * cast the ViewDataBinding result to this type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class DialogAiExamJcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is the only editable view in the set, so its content is whatever the user types.
   */
  @NonNull
  public final AppCompatEditText jcInput;

  @NonNull
  public final AppCompatTextView nowCount;

  @NonNull
  public final RecyclerView rlJC;

  /**
   * Arguments arrive in alphabetical field order. The two AppCompatTextView parameters, commit and
   * nowCount, can be swapped without a compile error, which would store each view in the other's
   * field.
   */
  public DialogAiExamJcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commit, AppCompatImageView ivClose, AppCompatEditText jcInput,
      AppCompatTextView nowCount, RecyclerView rlJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.ivClose = ivClose;
    this.jcInput = jcInput;
    this.nowCount = nowCount;
    this.rlJC = rlJC;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DialogAiExamJcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiExamJcBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiExamJcBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai_exam_jc);
  }

  @NonNull
  public static DialogAiExamJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiExamJcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiExamJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return (DialogAiExamJcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_exam_jc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiExamJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAiExamJcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_exam_jc, root, attachToRoot, component);
  }
}

/*
 * Holds two views of dialog_exam_wrong_classify, frame and the RecyclerView rv, as final fields
 * that a subclass sets once through the constructor. The static bind and inflate methods build or
 * wrap the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated ones, which call ViewDataBinding.bind or inflateInternal with this layout id and cast
 * the result.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class DialogExamWrongClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View frame;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; frame is typed as a plain View.
   */
  public DialogExamWrongClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View frame, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rv = rv;
  }

  public static DialogExamWrongClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamWrongClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id over view through ViewDataBinding.bind and casts it
    // to this type.
    return (DialogExamWrongClassifyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exam_wrong_classify);
  }

  @Deprecated
  @NonNull
  public static DialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot; a non-null root also supplies the layout params of the
    // inflated root.
    return (DialogExamWrongClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_wrong_classify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view still needs a place in the view
    // hierarchy.
    return (DialogExamWrongClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_wrong_classify, null, false, component);
  }
}

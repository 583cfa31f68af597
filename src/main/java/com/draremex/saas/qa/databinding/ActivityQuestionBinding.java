/*
 * Declares typed fields for the activity_question layout: a back image, a title, a submit text,
 * the question input, two count texts and a RecyclerView. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_question layout id.
 * The ones without a component argument add the default binding component first.
 * ActivityQuestionBindingImpl fills the fields through the constructor, in its parameter order.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.qa.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final EditText inputQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitBt;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView totalNum;

  /**
   * Arguments are stored in declaration order without checks. Swapping two of the TextView
   * arguments would compile and silently mis-wire currentNum, submitBt, titleName or totalNum.
   */
  public ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView currentNum, EditText inputQuestion, RecyclerView recyclerView,
      TextView submitBt, TextView titleName, TextView totalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.currentNum = currentNum;
    this.inputQuestion = inputQuestion;
    this.recyclerView = recyclerView;
    this.submitBt = submitBt;
    this.titleName = titleName;
    this.totalNum = totalNum;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component and forward to the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.activity_question is of this type.
    // The inflated tree is returned unattached.
    return (ActivityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one, with the same layout id and the same
    // cast assumption.
    return (ActivityQuestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_question);
  }
}

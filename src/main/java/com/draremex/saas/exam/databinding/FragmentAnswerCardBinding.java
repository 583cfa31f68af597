/*
 * Declares the public view fields of the answer card layout and the static factories that create
 * its binding. The views are a commit button, a RecyclerView, three text views and a separator
 * view. The overloads without a component pass DataBindingUtil's default component, and every
 * inflate path ends in inflateInternal with R.layout.fragment_answer_card. The bind overloads wrap
 * a view of that layout that is already inflated. A concrete subclass supplies the views and the
 * observed-field count through the constructor.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class FragmentAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvRemindTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWriteAgain;

  @NonNull
  public final View vSepLine;

  /**
   * The parameters follow the alphabetical order of the field names, not their order in the
   * layout; FragmentAnswerCardBindingImpl passes bindings[4], [6], [2], [1], [3] and [5] for them.
   */
  public FragmentAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, RecyclerView rv, AppCompatTextView tvRemindTime,
      AppCompatTextView tvTitle, AppCompatTextView tvWriteAgain, View vSepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.rv = rv;
    this.tvRemindTime = tvRemindTime;
    this.tvTitle = tvTitle;
    this.tvWriteAgain = tvWriteAgain;
    this.vSepLine = vSepLine;
  }

  @NonNull
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_card, null, false, component);
  }

  public static FragmentAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_answer_card layout, because the
    // library chooses the binding class from that layout id.
    return (FragmentAnswerCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_answer_card);
  }
}

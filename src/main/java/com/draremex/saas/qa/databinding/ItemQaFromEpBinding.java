/*
 * Base binding for R.layout.item_qa_from_ep, with eight non-null view fields: the root
 * ConstraintLayout content, two ImageViews, four TextViews and a plain View named line. The
 * constructor only stores them. The static factories send inflation to
 * ViewDataBinding.inflateInternal and binding of an existing view to ViewDataBinding.bind, both
 * with this layout id. They use DataBindingUtil.getDefaultComponent() when no component is
 * supplied. ItemQaFromEpBindingImpl extends this class and provides the views.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;

public abstract class ItemQaFromEpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icAnswer;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final TextView icRedPoint;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView questionTime;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Fields are taken in name order, and the subclass maps each one to its array index; for
   * example, icAnswer comes from bindings[3].
   */
  public ItemQaFromEpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView icAnswer, ImageView icQuestion, TextView icRedPoint,
      View line, TextView questionTime, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icAnswer = icAnswer;
    this.icQuestion = icQuestion;
    this.icRedPoint = icRedPoint;
    this.line = line;
    this.questionTime = questionTime;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemQaFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent.
   */
  @Deprecated
  @NonNull
  public static ItemQaFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_qa_from_ep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaFromEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() filled in as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @Deprecated
  @NonNull
  public static ItemQaFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_qa_from_ep, null, false, component);
  }

  public static ItemQaFromEpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view built from item_qa_from_ep.
   */
  @Deprecated
  public static ItemQaFromEpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQaFromEpBinding)ViewDataBinding.bind(component, view, R.layout.item_qa_from_ep);
  }
}

/*
 * Holds typed references to the fourteen views of the item_qa_list layout and gives static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_qa_list, and both bind
 * overloads end in ViewDataBinding.bind. In each case the object the library returns is cast to
 * this type. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.qa.R;

public abstract class ItemQaListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView goToDetail;

  @NonNull
  public final ImageView icAnswer;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final TextView icRedPoint;

  @NonNull
  public final ImageView label;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Receives views that have already been located in the inflated hierarchy and stores each one in
   * its final field. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public ItemQaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView goToDetail, ImageView icAnswer, ImageView icQuestion,
      TextView icRedPoint, ImageView label, View line, View lineBottom, View lineTop, TextView time,
      TextView title, TextView toDetail, AppCompatTextView tvAnswer, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.goToDetail = goToDetail;
    this.icAnswer = icAnswer;
    this.icQuestion = icQuestion;
    this.icRedPoint = icRedPoint;
    this.label = label;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.time = time;
    this.title = title;
    this.toDetail = toDetail;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Following LayoutInflater's
   * rules, root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding the library creates for item_qa_list extends this class.
    // Passing a different layout id here would fail with ClassCastException.
    return (ItemQaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qa_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent.
    return (ItemQaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qa_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_qa_list, using the component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a hierarchy inflated from item_qa_list.
    return (ItemQaListBinding)ViewDataBinding.bind(component, view, R.layout.item_qa_list);
  }
}

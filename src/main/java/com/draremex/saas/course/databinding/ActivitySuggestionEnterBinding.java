/*
 * Gives typed, final access to the ten id'd views of the activity_suggestion_enter layout, plus
 * static entry points to inflate or bind it. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The abstract
 * constructor stores only what it receives, so a subclass must find the views and pass them in
 * parameter order.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ActivitySuggestionEnterBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final ImageView rightArr1;

  @NonNull
  public final RelativeLayout rlFunctionError;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvGN;

  @NonNull
  public final TextView tvSU;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivitySuggestionEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, AppCompatImageButton imgBack, ImageView rightArr,
      ImageView rightArr1, RelativeLayout rlFunctionError, RelativeLayout rlSuggestion,
      ConstraintLayout title, TextView tvGN, TextView tvSU, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields need listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.imgBack = imgBack;
    this.rightArr = rightArr;
    this.rightArr1 = rightArr1;
    this.rlFunctionError = rlFunctionError;
    this.rlSuggestion = rlSuggestion;
    this.title = title;
    this.tvGN = tvGN;
    this.tvSU = tvSU;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuggestionEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and hands off to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here. The fixed layout id means the result always has
   * this class's type.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestionEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_enter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. See the deprecated two-argument overload below.
   */
  @NonNull
  public static ActivitySuggestionEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root is returned detached. As with
   * LayoutInflater, the root's own layout parameters from the XML are then not applied.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestionEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_enter, null, false, component);
  }

  /**
   * Uses the same default-component substitution as the inflate overloads.
   */
  public static ActivitySuggestionEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_suggestion_enter layout, because
   * ViewDataBinding.bind picks the binding by that layout id.
   */
  @Deprecated
  public static ActivitySuggestionEnterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySuggestionEnterBinding)ViewDataBinding.bind(component, view, R.layout.activity_suggestion_enter);
  }
}

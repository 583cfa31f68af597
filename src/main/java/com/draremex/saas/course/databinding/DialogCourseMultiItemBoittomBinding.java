/*
 * Holds typed references to the five id-bearing views of the dialog_course_multi_item_boittom
 * layout, and offers static methods that either inflate that layout or attach to a view already
 * inflated from it. Every entry point passes the same layout id to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. Each then casts the result to this type; for this layout the
 * object is a DialogCourseMultiItemBoittomBindingImpl. No bindable variable is declared, so the
 * binding only serves as a holder of view lookups.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogCourseMultiItemBoittomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final LinearLayoutCompat upSuggestionUp;

  /**
   * The five views arrive already located and cast by the subclass constructor from its mapped
   * array. _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0.
   */
  public DialogCourseMultiItemBoittomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, AppCompatImageView ivFirst,
      LinearLayoutCompat llFirst, AppCompatTextView tvFirst, LinearLayoutCompat upSuggestionUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivFirst = ivFirst;
    this.llFirst = llFirst;
    this.tvFirst = tvFirst;
    this.upSuggestionUp = upSuggestionUp;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent.
   */
  public static DialogCourseMultiItemBoittomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseMultiItemBoittomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id decides which binding class
    // ViewDataBinding builds for it.
    return (DialogCourseMultiItemBoittomBinding)ViewDataBinding.bind(component, view, R.layout.dialog_course_multi_item_boittom);
  }

  @NonNull
  public static DialogCourseMultiItemBoittomBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCourseMultiItemBoittomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseMultiItemBoittomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it supplies layout params for the inflated root view. If attachToRoot
    // is also true, root becomes that view's parent.
    return (DialogCourseMultiItemBoittomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_multi_item_boittom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCourseMultiItemBoittomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // the caller must add the returned root view itself.
    return (DialogCourseMultiItemBoittomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_multi_item_boittom, null, false, component);
  }
}

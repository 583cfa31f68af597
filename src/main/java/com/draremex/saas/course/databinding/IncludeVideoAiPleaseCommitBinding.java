/*
 * Declares the data-binding type for include_video_ai_please_commit, with seven views as public
 * final fields that a subclass fills through the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent(). Callers hold
 * this abstract type and reach the views through its fields.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class IncludeVideoAiPleaseCommitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commitComClose;

  @NonNull
  public final TextView commitComTitle;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final LinearLayout llAllCommit;

  @NonNull
  public final LinearLayout llToCom;

  @NonNull
  public final LinearLayout noGood;

  @NonNull
  public final LinearLayout veryGood;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * subclass in IncludeVideoAiPleaseCommitBindingImpl passes 0.
   */
  public IncludeVideoAiPleaseCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView commitComClose, TextView commitComTitle,
      LinearLayout good, LinearLayout llAllCommit, LinearLayout llToCom, LinearLayout noGood,
      LinearLayout veryGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitComClose = commitComClose;
    this.commitComTitle = commitComTitle;
    this.good = good;
    this.llAllCommit = llAllCommit;
    this.llToCom = llToCom;
    this.noGood = noGood;
    this.veryGood = veryGood;
  }

  @NonNull
  public static IncludeVideoAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so this behaves like the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_video_ai_please_commit, null, false, component);
  }

  @NonNull
  public static IncludeVideoAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_video_ai_please_commit, root, attachToRoot, component);
  }

  public static IncludeVideoAiPleaseCommitBinding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoAiPleaseCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type. The view must come from this layout
    // for the library to return a binding of the matching class.
    return (IncludeVideoAiPleaseCommitBinding)ViewDataBinding.bind(component, view, R.layout.include_video_ai_please_commit);
  }
}

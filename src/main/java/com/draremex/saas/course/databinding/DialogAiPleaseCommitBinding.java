/*
 * Exposes six views of the dialog_ai_please_commit layout as public final fields: an
 * AppCompatImageView named close, a TextView named tvTitle and four LinearLayoutCompat containers
 * named good, llToCom, noGood and veryGood. Static factories either inflate the layout or wrap a
 * view already inflated from it. The short overloads read DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.dialog_ai_please_commit to ViewDataBinding.
 * The concrete subclass locates the views and supplies them to the constructor in a fixed order.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogAiPleaseCommitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat good;

  @NonNull
  public final LinearLayoutCompat llToCom;

  @NonNull
  public final LinearLayoutCompat noGood;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat veryGood;

  /**
   * Parameters follow alphabetical order of the field names; tvTitle sits fifth, between noGood
   * and veryGood, and the subclass's casts must keep that exact position.
   */
  public DialogAiPleaseCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, LinearLayoutCompat good, LinearLayoutCompat llToCom,
      LinearLayoutCompat noGood, TextView tvTitle, LinearLayoutCompat veryGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.good = good;
    this.llToCom = llToCom;
    this.noGood = noGood;
    this.tvTitle = tvTitle;
    this.veryGood = veryGood;
  }

  public static DialogAiPleaseCommitBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiPleaseCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for
    // R.layout.dialog_ai_please_commit, and the cast narrows the result to this type.
    return (DialogAiPleaseCommitBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai_please_commit);
  }

  @Deprecated
  @NonNull
  public static DialogAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DialogAiPleaseCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_please_commit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiPleaseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the dialog code must
    // install as its content view.
    return (DialogAiPleaseCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_please_commit, null, false, component);
  }
}

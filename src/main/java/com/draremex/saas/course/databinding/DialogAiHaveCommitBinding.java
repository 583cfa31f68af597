/*
 * Exposes five views of the dialog_ai_have_commit layout as public final fields: an ImageView
 * named close and four LinearLayoutCompat containers named good, llToCom, noGood and veryGood.
 * Static factories either inflate the layout or wrap an already inflated view. The short overloads
 * read DataBindingUtil's default component and forward to deprecated overloads that take it
 * explicitly and pass R.layout.dialog_ai_have_commit to ViewDataBinding. The concrete subclass
 * locates each view and supplies it to the constructor.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogAiHaveCommitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat good;

  @NonNull
  public final LinearLayoutCompat llToCom;

  @NonNull
  public final LinearLayoutCompat noGood;

  @NonNull
  public final LinearLayoutCompat veryGood;

  /**
   * Parameters follow alphabetical order of the field names and are positional, so they must match
   * the order of the casts the subclass passes in.
   */
  public DialogAiHaveCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayoutCompat good, LinearLayoutCompat llToCom,
      LinearLayoutCompat noGood, LinearLayoutCompat veryGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.good = good;
    this.llToCom = llToCom;
    this.noGood = noGood;
    this.veryGood = veryGood;
  }

  public static DialogAiHaveCommitBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiHaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiHaveCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for
    // R.layout.dialog_ai_have_commit, and the cast narrows the result to this type.
    return (DialogAiHaveCommitBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai_have_commit);
  }

  @Deprecated
  @NonNull
  public static DialogAiHaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DialogAiHaveCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_have_commit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiHaveCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiHaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the dialog code must set
    // as its content view.
    return (DialogAiHaveCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_have_commit, null, false, component);
  }
}

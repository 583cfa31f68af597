/*
 * Holds typed references to the nine TextViews of the dialog_suggestion_type_choosen layout, and
 * gives static ways to create the binding either by inflating that layout or by attaching to a
 * view already inflated from it. The short bind and inflate overloads pass DataBindingUtil's
 * default component to the overloads that take a component. Those overloads hand this layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result back to this type. The concrete
 * subclass resolves the views and passes them through the constructor, so each field is set once
 * and stays final.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogSuggestionTypeChoosenBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv77;

  @NonNull
  public final TextView tv88;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding; the parameter order here is the order the subclass must cast its slots in.
   */
  public DialogSuggestionTypeChoosenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView tv11, TextView tv22, TextView tv33,
      TextView tv44, TextView tv55, TextView tv66, TextView tv77, TextView tv88) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tv11 = tv11;
    this.tv22 = tv22;
    this.tv33 = tv33;
    this.tv44 = tv44;
    this.tv55 = tv55;
    this.tv66 = tv66;
    this.tv77 = tv77;
    this.tv88 = tv88;
  }

  public static DialogSuggestionTypeChoosenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSuggestionTypeChoosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuggestionTypeChoosenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id passed here, so the cast
    // holds only if view was inflated from dialog_suggestion_type_choosen.
    return (DialogSuggestionTypeChoosenBinding)ViewDataBinding.bind(component, view, R.layout.dialog_suggestion_type_choosen);
  }

  @NonNull
  @Deprecated
  public static DialogSuggestionTypeChoosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSuggestionTypeChoosenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_suggestion_type_choosen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuggestionTypeChoosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuggestionTypeChoosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root joins no ViewGroup, and the
    // caller must add getRoot() itself, for example as dialog content.
    return (DialogSuggestionTypeChoosenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_suggestion_type_choosen, null, false, component);
  }
}

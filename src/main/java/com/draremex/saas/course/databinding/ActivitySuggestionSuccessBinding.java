/*
 * Holds a typed reference to closePage, a TextView from the activity_suggestion_success layout,
 * and offers static ways to get that holder, either by inflating the layout or by wrapping a view
 * already inflated from it. The short overloads fetch DataBindingUtil's default component and
 * forward to deprecated overloads that take the component explicitly. Those overloads pass
 * R.layout.activity_suggestion_success to ViewDataBinding, and the concrete subclass locates the
 * view and hands it to the constructor.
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

public abstract class ActivitySuggestionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePage;

  public ActivitySuggestionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closePage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the view it found for R.id.closePage, so callers read this field
    // rather than calling findViewById.
    this.closePage = closePage;
  }

  public static ActivitySuggestionSuccessBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuggestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for
    // R.layout.activity_suggestion_success, and the cast narrows the result to this type.
    return (ActivitySuggestionSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_suggestion_success);
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivitySuggestionSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, so the caller must place
    // binding.getRoot() into a hierarchy itself.
    return (ActivitySuggestionSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_success, null, false, component);
  }
}

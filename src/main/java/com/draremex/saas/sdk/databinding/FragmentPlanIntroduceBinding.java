/*
 * Exposes the empty-state text view and the NestedScrollWebView of the fragment_plan_introduce
 * layout as final fields, and offers static ways to obtain this binding. Each plain inflate and
 * bind overload supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding to inflate or bind
 * R.layout.fragment_plan_introduce and casts the result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.fragment.NestedScrollWebView;

public abstract class FragmentPlanIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final NestedScrollWebView vb;

  public FragmentPlanIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, NestedScrollWebView vb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.vb = vb;
  }

  @NonNull
  public static FragmentPlanIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; it should be the root of fragment_plan_introduce, since
   * that layout id is passed to ViewDataBinding.bind.
   */
  public static FragmentPlanIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding for the
    // inflated layout is returned.
    return (FragmentPlanIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_introduce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlanIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPlanIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_introduce, null, false, component);
  }

  @Deprecated
  public static FragmentPlanIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_plan_introduce);
  }
}

/*
 * Exposes the five views of the activity_home layout as final fields: a fragment container, a
 * bottom navigation bar, and a constraint layout holding an image and a text view. Static
 * factories either inflate that layout or bind an existing tree. All of them go through
 * ViewDataBinding.bind or inflateInternal keyed by R.layout.activity_home, which return the
 * concrete subclass, so the constructor just stores what it receives.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.draremex.saas.sdk.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLastDone;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView ivCloseLast;

  @NonNull
  public final BottomNavigationView navigationBottom;

  @NonNull
  public final AppCompatTextView tvLastDone;

  /**
   * The concrete subclass passes 0 for _localFieldCount. Each view must match its parameter's id,
   * since the final fields are never reassigned.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLastDone, FragmentContainerView fragmentContainer,
      AppCompatImageView ivCloseLast, BottomNavigationView navigationBottom,
      AppCompatTextView tvLastDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLastDone = clLastDone;
    this.fragmentContainer = fragmentContainer;
    this.ivCloseLast = ivCloseLast;
    this.navigationBottom = navigationBottom;
    this.tvLastDone = tvLastDone;
  }

  /**
   * Binds an already inflated activity_home tree using the app-wide default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The view must come from activity_home, because the lookup is keyed
   * by that layout id.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_home);
  }

  /**
   * root gives layout params; attachToRoot true also adds the tree to root, as LayoutInflater
   * does.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach binding.getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}

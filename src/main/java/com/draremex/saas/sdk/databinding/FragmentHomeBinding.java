/*
 * Gives typed access to the views of the fragment_home layout. That layout holds a title row with
 * image buttons, a message area with a dot, a swipe-to-refresh list and an included error view.
 * Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_home. The non-deprecated overloads pass DataBindingUtil's default component. A
 * concrete subclass supplies every view through the constructor, and the final fields keep those
 * references for the life of the binding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding;
import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.sdk.R;

/**
 * Abstract, so instances come from ViewDataBinding, which picks the implementation registered for
 * the layout id and casts it to this type.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  /**
   * Holds the included layout's own binding rather than a View, so the error view's children are
   * reached through it.
   */
  @NonNull
  public final LayoutDefaultErrorViewBinding errorView;

  @NonNull
  public final ImageView ivCourseSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final QMUITextView vMessageDot;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; the implementation
   * passes 1, the slot used by the included error view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, LayoutDefaultErrorViewBinding errorView, ImageView ivCourseSearch,
      ImageView ivScan, ImageView ivTitle, RecyclerView listContainer,
      SwipeRefreshLayout refreshLayout, TextView titleBar, QMUITextView vMessageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.errorView = errorView;
    this.ivCourseSearch = ivCourseSearch;
    this.ivScan = ivScan;
    this.ivTitle = ivTitle;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.vMessageDot = vMessageDot;
  }

  /**
   * The view must be the root of an inflated fragment_home; the call reuses the binding already
   * attached to it or creates one with the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters for the top element.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout parameters are not resolved against a container,
   * which matters if the caller later adds the view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind returns the binding type mapped to
    // R.layout.fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}

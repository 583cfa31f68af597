/*
 * Gives typed access to the views of the fragment_home_page layout. These cover a banner, a
 * ViewPager2 with an indicator row, six RecyclerViews and two title texts inside a
 * NestedScrollView under swipe-to-refresh. The navigation bar and study room are included layouts,
 * so they are exposed as their own binding objects rather than views. Every factory overload
 * passes R.layout.fragment_home_page to ViewDataBinding.bind or inflateInternal. The
 * non-deprecated overloads pass DataBindingUtil's default component. The concrete subclass
 * supplies all fields through the constructor, and they stay fixed afterward.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.draremex.saas.core.ui.view.banner.Banner;
import com.draremex.saas.sdk.R;

/**
 * Abstract, so ViewDataBinding chooses the implementation for the layout id and returns it cast to
 * this type.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * A binding for the included study-room layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutHomeStudyRoomBinding layoutStudyRoom;

  @NonNull
  public final LinearLayout llFunctionIndicate;

  /**
   * A binding for the included navigation bar, exposed the same way as layoutStudyRoom.
   */
  @NonNull
  public final LayoutHomeNavigationBarBinding ltNavigation;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final RecyclerView rvUpdates;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvClockInTitle;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  @NonNull
  public final ViewPager2 viewPagerFunc;

  /**
   * _localFieldCount counts the observable slots; the implementation passes 2, one for each
   * included binding.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutHomeStudyRoomBinding layoutStudyRoom, LinearLayout llFunctionIndicate,
      LayoutHomeNavigationBarBinding ltNavigation, SwipeRefreshLayout refreshLayout,
      RecyclerView rvClockIn, RecyclerView rvCourses, RecyclerView rvRank, RecyclerView rvRecommend,
      RecyclerView rvTodo, RecyclerView rvUpdates, NestedScrollView scrollView,
      AppCompatTextView tvClockInTitle, AppCompatTextView tvRankTitle, ViewPager2 viewPagerFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutStudyRoom = layoutStudyRoom;
    this.llFunctionIndicate = llFunctionIndicate;
    this.ltNavigation = ltNavigation;
    this.refreshLayout = refreshLayout;
    this.rvClockIn = rvClockIn;
    this.rvCourses = rvCourses;
    this.rvRank = rvRank;
    this.rvRecommend = rvRecommend;
    this.rvTodo = rvTodo;
    this.rvUpdates = rvUpdates;
    this.scrollView = scrollView;
    this.tvClockInTitle = tvClockInTitle;
    this.tvRankTitle = tvRankTitle;
    this.viewPagerFunc = viewPagerFunc;
  }

  /**
   * The view must be the root of an inflated fragment_home_page; an existing binding on it is
   * returned, otherwise one is created with the default component.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding mapped to
    // R.layout.fragment_home_page.
    return (FragmentHomePageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_page);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component directly; the others reach here with the default
    // component.
    return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument inflate.
    return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }
}

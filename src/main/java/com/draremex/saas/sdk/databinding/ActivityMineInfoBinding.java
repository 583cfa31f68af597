/*
 * Exposes typed handles to the views of activity_mine_info and to its included title bar, and
 * offers static factories that inflate that layout or wrap an existing root. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which
 * call into ViewDataBinding. The constructor is the only place the fields are set, and the
 * subclass supplies every view it found in the tree.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.core.ui.widget.CircleImageView;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.mine.DividerView;

public abstract class ActivityMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final View dCompanyTitle1;

  @NonNull
  public final DividerView dHead;

  /**
   * This is a CircleImageView from the core module's widget package, not a framework ImageView.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivOrgArrow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * titleBar is a binding of the included title bar, not a view. The views inside that layout are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * a caller has to match them by name. The subclass passes 1 as _localFieldCount, for titleBar.
   */
  public ActivityMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dCompanyTitle1, DividerView dHead, CircleImageView ivHead, ImageView ivNameArrow,
      ImageView ivOrgArrow, LinearLayout llHead, LinearLayout llName, NestedScrollView scroll,
      IncludeTitleBarBinding titleBar, TextView tvCompany, TextView tvEmail, TextView tvGender,
      TextView tvJob, TextView tvJobLevel, TextView tvJobNum, TextView tvMobile, TextView tvName,
      TextView tvOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dCompanyTitle1 = dCompanyTitle1;
    this.dHead = dHead;
    this.ivHead = ivHead;
    this.ivNameArrow = ivNameArrow;
    this.ivOrgArrow = ivOrgArrow;
    this.llHead = llHead;
    this.llName = llName;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvJob = tvJob;
    this.tvJobLevel = tvJobLevel;
    this.tvJobNum = tvJobNum;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mine_info into root, attaches it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the root's layout_ attributes are not
    // resolved against a container until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_info, null, false, component);
  }

  public static ActivityMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_mine_info tree.
    return (ActivityMineInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_info);
  }
}

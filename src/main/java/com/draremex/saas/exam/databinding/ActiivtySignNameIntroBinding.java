/*
 * Gives typed access to the views of the actiivty_sign_name_intro layout, plus static ways to get
 * that access by inflating the layout or by wrapping a view tree that already holds it. The
 * concrete subclass fills the final fields through the constructor, so callers reach the scroll
 * view, the WebView, the agree row and the confirm text directly instead of looking them up by id.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. All six entry points therefore end in inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ActiivtySignNameIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView closeTip;

  @NonNull
  public final ImageView ivPleaseScroll;

  @NonNull
  public final LinearLayoutCompat llAgree;

  @NonNull
  public final RelativeLayout llAllCon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayoutCompat llContentInner;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView titleName;

  /**
   * Declared as a WebView, so content reaches it through WebView loading calls rather than
   * setText.
   */
  @NonNull
  public final WebView tvCon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes views it has already found, in exactly this parameter order; nothing is
   * looked up here, and because every field is final each reference stays fixed for the life of
   * the binding.
   */
  public ActiivtySignNameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agree, ImageView back, TextView closeTip, ImageView ivPleaseScroll,
      LinearLayoutCompat llAgree, RelativeLayout llAllCon, LinearLayout llBack,
      LinearLayoutCompat llContentInner, LinearLayoutCompat llTip, RelativeLayout llTitle,
      NestedScrollView sl, TextView titleName, WebView tvCon, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.back = back;
    this.closeTip = closeTip;
    this.ivPleaseScroll = ivPleaseScroll;
    this.llAgree = llAgree;
    this.llAllCon = llAllCon;
    this.llBack = llBack;
    this.llContentInner = llContentInner;
    this.llTip = llTip;
    this.llTitle = llTitle;
    this.sl = sl;
    this.titleName = titleName;
    this.tvCon = tvCon;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActiivtySignNameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. Prefer this overload to the deprecated one that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtySignNameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated root unattached; the cast holds because
    // the layout id selects this binding type.
    return (ActiivtySignNameIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_sign_name_intro, null, false, component);
  }

  @NonNull
  public static ActiivtySignNameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtySignNameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new tree is added to parent; a non-null parent with false only
    // lends its layout parameters to the root.
    return (ActiivtySignNameIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_sign_name_intro, parent, attachToParent, component);
  }

  public static ActiivtySignNameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtySignNameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from actiivty_sign_name_intro, such as one from a plain
    // LayoutInflater call, without inflating it again.
    return (ActiivtySignNameIntroBinding)ViewDataBinding.bind(component, view, R.layout.actiivty_sign_name_intro);
  }
}

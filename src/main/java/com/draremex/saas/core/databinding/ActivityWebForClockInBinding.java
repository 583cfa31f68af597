/*
 * Holds typed references to nineteen views of the activity_web_for_clock_in layout, including a
 * WebView from com.tencent.smtt.sdk, and offers static ways to build that holder. Each inflate
 * overload and bind ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_web_for_clock_in. The binding that comes back fills these final fields once,
 * through the constructor.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebForClockInBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrImage;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout flTp;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageButton ivAction;

  @NonNull
  public final AppCompatImageButton ivShare;

  @NonNull
  public final AppCompatImageButton ivShareAL;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackTop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llShareAL;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ActivityWebForClockInBindingImpl casts slot 12 to this com.tencent.smtt.sdk type, so the
   * layout must hold that class at webviewRoot. Unlike ActivityWebSdhBinding, this is not
   * android.webkit.WebView.
   */
  @NonNull
  public final WebView webviewRoot;

  /**
   * Arguments are positional and must come in this order. arrImage, back and imgBack are all
   * AppCompatImageView, and ivAction, ivShare and ivShareAL are all AppCompatImageButton, so
   * swapped arguments still compile but bind the wrong views. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public ActivityWebForClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrImage, AppCompatImageView back, RelativeLayout flTp,
      AppCompatImageView imgBack, AppCompatImageButton ivAction, AppCompatImageButton ivShare,
      AppCompatImageButton ivShareAL, LinearLayout llBack, LinearLayout llBackTop,
      LinearLayout llMain, LinearLayoutCompat llShare, LinearLayoutCompat llShareAL,
      RelativeLayout navigationBar, ProgressBar progressBar, FrameLayout titleBar,
      LinearLayout titleLayout, AppCompatTextView titleName, AppCompatTextView tvTitle,
      WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrImage = arrImage;
    this.back = back;
    this.flTp = flTp;
    this.imgBack = imgBack;
    this.ivAction = ivAction;
    this.ivShare = ivShare;
    this.ivShareAL = ivShareAL;
    this.llBack = llBack;
    this.llBackTop = llBackTop;
    this.llMain = llMain;
    this.llShare = llShare;
    this.llShareAL = llShareAL;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.tvTitle = tvTitle;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityWebForClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component forward DataBindingUtil.getDefaultComponent() as the component to the
    // deprecated forms.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebForClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web_for_clock_in and returns the binding, typed
    // by this method's return. When attachToParent is true the root is added to parent; when it is
    // false, a non-null parent is still used to give the root its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_for_clock_in, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebForClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebForClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes have no parent to
    // resolve against. The caller must then set layout params when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_for_clock_in, null, false, component);
  }

  public static ActivityWebForClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebForClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view. The Java cast
    // throws ClassCastException if a binding of another class comes back.
    return (ActivityWebForClockInBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_for_clock_in);
  }
}

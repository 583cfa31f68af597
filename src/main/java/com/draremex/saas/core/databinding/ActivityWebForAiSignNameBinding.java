/*
 * Binds the activity_web_for_ai_sign_name layout: it holds a back button, a RelativeLayout header,
 * a title LinearLayout and its AppCompatTextView, a progress bar, a main LinearLayout and a
 * WebView from com.tencent.smtt.sdk. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads call
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which take it as a plain Object.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebForAiSignNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RelativeLayout flTp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final WebView webviewRoot;

  /**
   * Stores the views read from the mapped binding array in the order they are passed.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ActivityWebForAiSignNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton back, RelativeLayout flTp, LinearLayout llMain,
      LinearLayout llTitle, ProgressBar progressBar, AppCompatTextView titleName,
      WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flTp = flTp;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.titleName = titleName;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityWebForAiSignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebForAiSignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the data binding mapper creates.
    return ViewDataBinding.<ActivityWebForAiSignNameBinding>inflateInternal(inflater, R.layout.activity_web_for_ai_sign_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebForAiSignNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebForAiSignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must put getRoot() into a window or
    // container before the WebView is shown.
    return ViewDataBinding.<ActivityWebForAiSignNameBinding>inflateInternal(inflater, R.layout.activity_web_for_ai_sign_name, null, false, component);
  }

  public static ActivityWebForAiSignNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebForAiSignNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_web_for_ai_sign_name layout, so
    // the mapper returns this binding type.
    return (ActivityWebForAiSignNameBinding)bind(component, view, R.layout.activity_web_for_ai_sign_name);
  }
}

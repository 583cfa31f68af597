/*
 * Binds the activity_web_for_ai_assistant layout: it holds a FrameLayout, a back button, a
 * LinearLayout, a progress bar and a WebView. The WebView type comes from com.tencent.smtt.sdk,
 * not android.webkit, so callers get that SDK's API. The static inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated ones. Those resolve through
 * ViewDataBinding with this layout id, and the concrete subclass fills the fields.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebForAiAssistantBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allA;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewRoot;

  /**
   * Here allA is the layout's root view, so it matches getRoot().
   */
  public ActivityWebForAiAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout allA, AppCompatImageButton back, LinearLayout llMain,
      ProgressBar progressBar, WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allA = allA;
    this.back = back;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityWebForAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebForAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityWebForAiAssistantBinding>inflateInternal(inflater, R.layout.activity_web_for_ai_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebForAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebForAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container or window.
    return ViewDataBinding.<ActivityWebForAiAssistantBinding>inflateInternal(inflater, R.layout.activity_web_for_ai_assistant, null, false, component);
  }

  public static ActivityWebForAiAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebForAiAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_web_for_ai_assistant layout.
    return (ActivityWebForAiAssistantBinding)bind(component, view, R.layout.activity_web_for_ai_assistant);
  }
}

/*
 * Declares the binding for R.layout.fragment_web_sheet_dialog: a title TextView, a WebView and one
 * bindable variable, the WebBottomSheet held in mSheet. The static bind and inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given. They cast whatever
 * ViewDataBinding returns to this type. Subclasses must implement setSheet, which is where the
 * variable is stored and a rebind is requested.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.fragment.WebBottomSheet;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentWebSheetDialogBinding extends ViewDataBinding {
  /**
   * Assigning this field directly triggers no change notification and no rebind; setSheet does
   * both.
   */
  @Bindable
  public WebBottomSheet mSheet;

  @NonNull
  public final TextView tvTitle;

  /**
   * This WebView type comes from com.tencent.smtt.sdk, not android.webkit, so its API is that
   * library's.
   */
  @NonNull
  public final WebView webView;

  public FragmentWebSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public static FragmentWebSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebSheetDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_sheet_dialog);
  }

  @NonNull
  public static FragmentWebSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_sheet_dialog, null, false, component);
  }

  /**
   * Returns null until setSheet has been called with a sheet.
   */
  @Nullable
  public WebBottomSheet getSheet() {
    return mSheet;
  }

  /**
   * Implementations store the sheet in mSheet, since getSheet reads it from there.
   */
  public abstract void setSheet(@Nullable WebBottomSheet sheet);
}

/*
 * Declares the typed holder for the floating notice layout. It exposes an ImageFilterView avatar
 * and a TextView content, plus a bindable NoticeRemindBean property. setNotice is left to the
 * concrete generated subclass, while getNotice reads the shared mNotice field directly. Each
 * static inflate or bind overload without a component fills in the default one and passes
 * R.layout.layout_message_notice_float to ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.circle.remind.NoticeRemindBean;

public abstract class LayoutMessageNoticeFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView content;

  @Bindable
  public NoticeRemindBean mNotice;

  public LayoutMessageNoticeFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView avatar, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
  }

  /**
   * Implemented by the concrete subclass. getNotice returns only what that implementation leaves
   * in mNotice.
   */
  public abstract void setNotice(@Nullable NoticeRemindBean notice);

  @Nullable
  public NoticeRemindBean getNotice() {
    // Returns null when no notice has been stored.
    return mNotice;
  }

  @NonNull
  public static LayoutMessageNoticeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageNoticeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, leaving the root's XML layout params unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_notice_float, null, false, component);
  }

  @NonNull
  public static LayoutMessageNoticeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageNoticeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_notice_float, root, attachToRoot, component);
  }

  public static LayoutMessageNoticeFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageNoticeFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library chooses the
    // binding class by layout id.
    return (LayoutMessageNoticeFloatBinding)ViewDataBinding.bind(component, view, R.layout.layout_message_notice_float);
  }
}

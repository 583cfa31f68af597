/*
 * Declares the abstract data-binding holder for item_push_message, holding a LinearLayout
 * mainRoot, an AppCompatImageView ivMessageLogo and two AppCompatTextViews for the message title
 * and content. The static inflate and bind methods each pass R.layout.item_push_message to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The result is cast to this type, so
 * these methods rely on the library mapping that layout to a subclass.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemPushMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMessageLogo;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  /**
   * tvMessageContent precedes tvMessageTitle and both are AppCompatTextView, so swapping them at a
   * call site still compiles but shows each text in the other's view.
   */
  public ItemPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMessageLogo, LinearLayout mainRoot, AppCompatTextView tvMessageContent,
      AppCompatTextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageLogo = ivMessageLogo;
    this.mainRoot = mainRoot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on, so all inflation goes through the
    // call with R.layout.item_push_message.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPushMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_push_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPushMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_push_message, null, false, component);
  }

  public static ItemPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps an already-inflated view, so view is expected to be the root of
    // an item_push_message layout for the cast to hold.
    return (ItemPushMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_push_message);
  }
}

/*
 * Gives typed access to the three text views of the item_live_chat_message layout: content, name
 * and time, with name typed as AppCompatTextView. No variables are declared, so callers set the
 * texts on these fields themselves. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_live_chat_message.
 * The short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ItemLiveChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView, so the layout's name view must be that class or a subclass for the
   * cast in the subclass constructor to succeed.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemLiveChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, AppCompatTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once. Otherwise root only supplies layout
    // parameters.
    return (ItemLiveChatMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added.
    return (ItemLiveChatMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_message, null, false, component);
  }

  public static ItemLiveChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_live_chat_message rather than inflating a new one.
    return (ItemLiveChatMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_live_chat_message);
  }
}

/*
 * Gives typed access to the views of the item_live_chat_right_message layout: the LinearLayout
 * llPersonInfo plus content, name and time text views. Nothing is bound through variables, so
 * callers write to these fields directly. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_live_chat_right_message and casts the result. The short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ItemLiveChatRightMessageBinding extends ViewDataBinding {
  /**
   * Exposed as a LinearLayout, so callers can change it together with its children, for example
   * its visibility.
   */
  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final TextView tvContent;

  /**
   * Here the name is a plain TextView, unlike the AppCompatTextView in the left message binding.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemLiveChatRightMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPersonInfo, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPersonInfo = llPersonInfo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLiveChatRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root immediately. Otherwise root only provides layout
    // parameters.
    return (ItemLiveChatRightMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_right_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no container layout parameters until it is added.
    return (ItemLiveChatRightMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_right_message, null, false, component);
  }

  public static ItemLiveChatRightMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatRightMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_live_chat_right_message rather than creating one.
    return (ItemLiveChatRightMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_live_chat_right_message);
  }
}

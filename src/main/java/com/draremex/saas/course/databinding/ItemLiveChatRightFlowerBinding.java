/*
 * Gives typed access to the four views of the item_live_chat_right_flower layout: two image views
 * and two text views, with no role text view. No variables are declared, so callers fill the views
 * themselves. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_live_chat_right_flower. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ItemLiveChatRightFlowerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivFlowerBling;

  @NonNull
  public final TextView tvDescribeFlower;

  @NonNull
  public final TextView tvTimeFlower;

  /**
   * Receives the views already looked up by the subclass. Zero local fields are passed because no
   * observable data is bound.
   */
  public ItemLiveChatRightFlowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlower, ImageView ivFlowerBling, TextView tvDescribeFlower,
      TextView tvTimeFlower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlower = ivFlower;
    this.ivFlowerBling = ivFlowerBling;
    this.tvDescribeFlower = tvDescribeFlower;
    this.tvTimeFlower = tvTimeFlower;
  }

  @NonNull
  public static ItemLiveChatRightFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatRightFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return (ItemLiveChatRightFlowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_right_flower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChatRightFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChatRightFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the view to a container
    // itself.
    return (ItemLiveChatRightFlowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat_right_flower, null, false, component);
  }

  public static ItemLiveChatRightFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatRightFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of item_live_chat_right_flower instead of inflating a new one.
    return (ItemLiveChatRightFlowerBinding)ViewDataBinding.bind(component, view, R.layout.item_live_chat_right_flower);
  }
}

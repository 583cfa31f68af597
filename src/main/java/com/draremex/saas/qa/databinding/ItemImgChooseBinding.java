/*
 * Base binding for R.layout.item_img_choose, holding two non-null ImageView fields, delete and
 * image, set once by the constructor. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The component
 * defaults to DataBindingUtil.getDefaultComponent() when none is given. ItemImgChooseBindingImpl
 * extends it and supplies the two views.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * delete comes before image in the parameters, while ItemImgChooseBindingImpl finds image at
   * index 1 and delete at index 2.
   */
  public ItemImgChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
  }

  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the parent and attach flag straight to inflation.
   */
  @Deprecated
  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.draremex.saas.qa.R.layout.item_img_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() filled in as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @Deprecated
  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.draremex.saas.qa.R.layout.item_img_choose, null, false, component);
  }

  public static ItemImgChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_img_choose.
   */
  @Deprecated
  public static ItemImgChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgChooseBinding)ViewDataBinding.bind(component, view, com.draremex.saas.qa.R.layout.item_img_choose);
  }
}

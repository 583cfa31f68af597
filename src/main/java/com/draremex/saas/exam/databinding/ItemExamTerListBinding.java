/*
 * Declares the data binding type for the item_exam_ter_list layout, with eleven view fields set
 * once from the constructor. Static factories pass inflation to ViewDataBinding.inflateInternal
 * and binding to ViewDataBinding.bind, and the overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent. Each factory casts the library's result to this abstract
 * type. The concrete subclass decides which inflated view goes into each field, so field order
 * here must agree with the argument order it uses.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ItemExamTerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomLeftButton;

  @NonNull
  public final AppCompatTextView bottomMiddleButton;

  @NonNull
  public final AppCompatTextView bottomRightButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout linkAndQr;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final AppCompatTextView methodIndex;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views already resolved by the subclass; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  public ItemExamTerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomLeftButton, AppCompatTextView bottomMiddleButton,
      AppCompatTextView bottomRightButton, AppCompatImageView icon, RelativeLayout linkAndQr,
      LinearLayout llTitle, LinearLayout llTwoButton, AppCompatTextView methodIndex,
      AppCompatImageView qrcode, AppCompatTextView tvLink, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftButton = bottomLeftButton;
    this.bottomMiddleButton = bottomMiddleButton;
    this.bottomRightButton = bottomRightButton;
    this.icon = icon;
    this.linkAndQr = linkAndQr;
    this.llTitle = llTitle;
    this.llTwoButton = llTwoButton;
    this.methodIndex = methodIndex;
    this.qrcode = qrcode;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExamTerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, inflating with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ItemExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attach false, the inflated root gets no layout params from any
    // container and is not added anywhere.
    return (ItemExamTerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_ter_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the library derive layout params from it; attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ItemExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds for whatever binding the library creates for item_exam_ter_list.
    return (ItemExamTerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_ter_list, root, attachToRoot, bindingComponent);
  }

  public static ItemExamTerListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, Object)
   */
  @Deprecated
  public static ItemExamTerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bindingComponent may be null; the layout id tells the library which binding to build for the
    // view.
    return (ItemExamTerListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_exam_ter_list);
  }
}

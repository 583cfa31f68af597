/*
 * Gives typed access to the eight views of the item_couse_package_data layout. Besides text views,
 * these include a ProgressCircle, an ImageView and a plain View. Access comes either from
 * inflating R.layout.item_couse_package_data or from attaching to an existing view built from that
 * layout. Every factory funnels into ViewDataBinding.bind or inflateInternal with that layout id,
 * and the short overloads supply DataBindingUtil's default component. The subclass finds the views
 * once and hands them to the constructor, after which the final fields stay fixed.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.sdk.R;

public abstract class ItemCousePackageDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressCircle courseProgress;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final TextView label;

  /**
   * line is held only as a View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView livingAnim;

  @NonNull
  public final TextView subContent1;

  @NonNull
  public final TextView subContent2;

  @NonNull
  public final TextView title;

  /**
   * Views are positional and in the same order as the fields, so a subclass must pass each one in
   * its matching position.
   */
  public ItemCousePackageDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressCircle courseProgress, TextView courseStatus, TextView label,
      View line, ImageView livingAnim, TextView subContent1, TextView subContent2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseProgress = courseProgress;
    this.courseStatus = courseStatus;
    this.label = label;
    this.line = line;
    this.livingAnim = livingAnim;
    this.subContent1 = subContent1;
    this.subContent2 = subContent2;
    this.title = title;
  }

  public static ItemCousePackageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is added to it; the
   * result is cast to this class.
   */
  @NonNull
  public static ItemCousePackageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemCousePackageDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCousePackageDataBinding)bind(component, view, R.layout.item_couse_package_data);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCousePackageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCousePackageDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_couse_package_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCousePackageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCousePackageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCousePackageDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_couse_package_data, null, false, component);
  }
}

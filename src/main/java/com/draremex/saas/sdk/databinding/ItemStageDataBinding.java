/*
 * Abstract data-binding holder for the stage data list item. It exposes fifteen views, one of them
 * the binding of an included rating layout, plus a bindable mData variable of the view holder's
 * DataBean type. Subclasses implement setData, and getData returns the stored field. Inflate and
 * bind overloads without a component forward with the default component to ViewDataBinding, which
 * creates the binding for item_stage_data that is cast to this class.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder;

public abstract class ItemStageDataBinding extends ViewDataBinding {
  @Bindable
  public MPStageListViewHolder.DataBean mData;

  /**
   * The binding of the included rating layout rather than a plain view; the views it contains are
   * reached through this object.
   */
  @NonNull
  public final LayoutStageRatingContentBinding includeRating;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressCircle progress;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vModuleDataBg;

  /**
   * The subclass passes every view already resolved from its bindings array; this constructor only
   * stores them.
   */
  public ItemStageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStageRatingContentBinding includeRating, ImageView ivAnimation, View line, View line2,
      ProgressCircle progress, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvLabel, TextView tvStatus, TextView tvTeacherInfo, TextView tvTeacherIntro,
      TextView tvTitle, View vDivider, View vModuleDataBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRating = includeRating;
    this.ivAnimation = ivAnimation;
    this.line = line;
    this.line2 = line2;
    this.progress = progress;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherIntro = tvTeacherIntro;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vModuleDataBg = vModuleDataBg;
  }

  /**
   * Implemented by the subclass, which also routes the data variable id from setVariable to this
   * method.
   */
  public abstract void setData(@Nullable MPStageListViewHolder.DataBean data);

  @Nullable
  public MPStageListViewHolder.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemStageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for item_stage_data extends this class.
    return (ItemStageDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the new view is left detached.
    return (ItemStageDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_data, null, false, component);
  }

  public static ItemStageDataBinding bind(@NonNull View view) {
    // Binds an existing item_stage_data view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in this call, followed by the view and the layout id.
    return (ItemStageDataBinding) ViewDataBinding.bind(component, view, R.layout.item_stage_data);
  }
}

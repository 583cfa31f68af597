/*
 * Declares the typed view holder for the item_teacher_info layout. It has five non-null view
 * fields, one bindable TeacherInfoVo variable, and static factories that either inflate the layout
 * or attach to a view that already exists. Every factory passes the layout id to ViewDataBinding's
 * bind or inflateInternal and casts the result to this type. setData is abstract, so the subclass
 * decides how a new value marks the binding dirty and schedules a rebind.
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
import com.draremex.saas.sdk.studyclass.view.TeacherInfoVo;

public abstract class ItemTeacherInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the item being shown. This class only reads it, and writes go through setData so that a
   * view refresh is also scheduled.
   */
  @Bindable
  public TeacherInfoVo mData;

  public ItemTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageFilterView ivAvatar, TextView tvExpandCollapse, TextView tvGoodAt,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivAvatar = ivAvatar;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvGoodAt = tvGoodAt;
    this.tvInfo = tvInfo;
  }

  /**
   * Attaches to a view already inflated from item_teacher_info, using the default binding
   * component.
   */
  public static ItemTeacherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherInfoBinding)bind(component, view, R.layout.item_teacher_info);
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the one-argument form instead
   * passes a null root and false.
   */
  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_info, null, false, component);
  }

  /**
   * Implementations store the value and request a rebind, so the views change only when bindings
   * next execute.
   */
  public abstract void setData(@Nullable TeacherInfoVo data);

  @Nullable
  public TeacherInfoVo getData() {
    return mData;
  }
}

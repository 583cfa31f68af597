/*
 * Exposes the views of the item_lecture_layout layout and the one lecture value bound to it. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_lecture_layout, and the result is cast to this type. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). Callers hand over a lecture through
 * setLectureVo, which the concrete subclass implements so that the name text refreshes on the next
 * binding pass.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.bean.CourseLectureBean;

public abstract class ItemLectureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLectureName;

  /**
   * Holds the last lecture passed to setLectureVo, and getLectureVo reads it back. It stays null
   * until a lecture is set.
   */
  @Bindable
  public CourseLectureBean mLectureVo;

  public ItemLectureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLectureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLectureName = tvLectureName;
  }

  /**
   * Implementations store the lecture and schedule a rebind. A null lecture is accepted and leaves
   * the name text empty.
   */
  public abstract void setLectureVo(@Nullable CourseLectureBean lectureVo);

  @Nullable
  public CourseLectureBean getLectureVo() {
    return mLectureVo;
  }

  @NonNull
  public static ItemLectureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return (ItemLectureLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lecture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return (ItemLectureLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lecture_layout, null, false, component);
  }

  public static ItemLectureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_lecture_layout instead of inflating a new one.
    return (ItemLectureLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_lecture_layout);
  }
}

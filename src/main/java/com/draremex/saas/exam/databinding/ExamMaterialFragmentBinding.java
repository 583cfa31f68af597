/*
 * Declares the public view fields of the material fragment layout and the static factories that
 * create its binding. The layout has a FrameLayout root, a loading view and a state text view. The
 * overloads that take no component pass DataBindingUtil's default component. Every inflate path
 * ends in inflateInternal with R.layout.exam_material_fragment, and the bind overloads attach to a
 * view of that layout that is already inflated. A concrete subclass fills the fields through the
 * constructor.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.widget.LoadingView;
import com.draremex.saas.exam.R;

public abstract class ExamMaterialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMaterialFragment;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ExamMaterialFragmentBindingImpl passes 0.
   */
  public ExamMaterialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMaterialFragment, LoadingView loadingView, AppCompatTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMaterialFragment = flMaterialFragment;
    this.loadingView = loadingView;
    this.tvState = tvState;
  }

  @NonNull
  public static ExamMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exam_material_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExamMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exam_material_fragment, null, false, component);
  }

  public static ExamMaterialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamMaterialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an exam_material_fragment layout, because the
    // library picks the binding class from that layout id.
    return (ExamMaterialFragmentBinding)ViewDataBinding.bind(component, view, R.layout.exam_material_fragment);
  }
}

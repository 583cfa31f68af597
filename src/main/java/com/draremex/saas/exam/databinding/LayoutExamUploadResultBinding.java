/*
 * Holds typed references to the two RecyclerViews and two TextViews of the
 * layout_exam_upload_result layout, and offers static entry points that either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * hands the layout id to ViewDataBinding, and the library builds the concrete subclass, whose
 * constructor stores the views in these final fields.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class LayoutExamUploadResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFileUp;

  @NonNull
  public final RecyclerView rvFileUpOther;

  @NonNull
  public final TextView tvFileUpPingYu;

  @NonNull
  public final TextView tvFileUpPingYuTitle;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is the number
   * of observable fields the binding watches, and the subclass passes zero.
   */
  public LayoutExamUploadResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFileUp, RecyclerView rvFileUpOther, TextView tvFileUpPingYu,
      TextView tvFileUpPingYuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileUp = rvFileUp;
    this.rvFileUpOther = rvFileUpOther;
    this.tvFileUpPingYu = tvFileUpPingYu;
    this.tvFileUpPingYuTitle = tvFileUpPingYuTitle;
  }

  /**
   * Works on a view inflated from layout_exam_upload_result, because the layout id decides which
   * binding class the library builds, and the cast assumes it is this one.
   */
  public static LayoutExamUploadResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static LayoutExamUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamUploadResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamUploadResultBinding)ViewDataBinding.bind(component, view, R.layout.layout_exam_upload_result);
  }

  @Deprecated
  @NonNull
  public static LayoutExamUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExamUploadResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_upload_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return (LayoutExamUploadResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_upload_result, null, false, component);
  }
}

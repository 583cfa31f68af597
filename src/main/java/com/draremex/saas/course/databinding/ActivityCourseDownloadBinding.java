/*
 * Holds typed, final references to the nineteen id-bearing views of the activity_course_download
 * layout. The views are of mixed types, including a QMUIButton from the core module, a
 * RecyclerView and two ConstraintLayouts. Instances come only from the static bind and inflate
 * methods, which hand R.layout.activity_course_download to ViewDataBinding and cast what it
 * builds. Each overload lacking a component substitutes DataBindingUtil.getDefaultComponent() and
 * calls its deprecated counterpart.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;
import com.draremex.saas.course.R;

public abstract class ActivityCourseDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The view registered under this id in the layout must really be a QMUIButton, or the cast in
   * the subclass fails at bind time.
   */
  @NonNull
  public final QMUIButton btnStateStdNetErr;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatImageView ivSelectedAll;

  @NonNull
  public final AppCompatImageView ivStateStdNetErr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llError;

  @NonNull
  public final LinearLayout llNoAllCourse;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvDownList;

  @NonNull
  public final LinearLayout selectedInfo;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final AppCompatTextView tvDownLoad;

  @NonNull
  public final TextView tvIsSelectedAll;

  @NonNull
  public final TextView tvMulDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStateStdNetErr;

  /**
   * Arguments are positional and follow the alphabetical field order. Seven of them are plain
   * TextView and four are LinearLayout, so swapping two of the same type compiles yet binds the
   * wrong views.
   */
  public ActivityCourseDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, QMUIButton btnStateStdNetErr, LinearLayout emptyView,
      AppCompatImageView ivSelectedAll, AppCompatImageView ivStateStdNetErr,
      LinearLayout llContent, ConstraintLayout llError, LinearLayout llNoAllCourse,
      ConstraintLayout llTitle, RecyclerView rvDownList, LinearLayout selectedInfo,
      TextView titleName, TextView tvChooseSize, AppCompatTextView tvDownLoad,
      TextView tvIsSelectedAll, TextView tvMulDownload, TextView tvName, TextView tvSize,
      TextView tvStateStdNetErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnStateStdNetErr = btnStateStdNetErr;
    this.emptyView = emptyView;
    this.ivSelectedAll = ivSelectedAll;
    this.ivStateStdNetErr = ivStateStdNetErr;
    this.llContent = llContent;
    this.llError = llError;
    this.llNoAllCourse = llNoAllCourse;
    this.llTitle = llTitle;
    this.rvDownList = rvDownList;
    this.selectedInfo = selectedInfo;
    this.titleName = titleName;
    this.tvChooseSize = tvChooseSize;
    this.tvDownLoad = tvDownLoad;
    this.tvIsSelectedAll = tvIsSelectedAll;
    this.tvMulDownload = tvMulDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStateStdNetErr = tvStateStdNetErr;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the component
   * explicitly.
   */
  public static ActivityCourseDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.activity_course_download, and the
    // cast expects the view to be the root of that layout.
    return (ActivityCourseDownloadBinding)ViewDataBinding.bind(component, view, R.layout.activity_course_download);
  }

  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal, using the supplied component.
    return (ActivityCourseDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return (ActivityCourseDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_download, null, false, component);
  }
}

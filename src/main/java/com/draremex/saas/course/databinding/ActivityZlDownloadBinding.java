/*
 * Exposes sixteen views of the activity_zl_download layout as typed public final fields, among
 * them a RecyclerView, a QMUIButton and several ConstraintLayout and LinearLayout containers.
 * Static factories either inflate the layout or wrap a view already inflated from it. The short
 * overloads read DataBindingUtil's default component and forward to deprecated overloads that take
 * the component explicitly and pass R.layout.activity_zl_download to ViewDataBinding. The concrete
 * subclass finds each view and feeds it to the constructor, so callers use these fields in place
 * of findViewById.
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

public abstract class ActivityZlDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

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
  public final ConstraintLayout llTitle;

  /**
   * Only a reference is held here; nothing in this class sets an adapter or layout manager on
   * rvDownList, so the screen code has to attach them.
   */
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
  public final TextView tvStateStdNetErr;

  /**
   * Parameters follow alphabetical order of the field names, not their order in the layout. They
   * are positional, so each argument must line up with the cast the subclass applies to the
   * matching slot of its bindings array.
   */
  public ActivityZlDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, QMUIButton btnStateStdNetErr, LinearLayout emptyView,
      AppCompatImageView ivSelectedAll, AppCompatImageView ivStateStdNetErr, LinearLayout llContent,
      ConstraintLayout llError, ConstraintLayout llTitle, RecyclerView rvDownList,
      LinearLayout selectedInfo, TextView titleName, TextView tvChooseSize,
      AppCompatTextView tvDownLoad, TextView tvIsSelectedAll, TextView tvMulDownload,
      TextView tvStateStdNetErr) {
    // The subclass passes 0 for _localFieldCount, so no observable objects are tracked by this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnStateStdNetErr = btnStateStdNetErr;
    this.emptyView = emptyView;
    this.ivSelectedAll = ivSelectedAll;
    this.ivStateStdNetErr = ivStateStdNetErr;
    this.llContent = llContent;
    this.llError = llError;
    this.llTitle = llTitle;
    this.rvDownList = rvDownList;
    this.selectedInfo = selectedInfo;
    this.titleName = titleName;
    this.tvChooseSize = tvChooseSize;
    this.tvDownLoad = tvDownLoad;
    this.tvIsSelectedAll = tvIsSelectedAll;
    this.tvMulDownload = tvMulDownload;
    this.tvStateStdNetErr = tvStateStdNetErr;
  }

  public static ActivityZlDownloadBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZlDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for
    // R.layout.activity_zl_download, and the cast narrows the result to this type.
    return (ActivityZlDownloadBinding)ViewDataBinding.bind(component, view, R.layout.activity_zl_download);
  }

  @Deprecated
  @NonNull
  public static ActivityZlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityZlDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zl_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZlDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller must attach or
    // pass to setContentView.
    return (ActivityZlDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zl_download, null, false, component);
  }
}

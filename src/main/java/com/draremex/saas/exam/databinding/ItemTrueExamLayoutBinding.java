/*
 * Declares the data-binding holder for an exam list item whose root is a QMUIConstraintLayout
 * panel. It exposes an ImageView and six TextViews: tvExamName, tvExamCategory, tvTime,
 * tvDoneCount, tvLastScore and underLine. Callers obtain an instance through inflate or bind,
 * which ask ViewDataBinding for the concrete subclass tied to R.layout.item_true_exam_layout. The
 * fields are final and set once by the subclass constructor. The class has no variables or setters
 * of its own, so views are reached only through these fields.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public abstract class ItemTrueExamLayoutBinding extends ViewDataBinding {
  /**
   * This panel is the layout's root view; the subclass passes array slot 0 into this field.
   */
  @NonNull
  public final QMUIConstraintLayout contentPanel;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvExamCategory;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView underLine;

  /**
   * Arguments follow the field order, not the slot order used by the subclass, so passing two
   * TextViews in swapped positions compiles but misassigns them.
   */
  public ItemTrueExamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout contentPanel, ImageView ivLabel,
      TextView tvDoneCount, TextView tvExamCategory,
      TextView tvExamName, TextView tvLastScore,
      TextView tvTime, TextView underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.ivLabel = ivLabel;
    this.tvDoneCount = tvDoneCount;
    this.tvExamCategory = tvExamCategory;
    this.tvExamName = tvExamName;
    this.tvLastScore = tvLastScore;
    this.tvTime = tvTime;
    this.underLine = underLine;
  }

  @NonNull
  public static ItemTrueExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
    // Both paths therefore use the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrueExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from item_true_exam_layout, because the lookup is keyed by that
   * layout ID.
   */
  public static ItemTrueExamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrueExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the inflater itself attaches the view to root here when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_true_exam_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrueExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always yields a detached root, with no parent used for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_true_exam_layout, null, false, component);
  }

  @Deprecated
  public static ItemTrueExamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout ID to the concrete subclass.
    return (ItemTrueExamLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_true_exam_layout);
  }
}

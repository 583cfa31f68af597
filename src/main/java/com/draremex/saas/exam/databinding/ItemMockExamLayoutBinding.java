/*
 * Holds typed references to the views of the item_mock_exam_layout layout and offers static
 * factories that inflate or bind that layout through the data binding library. Each factory ends
 * in one of two calls: bind(...) reaches ViewDataBinding's bind with the layout id, and
 * inflate(...) reaches inflateInternal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so the concrete
 * subclass that the library picks for the layout supplies the binding behaviour.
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

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public abstract class ItemMockExamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout contentPanel;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvExamCategory;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView underLine;

  /**
   * Every view field is final and set only here. The subclass passes the views it has already
   * found in this order: root panel, done count, category, name, last score, underline.
   */
  public ItemMockExamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout contentPanel, TextView tvDoneCount, TextView tvExamCategory,
      TextView tvExamName, TextView tvLastScore, TextView underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.tvDoneCount = tvDoneCount;
    this.tvExamCategory = tvExamCategory;
    this.tvExamName = tvExamName;
    this.tvLastScore = tvLastScore;
    this.underLine = underLine;
  }

  public static ItemMockExamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockExamLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ItemMockExamLayoutBinding)bind(component, view, R.layout.item_mock_exam_layout);
  }

  @NonNull
  public static ItemMockExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMockExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMockExamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mock_exam_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMockExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the view comes back unattached and without layout
    // params from a parent.
    return (ItemMockExamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mock_exam_layout, null, false, component);
  }
}

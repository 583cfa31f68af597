/*
 * Typed data-binding API for the item_chapter_filter_layout row: a rounded cover image, chapter
 * name, correct rate, progress text and a progress bar inside a QMUIConstraintLayout root. Both
 * inflate paths delegate to ViewDataBinding.inflateInternal with the layout id, and both bind
 * paths to ViewDataBinding.bind. Where the caller supplies no component,
 * DataBindingUtil.getDefaultComponent() is used. Each factory casts the library's result to this
 * abstract type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

/**
 * Subclasses must supply every view to the constructor; the fields are final and cannot be set
 * later.
 */
public abstract class ItemChapterFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout contentPanel;

  @NonNull
  public final ShapeableImageView ivChapterCover;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvProgress;

  /**
   * contentPanel is the layout root, not a child, so it is the same object as the binding's root
   * view.
   */
  public ItemChapterFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout contentPanel, ShapeableImageView ivChapterCover, ProgressBar pbProgress,
      TextView tvChapterName, TextView tvCorrectRate, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.ivChapterCover = ivChapterCover;
    this.pbProgress = pbProgress;
    this.tvChapterName = tvChapterName;
    this.tvCorrectRate = tvCorrectRate;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemChapterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false makes the returned view the layout root itself.
    return (ItemChapterFilterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_filter_layout, null, false, component);
  }

  @NonNull
  public static ItemChapterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the RecyclerView or other container as root gives the row correct layout params;
    // keep attachToRoot false when the container adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id only needs changing in one place per
    // inflate path.
    return (ItemChapterFilterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_filter_layout, root, attachToRoot, component);
  }

  /**
   * For a row view inflated elsewhere, as long as it comes from this same layout.
   */
  public static ItemChapterFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of a different type.
    return (ItemChapterFilterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_chapter_filter_layout);
  }
}

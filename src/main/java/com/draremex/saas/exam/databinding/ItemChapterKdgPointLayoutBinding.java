/*
 * Typed data-binding API for the item_chapter_kdg_point_layout row: a point title, done count,
 * correct rate, progress bar, an image, an exam button and three text views named as vertical
 * lines. Four inflate overloads and two bind overloads reduce to ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with this layout's id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The library's result is cast to this abstract type, and
 * the cast fails if it resolves another binding type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * The root view is not exposed as a field; callers reach it through getRoot().
 */
public abstract class ItemChapterKdgPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoExam;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar pbDoneProgress;

  @NonNull
  public final TextView tvChapterPointTitle;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView verticalLine;

  @NonNull
  public final TextView verticalLineBottom;

  @NonNull
  public final TextView verticalLineTop;

  /**
   * Parameters come in field order, which differs from the slot order a subclass gets from
   * mapBindings, so each view must be matched by name.
   */
  public ItemChapterKdgPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDoExam, AppCompatImageView ivImage,
      ProgressBar pbDoneProgress, TextView tvChapterPointTitle, TextView tvCorrectRate,
      TextView tvDoneCount, TextView verticalLine, TextView verticalLineBottom,
      TextView verticalLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoExam = ivDoExam;
    this.ivImage = ivImage;
    this.pbDoneProgress = pbDoneProgress;
    this.tvChapterPointTitle = tvChapterPointTitle;
    this.tvCorrectRate = tvCorrectRate;
    this.tvDoneCount = tvDoneCount;
    this.verticalLine = verticalLine;
    this.verticalLineBottom = verticalLineBottom;
    this.verticalLineTop = verticalLineTop;
  }

  @NonNull
  public static ItemChapterKdgPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root's layout params from XML are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterKdgPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to item_chapter_kdg_point_layout; a different layout id would produce a different
    // binding type and fail the cast.
    return (ItemChapterKdgPointLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_kdg_point_layout, null, false, component);
  }

  @NonNull
  public static ItemChapterKdgPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the inflater build layout params for it; attachToRoot true also adds the
    // view as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterKdgPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged; a null component goes to the library as is.
    return (ItemChapterKdgPointLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_kdg_point_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row view, for example one recycled from a list.
   */
  public static ItemChapterKdgPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterKdgPointLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or creates the binding for the view, so calling bind again on the same
    // view goes through the same lookup.
    return (ItemChapterKdgPointLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_chapter_kdg_point_layout);
  }
}

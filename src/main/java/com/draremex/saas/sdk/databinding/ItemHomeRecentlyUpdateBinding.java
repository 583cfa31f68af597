/*
 * Gives typed access to the item_home_recently_update layout: a cover image and four text views
 * for the title, duration, category and watch progress. Instances come from inflate or bind. The
 * short overloads add the default component and forward to the component-taking overloads, which
 * give this layout's id to ViewDataBinding to create the concrete subclass. The layout's root is
 * not among the public fields.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

@SuppressWarnings("unused")
public abstract class ItemHomeRecentlyUpdateBinding extends ViewDataBinding {
  /**
   * ImageFilterView cover, found by R.id.ifv_cover; the image is loaded by the caller.
   */
  @NonNull
  public final ImageFilterView ifvCover;

  /**
   * Category label, found by R.id.tv_category.
   */
  @NonNull
  public final TextView tvCategory;

  /**
   * Duration text, found by R.id.tv_duration.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * Title text, found by R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Progress text, found by R.id.tvWatchProgress, whose id is written in camel case unlike the
   * others.
   */
  @NonNull
  public final TextView tvWatchProgress;

  /**
   * The four TextViews share a type, so a subclass that swaps their order still compiles and would
   * fill the wrong fields.
   */
  public ItemHomeRecentlyUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ifvCover, TextView tvCategory, TextView tvDuration,
      TextView tvTitle, TextView tvWatchProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvCover = ifvCover;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvWatchProgress = tvWatchProgress;
  }

  @NonNull
  public static ItemHomeRecentlyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecentlyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_home_recently_update.
   */
  public static ItemHomeRecentlyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecentlyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed through as is.
    return ViewDataBinding.<ItemHomeRecentlyUpdateBinding>inflateInternal(inflater, R.layout.item_home_recently_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecentlyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root element are not applied.
    return ViewDataBinding.<ItemHomeRecentlyUpdateBinding>inflateInternal(inflater, R.layout.item_home_recently_update, null, false, component);
  }

  @Deprecated
  public static ItemHomeRecentlyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching.
    return (ItemHomeRecentlyUpdateBinding)bind(component, view, R.layout.item_home_recently_update);
  }
}

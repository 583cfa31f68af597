/*
 * Gives typed access to the item_home_recommend_cat layout: a QMUIConstraintLayout panel, a cover
 * image and a name text. The short inflate and bind overloads supply the default component and
 * forward to the component-taking overloads. Those pass this layout's id to ViewDataBinding, which
 * creates the concrete subclass.
 */
package com.draremex.saas.sdk.databinding;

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
import com.draremex.saas.sdk.R;

@SuppressWarnings("unused")
public abstract class ItemHomeRecommendCatBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so the panel is the layout's root view.
   */
  @NonNull
  public final QMUIConstraintLayout contentPanel;

  /**
   * Cover image found by R.id.iv_cover; the image is set by the caller.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Name text found by R.id.tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Parameters are positional: panel, image, then text, in the order the subclass supplies them
   * from slots 0, 1 and 2.
   */
  public ItemHomeRecommendCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout contentPanel, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeRecommendCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecommendCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_home_recommend_cat.
   */
  public static ItemHomeRecommendCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, and null is accepted.
    return ViewDataBinding.<ItemHomeRecommendCatBinding>inflateInternal(inflater, R.layout.item_home_recommend_cat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemHomeRecommendCatBinding>inflateInternal(inflater, R.layout.item_home_recommend_cat, null, false, component);
  }

  @Deprecated
  public static ItemHomeRecommendCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (ItemHomeRecommendCatBinding)bind(component, view, R.layout.item_home_recommend_cat);
  }
}

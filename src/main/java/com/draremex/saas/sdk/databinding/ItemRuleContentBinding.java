package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

import java.util.Objects;

/**
 * A view binding class for the layout file {@code item_rule_content.xml}.
 */
public final class ItemRuleContentBinding implements ViewBinding {
  /**
   * The view that this binding class corresponds to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private ItemRuleContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Creates a new instance of this view binding for the {@code layoutInflater}.
   * @param layoutInflater layout inflater for the layout file.
   * @return the binding class for the inflated view.
   */
  @NonNull
  public static ItemRuleContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The root is null, so the layout's root is inflated without layout params from a parent.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Creates a new instance of this view binding for the {@code layoutInflater}.
   * @param layoutInflater layout inflater for the layout file.
   * @param parent the parent view that the inflated view will be added to.
   * @param attachToParent whether the inflated view will be added to the parent view.
   * @return the binding class for the inflated view.
   */
  @NonNull
  public static ItemRuleContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so root is always the
    // layout's own root rather than the parent. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = layoutInflater.inflate(R.layout.item_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a new instance of this view binding for the view hierarchy of {@code rootView}.
   * @param rootView root of the view hierarchy for which to create this binding class.
   * @return  the binding class for the view hierarchy of {@code rootView}.
   */
  @NonNull
  public static ItemRuleContentBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView". A non-null root that is
    // not a LinearLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemRuleContentBinding((LinearLayout) rootView);
  }

  /**
   * Returns the view for this binding.
   * @return the view for this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

}

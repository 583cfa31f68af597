/*
 * Wraps the root LinearLayout of the not-current-page function layout. There are no child views to
 * look up, so the binding is only a typed handle on the root. Both inflate overloads reach it
 * through bind, which rejects null and casts.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ViewFuncNotCurrentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFuncNotCurrentPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncNotCurrentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncNotCurrentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.view_func_not_current_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncNotCurrentPageBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument, and a cast of null would pass, so this check keeps
    // a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFuncNotCurrentPageBinding((LinearLayout) rootView);
  }
}

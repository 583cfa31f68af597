/*
 * Wraps the root LinearLayout of the current-page function layout. The binding exposes no child
 * views, so it is only a typed handle on that root. Both inflate overloads end in bind, which
 * checks for null and casts.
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

public final class ViewFuncCurrentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFuncCurrentPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncCurrentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncCurrentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_func_current_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncCurrentPageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and casting null succeeds silently, so without
    // this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFuncCurrentPageBinding((LinearLayout) rootView);
  }
}

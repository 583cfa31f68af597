/*
 * Binds the exam-center share layout, whose root is a LinearLayout holding a nested share-code
 * block and a second LinearLayout with the id rootView. bind resolves llCode, delegates its inner
 * lookups to IncludeShareCodeBinding.bind, then resolves rootView; any missing id ends in a
 * NullPointerException naming it.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

/**
 * {@link ViewBinding} class for layout {@code view_share_exam_center.xml}.
 */
public final class ViewShareExamCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncludeShareCodeBinding llCode;

  /**
   * Found by the id rootView, unlike the private rootLayout, which is the inflated root returned
   * by getRoot; findViewById also matches the root itself, so both can refer to one view when the
   * root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewShareExamCenterBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncludeShareCodeBinding llCode, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.llCode = llCode;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewShareExamCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_exam_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareExamCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.llCode;
      View llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a view missing inside the included layout fails
      // there before rootView is checked.
      IncludeShareCodeBinding binding_llCode = IncludeShareCodeBinding.bind(llCode);

      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ViewShareExamCenterBinding((LinearLayout) rootView, binding_llCode, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

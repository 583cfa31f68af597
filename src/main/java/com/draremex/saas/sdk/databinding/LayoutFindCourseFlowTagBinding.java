/*
 * Wraps the layout_find_course_flow_tag layout, whose root is itself a TextView, in a binding that
 * only exposes that root. Inflation always goes through bind, which checks for null and casts the
 * view.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

import java.util.Objects;

public final class LayoutFindCourseFlowTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFindCourseFlowTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindCourseFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindCourseFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout parameters.
    // Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.layout_find_course_flow_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindCourseFlowTagBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a TextView.
    return new LayoutFindCourseFlowTagBinding((TextView) rootView);
  }
}

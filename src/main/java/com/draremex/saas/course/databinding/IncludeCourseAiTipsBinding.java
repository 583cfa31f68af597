/*
 * Holds the views of R.layout.include_course_ai_tips: a RelativeLayout root and one required
 * AppCompatImageButton, llAiTips. Both inflate overloads inflate without attaching and add the
 * root to the parent by hand when asked. They then pass the root to bind, which finds the button
 * by id or throws a NullPointerException naming the missing id.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeCourseAiTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton llAiTips;

  private IncludeCourseAiTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton llAiTips) {
    this.rootView = rootView;
    this.llAiTips = llAiTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseAiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseAiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_course_ai_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseAiTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAiTips;
      AppCompatImageButton llAiTips = (AppCompatImageButton) rootView.findViewById(id);
      if (llAiTips == null) {
        // Leaving the labeled block skips the return, so control falls through to the throw with
        // id still set to R.id.llAiTips.
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new IncludeCourseAiTipsBinding((RelativeLayout) rootView, llAiTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds three views of the activity_exam_test_page layout, found by ID through a plain ViewBinding
 * with no binding state. inflate always inflates detached and attaches by hand. bind then looks up
 * the three required children and wraps the third in its own ExamIncludeMaterialPullHandleBinding.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ActivityExamTestPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ExamIncludeMaterialPullHandleBinding v2;

  private ActivityExamTestPageBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView v1, @NonNull ExamIncludeMaterialPullHandleBinding v2) {
    this.rootView = rootView;
    this.pb = pb;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout root rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_exam_test_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTestPageBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block with id still holding the ID that failed,
    // so the exception below names that view.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding, which checks that layout's children
      // in turn.
      ExamIncludeMaterialPullHandleBinding materialPullHandle = ExamIncludeMaterialPullHandleBinding.bind(v2);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityExamTestPageBinding((ConstraintLayout) rootView, pb, infoText,
          materialPullHandle);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated view_questionnaire layout whose root is itself a RecyclerView, which getRoot
 * returns. inflate always inflates unattached and adds the view to parent only when asked, and
 * both inflate paths end in bind.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ViewQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewQuestionnaireBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.view_questionnaire, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionnaireBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    return new ViewQuestionnaireBinding((RecyclerView) rootView);
  }

}

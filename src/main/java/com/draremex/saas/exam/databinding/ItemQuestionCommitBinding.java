/*
 * View binding for item_question_commit, holding the root LinearLayout and its commit button.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, then
 * hands it to bind. bind looks up the button and throws if it is absent.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommitAnswer;

  private ItemQuestionCommitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommitAnswer) {
    this.rootView = rootView;
    this.btnCommitAnswer = btnCommitAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but returns the new view, not
    // the parent. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_question_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCommitBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Assigning id before each lookup means a break leaves the right id for the message below.
    missingId: {
      id = R.id.btnCommitAnswer;
      AppCompatButton btnCommitAnswer = rootView.findViewById(id);
      if (btnCommitAnswer == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemQuestionCommitBinding((LinearLayout) rootView, btnCommitAnswer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

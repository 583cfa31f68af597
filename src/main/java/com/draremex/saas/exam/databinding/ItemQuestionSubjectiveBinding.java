/*
 * View binding for item_question_subjective: a ConstraintLayout root with an edit text and two
 * text views. inflate uses the given parent for layout params but never attaches during inflation.
 * It attaches afterwards if asked, then relies on bind. bind checks etQuestionContent,
 * tvQuestionNum and tvQuestionTitle in order. The first null lookup breaks out of the labelled
 * block, and the id left behind goes into the exception message.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionSubjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemQuestionSubjectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etQuestionContent, @NonNull TextView tvQuestionNum,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.etQuestionContent = etQuestionContent;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the view gets default layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_subjective, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSubjectiveBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Every lookup shares the single error path below through break.
    missingId: {
      id = R.id.etQuestionContent;
      EditText etQuestionContent = rootView.findViewById(id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionNum;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a ConstraintLayout.
      return new ItemQuestionSubjectiveBinding((ConstraintLayout) rootView, etQuestionContent,
          tvQuestionNum, tvQuestionTitle);
    }
    // The resource name turns the numeric id into a readable message. For example, a missing
    // tvQuestionNum is reported by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_question_star: a ConstraintLayout root holding a RatingBar from the
 * com.hedgehog.ratingbar library and two text views. inflate inflates unattached, optionally
 * attaches to the parent, then calls bind. bind finds starQuestion, tvQuestionTitle and
 * tvStarLevel in that order and throws NullPointerException naming the first one missing.
 * Instances come only from bind, so every field is non-null for callers.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;
import com.hedgehog.ratingbar.RatingBar;

public final class ItemQuestionStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar starQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvStarLevel;

  private ItemQuestionStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar starQuestion, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvStarLevel) {
    this.rootView = rootView;
    this.starQuestion = starQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvStarLevel = tvStarLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. attachToParent adds it afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionStarBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.starQuestion;
      // The result is cast to that library's RatingBar. A view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view path.
      RatingBar starQuestion = rootView.findViewById(id);
      if (starQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvStarLevel;
      TextView tvStarLevel = rootView.findViewById(id);
      if (tvStarLevel == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root must be a ConstraintLayout.
      return new ItemQuestionStarBinding((ConstraintLayout) rootView, starQuestion, tvQuestionTitle,
          tvStarLevel);
    }
    // id is left at the first failed lookup. For example, if tvStarLevel alone is absent, the
    // message names tvStarLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

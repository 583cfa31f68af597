/*
 * View binding for item_question_single: a ConstraintLayout root with five child views, namely an
 * answer edit text, a type icon, a content container, its text and a divider. inflate always
 * inflates unattached, adds the view to the parent if requested, then calls bind. bind's lookups
 * run in order: etUserAnswer, ivQuestionType, llQuestionContent, tvQuestionContent, viewLine. The
 * first lookup that returns null stops the chain and the exception names that id. For example, a
 * layout lacking only viewLine passes four lookups and fails on the fifth.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etUserAnswer;

  @NonNull
  public final AppCompatImageView ivQuestionType;

  @NonNull
  public final LinearLayout llQuestionContent;

  @NonNull
  public final AppCompatTextView tvQuestionContent;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemQuestionSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etUserAnswer, @NonNull AppCompatImageView ivQuestionType,
      @NonNull LinearLayout llQuestionContent, @NonNull AppCompatTextView tvQuestionContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etUserAnswer = etUserAnswer;
    this.ivQuestionType = ivQuestionType;
    this.llQuestionContent = llQuestionContent;
    this.tvQuestionContent = tvQuestionContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. attachToParent adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSingleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, so a break exits with the missing view's id.
    missingId: {
      id = R.id.etUserAnswer;
      AppCompatEditText etUserAnswer = rootView.findViewById(id);
      if (etUserAnswer == null) {
        break missingId;
      }

      id = R.id.ivQuestionType;
      // findViewById's result is checked against the declared type. A view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivQuestionType = rootView.findViewById(id);
      if (ivQuestionType == null) {
        break missingId;
      }

      id = R.id.llQuestionContent;
      LinearLayout llQuestionContent = rootView.findViewById(id);
      if (llQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      AppCompatTextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so any view class under that id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemQuestionSingleBinding((ConstraintLayout) rootView, etUserAnswer, ivQuestionType,
          llQuestionContent, tvQuestionContent, viewLine);
    }
    // Reached only by a break from one of the five lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

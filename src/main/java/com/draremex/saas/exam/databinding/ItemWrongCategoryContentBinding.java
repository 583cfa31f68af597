/*
 * Binds the wrong-question category item layout, exposing its ConstraintLayout root twice (as
 * rootView and itemRoot), two AppCompatImageViews and four TextViews. inflate creates the tree and
 * passes it to bind. bind casts the root before any lookup, then fetches the six child views by ID
 * in a fixed order and builds the holder only when all are found. getRoot and itemRoot therefore
 * return the same object, so changes made through either affect the same view. The first missing
 * child ends the lookup with a NullPointerException carrying its resource name.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemWrongCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivDoExam;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * verticalLineBottom and verticalLineTop are typed as TextView, so they expose TextView methods
   * even though their names describe lines.
   */
  @NonNull
  public final TextView verticalLineBottom;

  @NonNull
  public final TextView verticalLineTop;

  private ItemWrongCategoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivDoExam,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvTitle, @NonNull TextView verticalLineBottom,
      @NonNull TextView verticalLineTop) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivDoExam = ivDoExam;
    this.ivImg = ivImg;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTitle = tvTitle;
    this.verticalLineBottom = verticalLineBottom;
    this.verticalLineTop = verticalLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding it is a separate step.
    View root = inflater.inflate(R.layout.item_wrong_category_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongCategoryContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as itemRoot, with no lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivDoExam;
      AppCompatImageView ivDoExam = rootView.findViewById(id);
      if (ivDoExam == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLineBottom;
      TextView verticalLineBottom = rootView.findViewById(id);
      if (verticalLineBottom == null) {
        break missingId;
      }

      id = R.id.verticalLineTop;
      TextView verticalLineTop = rootView.findViewById(id);
      if (verticalLineTop == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position; swapping two views of the same type,
      // such as the two image views or any of the four TextViews, compiles but misassigns them.
      return new ItemWrongCategoryContentBinding((ConstraintLayout) rootView, itemRoot, ivDoExam,
          ivImg, tvQuestionContent, tvTitle, verticalLineBottom, verticalLineTop);
    }
    // If, say, the two image views were found but tvQuestionContent was not, id holds
    // R.id.tvQuestionContent and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

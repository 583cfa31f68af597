/*
 * Binds the outer questionnaire item layout, whose LinearLayout root holds a title TextView and a
 * RecyclerView. inflate creates the tree, optionally adds it to a parent and passes it to bind.
 * bind fetches the RecyclerView first and then the title, and builds the holder only when both
 * exist. The holder keeps no state beyond these final view references, so it stays tied to the one
 * tree it was built from.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionnaireOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionDetail;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemQuestionnaireOuterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionDetail, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.rvQuestionDetail = rvQuestionDetail;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_questionnaire_outer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireOuterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvQuestionDetail;
      RecyclerView rvQuestionDetail = rootView.findViewById(id);
      if (rvQuestionDetail == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails with
      // ClassCastException.
      return new ItemQuestionnaireOuterBinding((LinearLayout) rootView, rvQuestionDetail,
          tvQuestionTitle);
    }
    // The ID left in id is the one whose lookup failed, e.g. R.id.tvQuestionTitle if only the
    // RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

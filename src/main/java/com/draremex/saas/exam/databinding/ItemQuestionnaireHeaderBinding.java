/*
 * Gives typed access to the three TextViews of the questionnaire header layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * view by ID and builds the holder through the private constructor, after which callers read the
 * public fields or getRoot. If a lookup fails, bind throws a NullPointerException naming the
 * missing resource, so a layout edit that drops or renames one of these IDs breaks every caller at
 * bind time.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionnaireHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionRemark;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTipsAnonymous;

  private ItemQuestionnaireHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionRemark, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvTipsAnonymous) {
    this.rootView = rootView;
    this.tvQuestionRemark = tvQuestionRemark;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTipsAnonymous = tvTipsAnonymous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's XML layout parameters against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the root is added explicitly below; the parent is
    // still supplied so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_questionnaire_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvQuestionRemark;
      TextView tvQuestionRemark = rootView.findViewById(id);
      if (tvQuestionRemark == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsAnonymous;
      TextView tvTipsAnonymous = rootView.findViewById(id);
      if (tvTipsAnonymous == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemQuestionnaireHeaderBinding((LinearLayout) rootView, tvQuestionRemark,
          tvQuestionTitle, tvTipsAnonymous);
    }
    // getResourceName turns the numeric ID into its package:id/name form, for example one ending
    // in id/tvQuestionTitle, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

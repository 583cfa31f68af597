/*
 * Holds direct references to the views of the item_exam_avoid_cheat_desc layout: one image view
 * and two text views under a ConstraintLayout root. Callers either inflate the layout through an
 * inflate method, which always ends in bind, or pass an already inflated view to bind. bind looks
 * each view up by id once, so afterwards the fields give typed access without further lookups.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

/**
 * @des 考试 防作弊 说明 item
 */
public final class ItemExamAvoidCheatDescBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemExamAvoidCheatDesc;

  @NonNull
  public final TextView tvItemExamAvoidCheatDesc1;

  @NonNull
  public final TextView tvItemExamAvoidCheatDesc2;

  private ItemExamAvoidCheatDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemExamAvoidCheatDesc, @NonNull TextView tvItemExamAvoidCheatDesc1,
      @NonNull TextView tvItemExamAvoidCheatDesc2) {
    this.rootView = rootView;
    this.ivItemExamAvoidCheatDesc = ivItemExamAvoidCheatDesc;
    this.tvItemExamAvoidCheatDesc1 = tvItemExamAvoidCheatDesc1;
    this.tvItemExamAvoidCheatDesc2 = tvItemExamAvoidCheatDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemExamAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterward; when a parent is given, it
    // still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_exam_avoid_cheat_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAvoidCheatDescBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_item_exam_avoid_cheat_desc;
      ImageView ivItemExamAvoidCheatDesc = rootView.findViewById(id);
      if (ivItemExamAvoidCheatDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_avoid_cheat_desc1;
      TextView tvItemExamAvoidCheatDesc1 = rootView.findViewById(id);
      if (tvItemExamAvoidCheatDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_avoid_cheat_desc2;
      TextView tvItemExamAvoidCheatDesc2 = rootView.findViewById(id);
      if (tvItemExamAvoidCheatDesc2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemExamAvoidCheatDescBinding((ConstraintLayout) rootView, ivItemExamAvoidCheatDesc,
          tvItemExamAvoidCheatDesc1, tvItemExamAvoidCheatDesc2);
    }
    // For example, if only the first text view is absent, id is tv_item_exam_avoid_cheat_desc1
    // when the break happens, and the lookup of the second text view is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_question_other, holding the root LinearLayout, an edit text and an image
 * view. inflate creates the view unattached, adds it to the parent if asked, and passes it to
 * bind. bind looks up etQuestionContent, then ivQuestionType, and throws NullPointerException
 * naming the first one not found, so a layout missing either view never yields a binding.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemQuestionOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final ImageView ivQuestionType;

  private ItemQuestionOtherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQuestionContent, @NonNull ImageView ivQuestionType) {
    this.rootView = rootView;
    this.etQuestionContent = etQuestionContent;
    this.ivQuestionType = ivQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching. attachToParent adds the view afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_question_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOtherBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path.
    missingId: {
      id = R.id.etQuestionContent;
      EditText etQuestionContent = rootView.findViewById(id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.ivQuestionType;
      ImageView ivQuestionType = rootView.findViewById(id);
      if (ivQuestionType == null) {
        break missingId;
      }

      // Only reached when both lookups succeed, so both fields are non-null. The root cast needs a
      // LinearLayout.
      return new ItemQuestionOtherBinding((LinearLayout) rootView, etQuestionContent,
          ivQuestionType);
    }
    // Reached only through a break. id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

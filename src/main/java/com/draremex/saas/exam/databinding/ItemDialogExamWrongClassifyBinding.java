/*
 * Holds direct references to the views of item_dialog_exam_wrong_classify, a FrameLayout root
 * holding one classification TextView. Inflation hands the root to bind, which checks for that
 * text view and throws with the missing view's resource name if it is absent.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

/**
 * An API for accessing the widgets of a layout XML file. Given an inflated layout resource, the binding knows all the
 * views that have an ID and creates direct references to them.
 */
public final class ItemDialogExamWrongClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as titleRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the root cast in bind, so it needs no lookup of its own.
   */
  @NonNull
  public final FrameLayout titleRoot;

  @NonNull
  public final TextView tvExamClassify;

  private ItemDialogExamWrongClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout titleRoot, @NonNull TextView tvExamClassify) {
    this.rootView = rootView;
    this.titleRoot = titleRoot;
    this.tvExamClassify = tvExamClassify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogExamWrongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_dialog_exam_wrong_classify, parent, false);
    // The parent is added to by hand, so the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogExamWrongClassifyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error after the block can report it.
    int id;
    missingId: {
      // A view whose root is not a FrameLayout fails here with ClassCastException.
      FrameLayout titleRoot = (FrameLayout) rootView;

      // The only child lookup; if it fails, control leaves the block and reaches the throw.
      id = R.id.tv_exam_classify;
      TextView tvExamClassify = rootView.findViewById(id);
      if (tvExamClassify == null) {
        break missingId;
      }

      return new ItemDialogExamWrongClassifyBinding((FrameLayout) rootView, titleRoot,
          tvExamClassify);
    }
    // Reports the missing view by its full resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the dialog_loading layout, a LinearLayout root with a ProgressImageView
 * child. Both inflate overloads end in bind, which finds the child by id and throws a
 * NullPointerException naming the id if the child is absent.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.foundation.widget.ProgressImageView;
import com.draremex.saas.core.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressImageView loading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressImageView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated view
    // itself, rather than the parent that inflate returns when attaching. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id set for the error message
    // below.
    missingId: {
      id = R.id.loading;
      ProgressImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

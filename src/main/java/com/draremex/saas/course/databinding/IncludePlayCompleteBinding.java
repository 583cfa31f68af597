/*
 * Wraps the play-complete layout, a FrameLayout root that holds an AppCompatButton. inflate builds
 * the tree from R.layout.include_play_complete and hands it to bind, which finds btPlayComplete by
 * id and throws, naming that id, when it is missing.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludePlayCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btPlayComplete;

  /**
   * Set to the root itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout flPlayComplete;

  private IncludePlayCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btPlayComplete, @NonNull FrameLayout flPlayComplete) {
    this.rootView = rootView;
    this.btPlayComplete = btPlayComplete;
    this.flPlayComplete = flPlayComplete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach step. It runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_play_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayCompleteBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btPlayComplete;
      AppCompatButton btPlayComplete = rootView.findViewById(id);
      if (btPlayComplete == null) {
        break missingId;
      }

      // The root cast comes after the button lookup, so a missing button is reported before a
      // wrongly typed root could fail the cast.
      FrameLayout flPlayComplete = (FrameLayout) rootView;

      return new IncludePlayCompleteBinding((FrameLayout) rootView, btPlayComplete, flPlayComplete);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

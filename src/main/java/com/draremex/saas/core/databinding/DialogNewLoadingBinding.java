/*
 * Holds the views of the dialog_new_loading layout, a FrameLayout root with a GifImageView child.
 * Inflation always ends in bind, which looks the child up by id and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogNewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  private DialogNewLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView gifImageView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the inflated layout, while parent still
    // supplies its layout params. The view is added by hand only when asked, and a null parent
    // then fails.
    View root = inflater.inflate(R.layout.dialog_new_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      // The cast expects the root of the layout to be a FrameLayout.
      return new DialogNewLoadingBinding((FrameLayout) rootView, gifImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

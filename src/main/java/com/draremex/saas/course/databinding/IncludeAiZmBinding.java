/*
 * Holds the views of R.layout.include_ai_zm: a FrameLayout root and one required
 * AppCompatTextView, tvAiZM. Both inflate overloads inflate without attaching and then add the
 * root to the parent by hand when asked. bind looks the text view up by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeAiZmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAiZM;

  private IncludeAiZmBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvAiZM) {
    this.rootView = rootView;
    this.tvAiZM = tvAiZM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAiZmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAiZmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_ai_zm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAiZmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.tvAiZM;
      AppCompatTextView tvAiZM = (AppCompatTextView) rootView.findViewById(id);
      if (tvAiZM == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws a
      // ClassCastException.
      return new IncludeAiZmBinding((FrameLayout) rootView, tvAiZM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

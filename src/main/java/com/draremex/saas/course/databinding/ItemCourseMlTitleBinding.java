/*
 * Wraps the item_course_ml_title layout, a LinearLayout root with one required text view, zName.
 * Both inflate overloads inflate without attaching and then pass the view to bind. bind is the
 * only place an instance is created.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemCourseMlTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zName;

  private ItemCourseMlTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView zName) {
    this.rootView = rootView;
    this.zName = zName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call so that bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_course_ml_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMlTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error. With a
    // single lookup, id can only be R.id.zName when the error is built.
    missingId: {
      id = R.id.zName;
      TextView zName = (TextView) rootView.findViewById(id);
      if (zName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new ItemCourseMlTitleBinding((LinearLayout) rootView, zName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a single AppCompatTextView with no child views to look up; inflate
 * creates that view and bind checks and casts it.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

import java.util.Objects;

public final class ItemLiveLineLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLiveLineLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than the
    // parent, while passing parent still lets layout params come from it. Attaching is done by
    // hand below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_live_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLineLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ItemLiveLineLayoutBinding((AppCompatTextView) rootView);
  }
}

/*
 * Wraps the time picker line layout, whose root is a plain View with no children looked up, so the
 * binding only stores that root and returns it.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class TimepickerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TimepickerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The return type is View because the root is never cast to a narrower class.
    return rootView;
  }

  @NonNull
  public static TimepickerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timepicker_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerLineBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, since any View type is accepted without a
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimepickerLineBinding(rootView);
  }
}

/*
 * Wraps the layout_tag_pdf_learn layout, whose root is a single TextView and which has no binding
 * variables; inflate creates the view and bind casts it.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class LayoutTagPdfLearnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTagPdfLearnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagPdfLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagPdfLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tag_pdf_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagPdfLearnBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, hence the explicit test. A root that is
    // not a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTagPdfLearnBinding((TextView) rootView);
  }
}

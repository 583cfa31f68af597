/*
 * Wraps the cast-info layout, a LinearLayout root holding three TextViews, so callers reach each
 * child through a typed final field instead of repeated lookups. Both inflate overloads build the
 * view tree from R.layout.include_dlan_cast_info and hand it to bind. bind resolves the children
 * by id and throws if any is absent, so a returned binding always has all four fields set.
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

public final class IncludeDlanCastInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout's root is also exposed under this name.
   */
  @NonNull
  public final LinearLayout layoutDlna;

  @NonNull
  public final TextView txtDlnaDevice;

  @NonNull
  public final TextView txtDlnaStop;

  @NonNull
  public final TextView txtDlnaTips;

  private IncludeDlanCastInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDlna, @NonNull TextView txtDlnaDevice,
      @NonNull TextView txtDlnaStop, @NonNull TextView txtDlnaTips) {
    this.rootView = rootView;
    this.layoutDlna = layoutDlna;
    this.txtDlnaDevice = txtDlnaDevice;
    this.txtDlnaStop = txtDlnaStop;
    this.txtDlnaTips = txtDlnaTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDlanCastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDlanCastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_dlan_cast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDlanCastInfoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout layoutDlna = (LinearLayout) rootView;

      id = R.id.txt_dlna_device;
      TextView txtDlnaDevice = rootView.findViewById(id);
      if (txtDlnaDevice == null) {
        break missingId;
      }

      id = R.id.txt_dlna_stop;
      TextView txtDlnaStop = rootView.findViewById(id);
      if (txtDlnaStop == null) {
        break missingId;
      }

      id = R.id.txt_dlna_tips;
      TextView txtDlnaTips = rootView.findViewById(id);
      if (txtDlnaTips == null) {
        break missingId;
      }

      return new IncludeDlanCastInfoBinding((LinearLayout) rootView, layoutDlna, txtDlnaDevice,
          txtDlnaStop, txtDlnaTips);
    }
    // id still holds the id of the lookup that returned null, so the message names the view that
    // is missing.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

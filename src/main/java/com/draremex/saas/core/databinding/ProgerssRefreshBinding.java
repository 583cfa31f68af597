/*
 * Gives typed access to the progerss_refresh layout: an image, a LinearLayout, a
 * RefreshHeaderLoadingView and a text view, all under a FrameLayout root. Both inflate overloads
 * hand the inflated root to bind, which finds the four views in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has no null
 * views.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.newFeature.refresh.RefreshHeaderLoadingView;

public final class ProgerssRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RefreshHeaderLoadingView pv;

  @NonNull
  public final TextView tvNoData;

  private ProgerssRefreshBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llLoading, @NonNull RefreshHeaderLoadingView pv,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.iv = iv;
    this.llLoading = llLoading;
    this.pv = pv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgerssRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgerssRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it;
    // attachment is left to the flag below. A true flag needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.progerss_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgerssRefreshBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv, ll_loading, pv, then tv_no_data, with id set before each one. A
    // break therefore reports the first missing view; for example, if pv is absent, id is R.id.pv
    // and tv_no_data is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pv;
      RefreshHeaderLoadingView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ProgerssRefreshBinding((FrameLayout) rootView, iv, llLoading, pv, tvNoData);
    }
    // Converts the id to a package:id/entry name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

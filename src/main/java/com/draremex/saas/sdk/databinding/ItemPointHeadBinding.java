/*
 * Binds the item_point_head layout, whose root is a LinearLayout holding the TextViews tvPointTime
 * and tvPointTotal. Both inflate overloads end in bind. bind looks up each child by id and either
 * builds an instance holding the root and both views or throws naming the first id not found.
 * Callers then reach the views through the public fields and the root through getRoot.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ItemPointHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointTime;

  @NonNull
  public final TextView tvPointTotal;

  private ItemPointHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPointTime,
      @NonNull TextView tvPointTotal) {
    this.rootView = rootView;
    this.tvPointTime = tvPointTime;
    this.tvPointTotal = tvPointTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHeadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it pointing at the missing view.
    // tvPointTime is checked first, so if both views are absent only tvPointTime is named in the
    // exception.
    missingId: {
      id = R.id.tvPointTime;
      TextView tvPointTime = (TextView) rootView.findViewById(id);
      if (tvPointTime == null) {
        break missingId;
      }

      id = R.id.tvPointTotal;
      TextView tvPointTotal = (TextView) rootView.findViewById(id);
      if (tvPointTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type but which has both
      // ids fails here with ClassCastException.
      return new ItemPointHeadBinding((LinearLayout) rootView, tvPointTime, tvPointTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_point_main_tab layout: a RelativeLayout root with a plain View tabLine and a
 * TextView tabText. inflate always inflates without attaching, adds the root to the parent only
 * when asked, then hands it to bind. bind resolves both ids in order and either returns an
 * instance or throws NullPointerException naming the missing resource.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ItemPointMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  private ItemPointMainTabBinding(@NonNull RelativeLayout rootView, @NonNull View tabLine,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent while
    // leaving attachment to the addView below. With attachToParent true, a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_point_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLine;
      // tabLine is looked up as a plain View, so any view type with this id is accepted; only
      // tabText must be a TextView.
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = (TextView) rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemPointMainTabBinding((RelativeLayout) rootView, tabLine, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

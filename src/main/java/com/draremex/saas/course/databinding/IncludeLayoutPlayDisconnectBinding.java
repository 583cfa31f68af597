/*
 * Wraps the play-disconnect layout, whose RelativeLayout root contains a retry button. inflate
 * creates the tree from R.layout.include_layout_play_disconnect and passes it to bind, which looks
 * up the button by id and returns a binding only when it is found.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeLayoutPlayDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final RelativeLayout llNetDisconnect;

  private IncludeLayoutPlayDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull RelativeLayout llNetDisconnect) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.llNetDisconnect = llNetDisconnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutPlayDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPlayDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_layout_play_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutPlayDisconnectBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // btRetry is a descendant found by id, while llNetDisconnect needs no lookup because it is
      // the root itself.
      id = R.id.btRetry;
      AppCompatButton btRetry = rootView.findViewById(id);
      if (btRetry == null) {
        break missingId;
      }

      RelativeLayout llNetDisconnect = (RelativeLayout) rootView;

      return new IncludeLayoutPlayDisconnectBinding((RelativeLayout) rootView, btRetry, llNetDisconnect);
    }
    // Reached only when the button lookup fails, so id is R.id.btRetry and the message names it.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

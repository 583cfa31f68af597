/*
 * Gives typed access to the views of the share-channel item layout: inflate builds the view tree
 * unattached, adds it to the parent only when asked, and hands it to bind, which looks up the icon
 * and the text view by id. The root is cast rather than looked up, so the public root field and
 * getRoot return the same object. A missing child fails fast with a NullPointerException naming
 * the first absent id.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

/**
 * {@link ViewBinding} class for layout {@code view_share_channel_item.xml}.
 */
public final class ViewShareChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChannelIcon;

  /**
   * Same LinearLayoutCompat instance as rootView; bind casts the root into it instead of searching
   * by id.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvChannelName;

  private ViewShareChannelItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChannelIcon, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.root = root;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attachment is always false here; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_share_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareChannelItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivChannelIcon;
      AppCompatImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, before the
      // text view is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ViewShareChannelItemBinding((LinearLayoutCompat) rootView, ivChannelIcon, root,
          tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

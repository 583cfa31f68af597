/*
 * Wraps the player-mask layout, whose root is a ConstraintLayout holding three included
 * sub-layouts for brightness, volume and seek-progress feedback. inflate creates the view tree and
 * passes it to bind. bind finds each included view by ID, wraps it with that sub-layout's own
 * bind, and only builds the wrapper when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ViewPlayerMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeVideoChangeLightBinding llChangeLight;

  @NonNull
  public final IncludeVideoChangeVolumeBinding llChangeVolume;

  @NonNull
  public final IncludeVideoFastForwardRewindBinding llProgress;

  private ViewPlayerMaskBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final IncludeVideoChangeLightBinding llChangeLight,
      @NonNull final IncludeVideoChangeVolumeBinding llChangeVolume,
      @NonNull final IncludeVideoFastForwardRewindBinding llProgress) {
    this.rootView = rootView;
    this.llChangeLight = llChangeLight;
    this.llChangeVolume = llChangeVolume;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens by hand below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_player_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerMaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its ID in id before the check, so a break out of this block reports the
    // first missing view in the order light, volume, progress.
    missingId: {
      id = R.id.llChangeLight;
      IncludeVideoChangeLightBinding llChangeLight = null;
      View llChangeLight_ = rootView.findViewById(id);
      if (llChangeLight_ != null) {
        llChangeLight = IncludeVideoChangeLightBinding.bind(llChangeLight_);
      } else {
        break missingId;
      }

      id = R.id.llChangeVolume;
      IncludeVideoChangeVolumeBinding llChangeVolume = null;
      View llChangeVolume_ = rootView.findViewById(id);
      if (llChangeVolume_ != null) {
        llChangeVolume = IncludeVideoChangeVolumeBinding.bind(llChangeVolume_);
      } else {
        break missingId;
      }

      id = R.id.llProgress;
      IncludeVideoFastForwardRewindBinding llProgress = null;
      View llProgress_ = rootView.findViewById(id);
      if (llProgress_ != null) {
        llProgress = IncludeVideoFastForwardRewindBinding.bind(llProgress_);
      } else {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewPlayerMaskBinding((ConstraintLayout) rootView, llChangeLight, llChangeVolume,
          llProgress);
    }
    // getResourceName gives the full resource name, not the raw number, to make the exception
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notification control layout by plain view lookup, without data binding. inflate parses
 * the layout and hands the root to bind, which finds six required views by id and wraps them with
 * the LinearLayout root. A missing view makes bind throw an exception naming the absent id. So a
 * layout change that drops or renames one of these ids fails at bind time rather than later, when
 * the view is used.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.media.R;

public final class HxSaasLibAudioNotificationControlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView ivAudioCtrlThumb;

  @NonNull
  public final TextView tvAudioCtrlAppName;

  @NonNull
  public final TextView tvAudioCtrlName;

  private HxSaasLibAudioNotificationControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPre,
      @NonNull ImageView ivAudioCtrlThumb, @NonNull TextView tvAudioCtrlAppName,
      @NonNull TextView tvAudioCtrlName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPre = btnPre;
    this.ivAudioCtrlThumb = ivAudioCtrlThumb;
    this.tvAudioCtrlAppName = tvAudioCtrlAppName;
    this.tvAudioCtrlName = tvAudioCtrlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxSaasLibAudioNotificationControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxSaasLibAudioNotificationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself, and
    // attaching is then done by hand. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.hx_saas_lib_audio_notification_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxSaasLibAudioNotificationControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run in field order, and the first null breaks out of the labeled block with id still
    // holding that view's id. For example, if btnPre is absent, id is R.id.btnPre and the last
    // three lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPre;
      ImageView btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ivAudioCtrlThumb;
      ImageView ivAudioCtrlThumb = rootView.findViewById(id);
      if (ivAudioCtrlThumb == null) {
        break missingId;
      }

      id = R.id.tvAudioCtrlAppName;
      TextView tvAudioCtrlAppName = rootView.findViewById(id);
      if (tvAudioCtrlAppName == null) {
        break missingId;
      }

      id = R.id.tvAudioCtrlName;
      TextView tvAudioCtrlName = rootView.findViewById(id);
      if (tvAudioCtrlName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HxSaasLibAudioNotificationControlBinding((LinearLayout) rootView, btnNext, btnPlay,
          btnPre, ivAudioCtrlThumb, tvAudioCtrlAppName, tvAudioCtrlName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

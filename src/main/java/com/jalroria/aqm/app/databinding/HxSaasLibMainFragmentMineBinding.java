/*
 * Declares typed, final references to the 26 views of the mine fragment layout on an abstract
 * ViewDataBinding, for a concrete subclass to fill from the inflated view tree. The views include
 * standard widgets such as TextView, ImageView and Space, ConstraintLayout containers, and
 * CircleImageView, QMUILinearLayout and QMUITextView from the core ui packages. The static inflate
 * overloads inflate R.layout.hx_saas_lib_main_fragment_mine through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds that layout
 * through ViewDataBinding.bind.
 */
package com.jalroria.aqm.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.core.ui.widget.CircleImageView;
import com.jalroria.aqm.app.R;

public abstract class HxSaasLibMainFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout clQa;

  /**
   * Typed as plain View, so only View members are available on this field without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final CircleImageView ivUserPortrait;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final View lineFace;

  @NonNull
  public final QMUILinearLayout llCert;

  @NonNull
  public final QMUILinearLayout llCourseCertificate;

  @NonNull
  public final QMUILinearLayout llIntegral;

  @NonNull
  public final QMUILinearLayout llStudyDuration;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDownload;

  /**
   * This field and the other QMUITextView fields have that exact type, so a layout view of another
   * class under the same id fails the cast when the concrete binding is built.
   */
  @NonNull
  public final QMUITextView tvFace;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvNewAnswer;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumCertificate;

  @NonNull
  public final TextView tvNumPoint;

  @NonNull
  public final QMUITextView tvOrder;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final QMUITextView tvServer;

  @NonNull
  public final QMUITextView tvSetting;

  /**
   * The 26 view parameters follow the alphabetical order of the field names, not their order in
   * the layout, and several share a type. Swapping two TextView arguments still compiles but
   * points the fields at the wrong views, so callers must pass them in exactly this order.
   */
  public HxSaasLibMainFragmentMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout clQa, View fakeStatusBar,
      CircleImageView ivUserPortrait, ConstraintLayout layoutHeader, View lineFace,
      QMUILinearLayout llCert, QMUILinearLayout llCourseCertificate, QMUILinearLayout llIntegral,
      QMUILinearLayout llStudyDuration, Space space, TextView titleName, TextView tvCollect,
      TextView tvCompanyName, TextView tvDownload, QMUITextView tvFace, TextView tvGroupName,
      TextView tvLearningTime, TextView tvNewAnswer, TextView tvNickName, TextView tvNumCertificate,
      TextView tvNumPoint, QMUITextView tvOrder, TextView tvQa, QMUITextView tvServer,
      QMUITextView tvSetting) {
    // The superclass is set up first, then each argument is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clQa = clQa;
    this.fakeStatusBar = fakeStatusBar;
    this.ivUserPortrait = ivUserPortrait;
    this.layoutHeader = layoutHeader;
    this.lineFace = lineFace;
    this.llCert = llCert;
    this.llCourseCertificate = llCourseCertificate;
    this.llIntegral = llIntegral;
    this.llStudyDuration = llStudyDuration;
    this.space = space;
    this.titleName = titleName;
    this.tvCollect = tvCollect;
    this.tvCompanyName = tvCompanyName;
    this.tvDownload = tvDownload;
    this.tvFace = tvFace;
    this.tvGroupName = tvGroupName;
    this.tvLearningTime = tvLearningTime;
    this.tvNewAnswer = tvNewAnswer;
    this.tvNickName = tvNickName;
    this.tvNumCertificate = tvNumCertificate;
    this.tvNumPoint = tvNumPoint;
    this.tvOrder = tvOrder;
    this.tvQa = tvQa;
    this.tvServer = tvServer;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static HxSaasLibMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the forms that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxSaasLibMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, and it gets no
    // layout parameters from any parent.
    return ViewDataBinding.<HxSaasLibMainFragmentMineBinding>inflateInternal(inflater, R.layout.hx_saas_lib_main_fragment_mine, null, false, component);
  }

  @NonNull
  public static HxSaasLibMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxSaasLibMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<HxSaasLibMainFragmentMineBinding>inflateInternal(inflater, R.layout.hx_saas_lib_main_fragment_mine, root, attachToRoot, component);
  }

  public static HxSaasLibMainFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibMainFragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this abstract type, so the caller gets the typed
    // view fields directly.
    return (HxSaasLibMainFragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_main_fragment_mine);
  }
}

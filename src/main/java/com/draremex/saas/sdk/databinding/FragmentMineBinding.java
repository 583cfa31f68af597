/*
 * Holds typed, final references to the views of R.layout.fragment_mine and provides the static
 * entry points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. Callers therefore get
 * a FragmentMineBinding either by inflating fresh views or by wrapping a view tree that already
 * exists. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned, so an instance keeps pointing at the view objects it was built with.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.core.ui.widget.CircleImageView;
import com.draremex.saas.sdk.R;

/**
 * Abstract, so the subclass decides how the views are located. The fields are typed to the widget
 * classes in the layout, for example ivUserPortrait as a CircleImageView and tvOrder as a
 * QMUITextView, so each cast happens once at construction rather than at every use.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout clQa;

  @NonNull
  public final TextView djCount;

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

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View llDJHolder;

  @NonNull
  public final QMUILinearLayout llIntegral;

  @NonNull
  public final QMUILinearLayout llKFAndSuggestion;

  @NonNull
  public final QMUILinearLayout llMyDJ;

  @NonNull
  public final QMUILinearLayout llSetting;

  @NonNull
  public final QMUILinearLayout llStudyDuration;

  @NonNull
  public final RelativeLayout myPointRank;

  @NonNull
  public final ImageView pointBgImage;

  @NonNull
  public final Space space;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvMyProfile;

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
  public final TextView tvPointRankText;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUpSuggestion;

  @NonNull
  public final View tvUpSuggestionLineView;

  @NonNull
  public final View vProfileDivider;

  @NonNull
  public final View vReportLine;

  /**
   * Takes every view already looked up and cast by the subclass. FragmentMineBindingImpl passes
   * its slots in exactly this parameter order, so inserting or reordering a parameter would shift
   * the following views into the wrong fields or fail their casts. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout clQa, TextView djCount, View fakeStatusBar,
      CircleImageView ivUserPortrait, ConstraintLayout layoutHeader, View lineFace,
      QMUILinearLayout llCert, QMUILinearLayout llCourseCertificate, View llDJHolder,
      QMUILinearLayout llIntegral, QMUILinearLayout llKFAndSuggestion, QMUILinearLayout llMyDJ,
      QMUILinearLayout llSetting, QMUILinearLayout llStudyDuration, RelativeLayout myPointRank,
      ImageView pointBgImage, Space space, NestedScrollView sv, FrameLayout titleBar,
      TextView titleName, TextView tvCollect, TextView tvCompanyName, TextView tvDownload,
      TextView tvFace, TextView tvGroupName, TextView tvLearningTime, TextView tvMyProfile,
      TextView tvNewAnswer, TextView tvNickName, TextView tvNumCertificate, TextView tvNumPoint,
      QMUITextView tvOrder, TextView tvPointRankText, TextView tvQa, TextView tvReport,
      TextView tvServer, TextView tvSetting, TextView tvUpSuggestion, View tvUpSuggestionLineView,
      View vProfileDivider, View vReportLine) {
    // Only the component, the root and the observable-field count go to the base class; the views
    // themselves are kept solely in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clQa = clQa;
    this.djCount = djCount;
    this.fakeStatusBar = fakeStatusBar;
    this.ivUserPortrait = ivUserPortrait;
    this.layoutHeader = layoutHeader;
    this.lineFace = lineFace;
    this.llCert = llCert;
    this.llCourseCertificate = llCourseCertificate;
    this.llDJHolder = llDJHolder;
    this.llIntegral = llIntegral;
    this.llKFAndSuggestion = llKFAndSuggestion;
    this.llMyDJ = llMyDJ;
    this.llSetting = llSetting;
    this.llStudyDuration = llStudyDuration;
    this.myPointRank = myPointRank;
    this.pointBgImage = pointBgImage;
    this.space = space;
    this.sv = sv;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvCollect = tvCollect;
    this.tvCompanyName = tvCompanyName;
    this.tvDownload = tvDownload;
    this.tvFace = tvFace;
    this.tvGroupName = tvGroupName;
    this.tvLearningTime = tvLearningTime;
    this.tvMyProfile = tvMyProfile;
    this.tvNewAnswer = tvNewAnswer;
    this.tvNickName = tvNickName;
    this.tvNumCertificate = tvNumCertificate;
    this.tvNumPoint = tvNumPoint;
    this.tvOrder = tvOrder;
    this.tvPointRankText = tvPointRankText;
    this.tvQa = tvQa;
    this.tvReport = tvReport;
    this.tvServer = tvServer;
    this.tvSetting = tvSetting;
    this.tvUpSuggestion = tvUpSuggestion;
    this.tvUpSuggestionLineView = tvUpSuggestionLineView;
    this.vProfileDivider = vProfileDivider;
    this.vReportLine = vReportLine;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view has no parent until the caller adds it. The
    // component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflated tree gets layout params from that parent, and attachToRoot
   * true also adds the tree to root. The binding is returned in both cases, not the parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the binding component. inflateInternal inflates
   * R.layout.fragment_mine and returns the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_mine, for example by a plain
   * LayoutInflater call, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_mine tree, because the layout id
   * passed here selects which binding class ViewDataBinding.bind builds.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}

/*
 * Holds the twenty-three views of dialog_exam_ter_list as final fields. These include a
 * NestedScrollView, a RecyclerView, a QR image view, and several views with a Copy suffix next to
 * same-named ones, such as examName and examNameCopy. The static bind and inflate methods resolve
 * those views: overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result. DialogExamTerListBindingImpl fills the fields once through the constructor,
 * after mapping the layout's ids to array slots.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class DialogExamTerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView comLogo;

  @NonNull
  public final AppCompatImageView comLogoCopy;

  @NonNull
  public final RelativeLayout copyView;

  @NonNull
  public final TextView examName;

  @NonNull
  public final TextView examNameCopy;

  @NonNull
  public final TextView examTIme;

  @NonNull
  public final TextView examTImeCopy;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat lLExamInfoCopy;

  @NonNull
  public final RelativeLayout linkAndQrCopy;

  @NonNull
  public final LinearLayoutCompat llExamInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopTExt;

  @NonNull
  public final TextView llWarn;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMiddle;

  /**
   * Receives slot 0 of the bindings array, which is the layout's root view, as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names in character order rather than layout order. Many of them
   * share a type, so swapping two TextViews in a caller would still compile yet bind the wrong
   * views.
   */
  public DialogExamTerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatImageView comLogo, AppCompatImageView comLogoCopy,
      RelativeLayout copyView, TextView examName, TextView examNameCopy, TextView examTIme,
      TextView examTImeCopy, AppCompatImageView iconShare, AppCompatImageView ivBg,
      LinearLayoutCompat lLExamInfoCopy, RelativeLayout linkAndQrCopy,
      LinearLayoutCompat llExamInfo, LinearLayout llTitle, LinearLayout llTopTExt, TextView llWarn,
      ImageView qrcode, RelativeLayout rlContent, RelativeLayout rlMiddle, RelativeLayout rootView,
      RecyclerView rv, NestedScrollView sl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.comLogo = comLogo;
    this.comLogoCopy = comLogoCopy;
    this.copyView = copyView;
    this.examName = examName;
    this.examNameCopy = examNameCopy;
    this.examTIme = examTIme;
    this.examTImeCopy = examTImeCopy;
    this.iconShare = iconShare;
    this.ivBg = ivBg;
    this.lLExamInfoCopy = lLExamInfoCopy;
    this.linkAndQrCopy = linkAndQrCopy;
    this.llExamInfo = llExamInfo;
    this.llTitle = llTitle;
    this.llTopTExt = llTopTExt;
    this.llWarn = llWarn;
    this.qrcode = qrcode;
    this.rlContent = rlContent;
    this.rlMiddle = rlMiddle;
    this.rootView = rootView;
    this.rv = rv;
    this.sl = sl;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an inflated view using the default component from DataBindingUtil.
   */
  public static DialogExamTerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamTerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id over view and casts it to this type.
    return (DialogExamTerListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exam_ter_list);
  }

  @Deprecated
  @NonNull
  public static DialogExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // the layout params.
    return (DialogExamTerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_ter_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamTerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamTerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return (DialogExamTerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_ter_list, null, false, component);
  }
}

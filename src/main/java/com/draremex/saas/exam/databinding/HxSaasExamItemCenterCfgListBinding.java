/*
 * Holds direct references to the views of the hx_saas_exam_item_center_cfg_list layout so callers
 * can reach them without repeated lookups. Either inflate path ends in bind, which casts the root,
 * finds the five child views by id and passes everything to the private constructor. If any of
 * those children is absent, bind throws instead of returning a partial binding, so every public
 * field is non-null once an instance exists.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

/**
 * An API for accessing the widgets of a layout XML file. Given an inflated layout resource, the binding knows all the
 * views that have an ID and creates direct references to them.
 */
public final class HxSaasExamItemCenterCfgListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as allContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root cast in bind, not from a child lookup, so no separate id check guards it.
   */
  @NonNull
  public final RelativeLayout allContent;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayoutCompat llTitleLay;

  @NonNull
  public final TextView statusHaveCom;

  @NonNull
  public final TextView statusNoCom;

  @NonNull
  public final TextView tvExamCenterItemCfgListDesc;

  @NonNull
  public final TextView tvExamCenterItemCfgListTitle;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private HxSaasExamItemCenterCfgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allContent, @NonNull ImageView imageType,
      @NonNull LinearLayoutCompat llTitleLay, @NonNull TextView statusHaveCom,
      @NonNull TextView statusNoCom, @NonNull TextView tvExamCenterItemCfgListDesc,
      @NonNull TextView tvExamCenterItemCfgListTitle) {
    this.rootView = rootView;
    this.allContent = allContent;
    this.imageType = imageType;
    this.llTitleLay = llTitleLay;
    this.statusHaveCom = statusHaveCom;
    this.statusNoCom = statusNoCom;
    this.tvExamCenterItemCfgListDesc = tvExamCenterItemCfgListDesc;
    this.tvExamCenterItemCfgListTitle = tvExamCenterItemCfgListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static HxSaasExamItemCenterCfgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxSaasExamItemCenterCfgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives its layout params; attachToParent false here
    // means the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.hx_saas_exam_item_center_cfg_list, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root in both cases,
    // which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxSaasExamItemCenterCfgListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it.
    missingId: {
      // Throws ClassCastException if the given view is not a RelativeLayout.
      RelativeLayout allContent = (RelativeLayout) rootView;

      // Lookups run in this order, so only the first missing view is reported even if several are
      // absent.
      id = R.id.imageType;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.llTitleLay;
      LinearLayoutCompat llTitleLay = rootView.findViewById(id);
      if (llTitleLay == null) {
        break missingId;
      }

      id = R.id.statusHaveCom;
      TextView statusHaveCom = rootView.findViewById(id);
      if (statusHaveCom == null) {
        break missingId;
      }

      id = R.id.statusNoCom;
      TextView statusNoCom = rootView.findViewById(id);
      if (statusNoCom == null) {
        break missingId;
      }

      id = R.id.tv_exam_center_item_cfg_list_desc;
      TextView tvExamCenterItemCfgListDesc = rootView.findViewById(id);
      if (tvExamCenterItemCfgListDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_center_item_cfg_list_title;
      TextView tvExamCenterItemCfgListTitle = rootView.findViewById(id);
      if (tvExamCenterItemCfgListTitle == null) {
        break missingId;
      }

      return new HxSaasExamItemCenterCfgListBinding((RelativeLayout) rootView, allContent,
          imageType, llTitleLay, statusHaveCom, statusNoCom, tvExamCenterItemCfgListDesc,
          tvExamCenterItemCfgListTitle);
    }
    // Turns the failed id into its full resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the id-bearing views of the item_rank_list_card layout and offers
 * static factories that either inflate that layout or attach to an existing view. Every factory
 * funnels into the ViewDataBinding inflateInternal or bind helper with
 * R.layout.item_rank_list_card and casts the result to this type, so the cast holds only when the
 * binding library builds a subclass such as ItemRankListCardBindingImpl. That subclass pulls each
 * view out of a mapped array and passes it, in order, to the constructor here. The views form a
 * header, five numbered row groups suffixed 1 to 5, and an ivEmpty/tvEmpty pair.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

/**
 * Instances are never built directly by callers. The factories below cast whatever the data
 * binding library creates for this layout, and every field is final and assigned exactly once by
 * the constructor.
 */
public abstract class ItemRankListCardBinding extends ViewDataBinding {
  /**
   * First of many groups numbered 1 to 5, where the suffix names the row. The Impl fills
   * defaultBg1 to defaultBg5 from bindings indices 8, 21, 34, 47 and 60. The indices step by 13
   * because each row contributes 13 ids, for example 8 + 13 = 21.
   */
  @NonNull
  public final RelativeLayout defaultBg1;

  @NonNull
  public final RelativeLayout defaultBg2;

  @NonNull
  public final RelativeLayout defaultBg3;

  @NonNull
  public final RelativeLayout defaultBg4;

  @NonNull
  public final RelativeLayout defaultBg5;

  /**
   * All five defaultText fields are AppCompatTextView, and the Impl casts to exactly this class.
   * If the layout used another view class at these ids, the cast would throw when the binding is
   * built.
   */
  @NonNull
  public final AppCompatTextView defaultText1;

  @NonNull
  public final AppCompatTextView defaultText2;

  @NonNull
  public final AppCompatTextView defaultText3;

  @NonNull
  public final AppCompatTextView defaultText4;

  @NonNull
  public final AppCompatTextView defaultText5;

  /**
   * Header view taken from bindings index 3, between vTopBg at 2 and llUsers at 4.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * ImageFilterView fields come from indices 7, 20, 33, 46 and 59, each two past its row's llRank
   * index.
   */
  @NonNull
  public final ImageFilterView ivAvatar1;

  @NonNull
  public final ImageFilterView ivAvatar2;

  @NonNull
  public final ImageFilterView ivAvatar3;

  @NonNull
  public final ImageFilterView ivAvatar4;

  @NonNull
  public final ImageFilterView ivAvatar5;

  @NonNull
  public final AppCompatImageView ivClockTips1;

  @NonNull
  public final AppCompatImageView ivClockTips2;

  @NonNull
  public final AppCompatImageView ivClockTips3;

  @NonNull
  public final AppCompatImageView ivClockTips4;

  @NonNull
  public final AppCompatImageView ivClockTips5;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout llClockTips1;

  @NonNull
  public final RelativeLayout llClockTips2;

  @NonNull
  public final RelativeLayout llClockTips3;

  @NonNull
  public final RelativeLayout llClockTips4;

  @NonNull
  public final RelativeLayout llClockTips5;

  /**
   * Each llRank field is the first id of its row, at indices 5, 18, 31, 44 and 57. The other
   * twelve ids of that row follow it consecutively in the Impl's table.
   */
  @NonNull
  public final LinearLayoutCompat llRank1;

  @NonNull
  public final LinearLayoutCompat llRank2;

  @NonNull
  public final LinearLayoutCompat llRank3;

  @NonNull
  public final LinearLayoutCompat llRank4;

  @NonNull
  public final LinearLayoutCompat llRank5;

  /**
   * Taken from index 4, directly before llRank1, so it is the last header id ahead of the rows.
   */
  @NonNull
  public final LinearLayoutCompat llUsers;

  @NonNull
  public final AppCompatTextView tvClockTips1;

  @NonNull
  public final AppCompatTextView tvClockTips2;

  @NonNull
  public final AppCompatTextView tvClockTips3;

  @NonNull
  public final AppCompatTextView tvClockTips4;

  @NonNull
  public final AppCompatTextView tvClockTips5;

  @NonNull
  public final AppCompatTextView tvData1;

  /**
   * The numbered text fields mix AppCompatTextView and plain TextView across rows. tvData1 and
   * tvData4 are AppCompatTextView, while tvData2, tvData3 and tvData5 are TextView. Code that
   * handles rows in a loop should use TextView, the type they share.
   */
  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final AppCompatTextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final AppCompatTextView tvDataM1;

  @NonNull
  public final TextView tvDataM2;

  @NonNull
  public final TextView tvDataM3;

  @NonNull
  public final AppCompatTextView tvDataM4;

  @NonNull
  public final TextView tvDataM5;

  @NonNull
  public final AppCompatTextView tvDataUnit1;

  @NonNull
  public final TextView tvDataUnit2;

  @NonNull
  public final TextView tvDataUnit3;

  @NonNull
  public final AppCompatTextView tvDataUnit4;

  @NonNull
  public final TextView tvDataUnit5;

  @NonNull
  public final AppCompatTextView tvDataUnitM1;

  @NonNull
  public final TextView tvDataUnitM2;

  @NonNull
  public final TextView tvDataUnitM3;

  @NonNull
  public final AppCompatTextView tvDataUnitM4;

  @NonNull
  public final TextView tvDataUnitM5;

  /**
   * Comes from index 71, the highest slot of the 72 the Impl maps, with ivEmpty just before it at
   * 70.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final AppCompatTextView tvName4;

  @NonNull
  public final AppCompatTextView tvName5;

  @NonNull
  public final AppCompatTextView tvOrder1;

  @NonNull
  public final AppCompatTextView tvOrder2;

  @NonNull
  public final TextView tvOrder3;

  @NonNull
  public final TextView tvOrder4;

  @NonNull
  public final TextView tvOrder5;

  /**
   * This is the only view at index 1, and it is absent from the Impl's id table. It is also the
   * only view that executeBindings touches, where it gets the medium-font adapter.
   */
  @NonNull
  public final TextView tvRankName;

  /**
   * Declared as a plain View, so only View members are available without a cast. It is taken from
   * index 2, the first entry of the id table.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Parameter order must match the Impl's positional super call exactly. Two parameters of the
   * same type swapped here or there would still compile but wire the wrong view into a field.
   */
  public ItemRankListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout defaultBg1, RelativeLayout defaultBg2, RelativeLayout defaultBg3,
      RelativeLayout defaultBg4, RelativeLayout defaultBg5, AppCompatTextView defaultText1,
      AppCompatTextView defaultText2, AppCompatTextView defaultText3,
      AppCompatTextView defaultText4, AppCompatTextView defaultText5, ImageView ivArrow,
      ImageFilterView ivAvatar1, ImageFilterView ivAvatar2, ImageFilterView ivAvatar3,
      ImageFilterView ivAvatar4, ImageFilterView ivAvatar5, AppCompatImageView ivClockTips1,
      AppCompatImageView ivClockTips2, AppCompatImageView ivClockTips3,
      AppCompatImageView ivClockTips4, AppCompatImageView ivClockTips5, ImageView ivEmpty,
      RelativeLayout llClockTips1, RelativeLayout llClockTips2, RelativeLayout llClockTips3,
      RelativeLayout llClockTips4, RelativeLayout llClockTips5, LinearLayoutCompat llRank1,
      LinearLayoutCompat llRank2, LinearLayoutCompat llRank3, LinearLayoutCompat llRank4,
      LinearLayoutCompat llRank5, LinearLayoutCompat llUsers, AppCompatTextView tvClockTips1,
      AppCompatTextView tvClockTips2, AppCompatTextView tvClockTips3, AppCompatTextView tvClockTips4,
      AppCompatTextView tvClockTips5, AppCompatTextView tvData1, TextView tvData2, TextView tvData3,
      AppCompatTextView tvData4, TextView tvData5, AppCompatTextView tvDataM1, TextView tvDataM2,
      TextView tvDataM3, AppCompatTextView tvDataM4, TextView tvDataM5,
      AppCompatTextView tvDataUnit1, TextView tvDataUnit2, TextView tvDataUnit3,
      AppCompatTextView tvDataUnit4, TextView tvDataUnit5, AppCompatTextView tvDataUnitM1,
      TextView tvDataUnitM2, TextView tvDataUnitM3, AppCompatTextView tvDataUnitM4,
      TextView tvDataUnitM5, TextView tvEmpty, AppCompatTextView tvName1, TextView tvName2,
      TextView tvName3, AppCompatTextView tvName4, AppCompatTextView tvName5,
      AppCompatTextView tvOrder1, AppCompatTextView tvOrder2, TextView tvOrder3, TextView tvOrder4,
      TextView tvOrder5, TextView tvRankName, View vTopBg) {
    // _localFieldCount tells the base class how many observable objects it tracks. The Impl passes
    // 0, which is consistent with its onFieldChange always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBg1 = defaultBg1;
    this.defaultBg2 = defaultBg2;
    this.defaultBg3 = defaultBg3;
    this.defaultBg4 = defaultBg4;
    this.defaultBg5 = defaultBg5;
    this.defaultText1 = defaultText1;
    this.defaultText2 = defaultText2;
    this.defaultText3 = defaultText3;
    this.defaultText4 = defaultText4;
    this.defaultText5 = defaultText5;
    this.ivArrow = ivArrow;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivClockTips1 = ivClockTips1;
    this.ivClockTips2 = ivClockTips2;
    this.ivClockTips3 = ivClockTips3;
    this.ivClockTips4 = ivClockTips4;
    this.ivClockTips5 = ivClockTips5;
    this.ivEmpty = ivEmpty;
    this.llClockTips1 = llClockTips1;
    this.llClockTips2 = llClockTips2;
    this.llClockTips3 = llClockTips3;
    this.llClockTips4 = llClockTips4;
    this.llClockTips5 = llClockTips5;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.llRank4 = llRank4;
    this.llRank5 = llRank5;
    this.llUsers = llUsers;
    this.tvClockTips1 = tvClockTips1;
    this.tvClockTips2 = tvClockTips2;
    this.tvClockTips3 = tvClockTips3;
    this.tvClockTips4 = tvClockTips4;
    this.tvClockTips5 = tvClockTips5;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvDataM1 = tvDataM1;
    this.tvDataM2 = tvDataM2;
    this.tvDataM3 = tvDataM3;
    this.tvDataM4 = tvDataM4;
    this.tvDataM5 = tvDataM5;
    this.tvDataUnit1 = tvDataUnit1;
    this.tvDataUnit2 = tvDataUnit2;
    this.tvDataUnit3 = tvDataUnit3;
    this.tvDataUnit4 = tvDataUnit4;
    this.tvDataUnit5 = tvDataUnit5;
    this.tvDataUnitM1 = tvDataUnitM1;
    this.tvDataUnitM2 = tvDataUnitM2;
    this.tvDataUnitM3 = tvDataUnitM3;
    this.tvDataUnitM4 = tvDataUnitM4;
    this.tvDataUnitM5 = tvDataUnitM5;
    this.tvEmpty = tvEmpty;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
    this.tvOrder3 = tvOrder3;
    this.tvOrder4 = tvOrder4;
    this.tvOrder5 = tvOrder5;
    this.tvRankName = tvRankName;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ItemRankListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the new root is not attached and
    // receives no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding built for it, and the
    // cast narrows that binding to this type.
    return (ItemRankListCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no
    // parent-derived layout params.
    return (ItemRankListCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_card, null, false, component);
  }

  public static ItemRankListCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rank_list_card hierarchy, because the layout id passed
    // here decides which binding class is created for it.
    return (ItemRankListCardBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_list_card);
  }
}

/*
 * Gives typed access to the views of the fragment_range_point layout, either by inflating that
 * layout or by binding a view that already exists. Each static bind or inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands the layout id to ViewDataBinding and casts the result back to
 * this type. The constructor, called by a concrete subclass, stores one final reference per view,
 * so fragment code reaches the views only through these fields. Nothing here holds data or state
 * beyond those references.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.newFeature.refresh.StatusView;
import com.draremex.saas.sdk.R;

/**
 * Abstract, so an instance comes only from the static methods below or from a subclass that
 * supplies every view to the constructor.
 */
public abstract class FragmentRangePointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endTime;

  /**
   * The fields first, second and third each go with a header image, a lever image, a name text and
   * a point-count text of the same prefix. Only second and third also carry Fly and HG or Hg
   * images; first has no such counterparts.
   */
  @NonNull
  public final LinearLayout first;

  @NonNull
  public final AppCompatImageView firstHeader;

  @NonNull
  public final AppCompatImageView firstLever;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView firstPointCount;

  @NonNull
  public final LinearLayout flTips;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivMyHeader;

  /**
   * leftZW and rightZW are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View leftZW;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final LinearLayout myRank;

  @NonNull
  public final View rightZW;

  /**
   * rv is a bare RecyclerView, and nothing in this binding sets an adapter or layout manager on
   * it, so the code that uses it must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final AppCompatImageView secondFly;

  @NonNull
  public final AppCompatImageView secondHG;

  @NonNull
  public final AppCompatImageView secondHeader;

  @NonNull
  public final AppCompatImageView secondLever;

  @NonNull
  public final AppCompatTextView secondName;

  @NonNull
  public final AppCompatTextView secondPointCount;

  @NonNull
  public final AppCompatTextView shareEndTime;

  /**
   * The share-prefixed fields repeat the ranking views under their own IDs. Filling the unprefixed
   * set leaves the share set unchanged, so each set must be written separately.
   */
  @NonNull
  public final LinearLayout shareFirst;

  @NonNull
  public final AppCompatImageView shareFirstHeader;

  @NonNull
  public final AppCompatImageView shareFirstLever;

  @NonNull
  public final AppCompatTextView shareFirstName;

  @NonNull
  public final AppCompatTextView shareFirstPointCount;

  @NonNull
  public final LinearLayout shareFlTips;

  @NonNull
  public final AppCompatImageView shareIvMyHeader;

  @NonNull
  public final View shareLeftZW;

  @NonNull
  public final View shareRightZW;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final LinearLayout shareSecond;

  @NonNull
  public final AppCompatImageView shareSecondFly;

  @NonNull
  public final AppCompatImageView shareSecondHG;

  @NonNull
  public final AppCompatImageView shareSecondHeader;

  @NonNull
  public final AppCompatImageView shareSecondLever;

  @NonNull
  public final AppCompatTextView shareSecondName;

  @NonNull
  public final AppCompatTextView shareSecondPointCount;

  @NonNull
  public final LinearLayout shareThird;

  @NonNull
  public final AppCompatImageView shareThirdFly;

  @NonNull
  public final AppCompatImageView shareThirdHeader;

  @NonNull
  public final AppCompatImageView shareThirdHg;

  @NonNull
  public final AppCompatImageView shareThirdLever;

  @NonNull
  public final AppCompatTextView shareThirdName;

  @NonNull
  public final AppCompatTextView shareThirdPointCount;

  @NonNull
  public final AppCompatTextView shareThisTimePointCount;

  @NonNull
  public final AppCompatTextView shareThisTimePointRange;

  @NonNull
  public final LinearLayout shareThreeTop;

  @NonNull
  public final AppCompatImageView shareTopMyHeader;

  @NonNull
  public final AppCompatTextView shareTvJfText;

  @NonNull
  public final AppCompatTextView shareTvNoNeed;

  @NonNull
  public final AppCompatTextView shareTvRangeAllCount;

  @NonNull
  public final AppCompatTextView shareTvRangeText;

  /**
   * shareTvWhoRank, shareTvNoNeed and shareTopMyHeader exist only in the share set. ivCode, tv1,
   * tv2, tvThisWeek, tvThisMonth, tvAll and statusLayout have no share counterpart.
   */
  @NonNull
  public final AppCompatTextView shareTvWhoRank;

  /**
   * statusLayout is the only field whose type comes from the project's own core package rather
   * than from the Android or AndroidX libraries.
   */
  @NonNull
  public final StatusView statusLayout;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final AppCompatImageView thirdFly;

  @NonNull
  public final AppCompatImageView thirdHeader;

  @NonNull
  public final AppCompatImageView thirdHg;

  @NonNull
  public final AppCompatImageView thirdLever;

  @NonNull
  public final AppCompatTextView thirdName;

  @NonNull
  public final AppCompatTextView thirdPointCount;

  @NonNull
  public final AppCompatTextView thisTimePointCount;

  @NonNull
  public final AppCompatTextView thisTimePointRange;

  @NonNull
  public final LinearLayout threeTop;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvJfText;

  @NonNull
  public final AppCompatTextView tvRangeAllCount;

  @NonNull
  public final AppCompatTextView tvRangeText;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final AppCompatTextView tvThisWeek;

  /**
   * The parameters follow the field order exactly, and many share a type. A subclass that passes
   * two AppCompatTextView or AppCompatImageView arguments in swapped places still compiles, and
   * the fields then point at the wrong views.
   */
  public FragmentRangePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endTime, LinearLayout first, AppCompatImageView firstHeader,
      AppCompatImageView firstLever, AppCompatTextView firstName, AppCompatTextView firstPointCount,
      LinearLayout flTips, AppCompatImageView ivCode, AppCompatImageView ivMyHeader, View leftZW,
      RelativeLayout llShare, LinearLayout myRank, View rightZW, RecyclerView rv,
      LinearLayout second, AppCompatImageView secondFly, AppCompatImageView secondHG,
      AppCompatImageView secondHeader, AppCompatImageView secondLever,
      AppCompatTextView secondName, AppCompatTextView secondPointCount,
      AppCompatTextView shareEndTime, LinearLayout shareFirst, AppCompatImageView shareFirstHeader,
      AppCompatImageView shareFirstLever, AppCompatTextView shareFirstName,
      AppCompatTextView shareFirstPointCount, LinearLayout shareFlTips,
      AppCompatImageView shareIvMyHeader, View shareLeftZW, View shareRightZW,
      RecyclerView shareRv, LinearLayout shareSecond, AppCompatImageView shareSecondFly,
      AppCompatImageView shareSecondHG, AppCompatImageView shareSecondHeader,
      AppCompatImageView shareSecondLever, AppCompatTextView shareSecondName,
      AppCompatTextView shareSecondPointCount, LinearLayout shareThird,
      AppCompatImageView shareThirdFly, AppCompatImageView shareThirdHeader,
      AppCompatImageView shareThirdHg, AppCompatImageView shareThirdLever,
      AppCompatTextView shareThirdName, AppCompatTextView shareThirdPointCount,
      AppCompatTextView shareThisTimePointCount, AppCompatTextView shareThisTimePointRange,
      LinearLayout shareThreeTop, AppCompatImageView shareTopMyHeader,
      AppCompatTextView shareTvJfText, AppCompatTextView shareTvNoNeed,
      AppCompatTextView shareTvRangeAllCount, AppCompatTextView shareTvRangeText,
      AppCompatTextView shareTvWhoRank, StatusView statusLayout, LinearLayout third,
      AppCompatImageView thirdFly, AppCompatImageView thirdHeader, AppCompatImageView thirdHg,
      AppCompatImageView thirdLever, AppCompatTextView thirdName,
      AppCompatTextView thirdPointCount, AppCompatTextView thisTimePointCount,
      AppCompatTextView thisTimePointRange, LinearLayout threeTop, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvAll, AppCompatTextView tvJfText,
      AppCompatTextView tvRangeAllCount, AppCompatTextView tvRangeText,
      AppCompatTextView tvThisMonth, AppCompatTextView tvThisWeek) {
    // The base constructor must run first. _localFieldCount is the number of observable fields the
    // base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked here, so whatever the subclass passes, null included, is stored as
    // is.
    this.endTime = endTime;
    this.first = first;
    this.firstHeader = firstHeader;
    this.firstLever = firstLever;
    this.firstName = firstName;
    this.firstPointCount = firstPointCount;
    this.flTips = flTips;
    this.ivCode = ivCode;
    this.ivMyHeader = ivMyHeader;
    this.leftZW = leftZW;
    this.llShare = llShare;
    this.myRank = myRank;
    this.rightZW = rightZW;
    this.rv = rv;
    this.second = second;
    this.secondFly = secondFly;
    this.secondHG = secondHG;
    this.secondHeader = secondHeader;
    this.secondLever = secondLever;
    this.secondName = secondName;
    this.secondPointCount = secondPointCount;
    this.shareEndTime = shareEndTime;
    this.shareFirst = shareFirst;
    this.shareFirstHeader = shareFirstHeader;
    this.shareFirstLever = shareFirstLever;
    this.shareFirstName = shareFirstName;
    this.shareFirstPointCount = shareFirstPointCount;
    this.shareFlTips = shareFlTips;
    this.shareIvMyHeader = shareIvMyHeader;
    this.shareLeftZW = shareLeftZW;
    this.shareRightZW = shareRightZW;
    this.shareRv = shareRv;
    this.shareSecond = shareSecond;
    this.shareSecondFly = shareSecondFly;
    this.shareSecondHG = shareSecondHG;
    this.shareSecondHeader = shareSecondHeader;
    this.shareSecondLever = shareSecondLever;
    this.shareSecondName = shareSecondName;
    this.shareSecondPointCount = shareSecondPointCount;
    this.shareThird = shareThird;
    this.shareThirdFly = shareThirdFly;
    this.shareThirdHeader = shareThirdHeader;
    this.shareThirdHg = shareThirdHg;
    this.shareThirdLever = shareThirdLever;
    this.shareThirdName = shareThirdName;
    this.shareThirdPointCount = shareThirdPointCount;
    this.shareThisTimePointCount = shareThisTimePointCount;
    this.shareThisTimePointRange = shareThisTimePointRange;
    this.shareThreeTop = shareThreeTop;
    this.shareTopMyHeader = shareTopMyHeader;
    this.shareTvJfText = shareTvJfText;
    this.shareTvNoNeed = shareTvNoNeed;
    this.shareTvRangeAllCount = shareTvRangeAllCount;
    this.shareTvRangeText = shareTvRangeText;
    this.shareTvWhoRank = shareTvWhoRank;
    this.statusLayout = statusLayout;
    this.third = third;
    this.thirdFly = thirdFly;
    this.thirdHeader = thirdHeader;
    this.thirdHg = thirdHg;
    this.thirdLever = thirdLever;
    this.thirdName = thirdName;
    this.thirdPointCount = thirdPointCount;
    this.thisTimePointCount = thisTimePointCount;
    this.thisTimePointRange = thisTimePointRange;
    this.threeTop = threeTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAll = tvAll;
    this.tvJfText = tvJfText;
    this.tvRangeAllCount = tvRangeAllCount;
    this.tvRangeText = tvRangeText;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
  }

  /**
   * Equivalent to bind(view, DataBindingUtil.getDefaultComponent()). The view is expected to be
   * the root of an inflated fragment_range_point layout.
   */
  public static FragmentRangePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated view, which is standard LayoutInflater
   * behavior. With attachToRoot true, the new view is also added to root. A fragment usually
   * passes false, because the framework adds the view itself.
   */
  @NonNull
  public static FragmentRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets ViewDataBinding choose the binding for fragment_range_point. The
   * result is cast to this type, so a binding of any other class would raise ClassCastException
   * here.
   */
  @Deprecated
  public static FragmentRangePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRangePointBinding)bind(component, view, R.layout.fragment_range_point);
  }

  @Deprecated
  @NonNull
  public static FragmentRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, so the returned
    // object already has its view fields set.
    return (FragmentRangePointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_range_point, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes of the layout's root have no parent to resolve against.
   * Callers that need them should use the overload that takes a ViewGroup.
   */
  @NonNull
  public static FragmentRangePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a hierarchy itself.
    return (FragmentRangePointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_range_point, null, false, component);
  }
}

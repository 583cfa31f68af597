/*
 * Exposes typed handles to the views of the item_home_clock_in layout, plus the static calls that
 * inflate or bind that layout through the AndroidX data binding library. Each handle is a final
 * field set once by the constructor, which the concrete ItemHomeClockInBindingImpl calls with
 * views it found in the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * on R.layout.item_home_clock_in. The view types declared here must therefore match that layout
 * resource.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemHomeClockInBinding extends ViewDataBinding {

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of the mapped view array, the
   * slot kept for the root.
   */
  @NonNull
  public final RelativeLayout allContent;

  @NonNull
  public final AppCompatImageView bottomBgWhenMu;

  @NonNull
  public final AppCompatImageView bottomBgWhenSingle;

  /**
   * The numbered fields form two parallel sets of slots 1 to 3, one without a suffix and one
   * ending in S; each slot has an llHeader container, an ivAvatar image, a defaultBg layout and a
   * defaultText label.
   */
  @NonNull
  public final RelativeLayout defaultBg1;

  @NonNull
  public final RelativeLayout defaultBg1S;

  @NonNull
  public final RelativeLayout defaultBg2;

  @NonNull
  public final RelativeLayout defaultBg2S;

  @NonNull
  public final RelativeLayout defaultBg3;

  @NonNull
  public final RelativeLayout defaultBg3S;

  @NonNull
  public final AppCompatTextView defaultText1;

  @NonNull
  public final AppCompatTextView defaultText1S;

  @NonNull
  public final AppCompatTextView defaultText2;

  @NonNull
  public final AppCompatTextView defaultText2S;

  @NonNull
  public final AppCompatTextView defaultText3;

  @NonNull
  public final AppCompatTextView defaultText3S;

  /**
   * ImageFilterView comes from the ConstraintLayout utils widgets, not AppCompat, so the layout
   * must declare that class for all six avatar views or the concrete binding's cast fails.
   */
  @NonNull
  public final ImageFilterView ivAvatar1;

  @NonNull
  public final ImageFilterView ivAvatar1S;

  @NonNull
  public final ImageFilterView ivAvatar2;

  @NonNull
  public final ImageFilterView ivAvatar2S;

  @NonNull
  public final ImageFilterView ivAvatar3;

  @NonNull
  public final ImageFilterView ivAvatar3S;

  @NonNull
  public final AppCompatImageView ivStatusIHave;

  @NonNull
  public final AppCompatTextView joinPeople;

  @NonNull
  public final RelativeLayout llHeader1;

  @NonNull
  public final RelativeLayout llHeader1S;

  @NonNull
  public final RelativeLayout llHeader2;

  @NonNull
  public final RelativeLayout llHeader2S;

  @NonNull
  public final RelativeLayout llHeader3;

  @NonNull
  public final RelativeLayout llHeader3S;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout rlAllHeader;

  /**
   * In the concrete binding's id table the S-suffixed slots are numbered right after scrollHeader
   * (19 to 31), and the unsuffixed ones right after staticHeder (6 to 18).
   */
  @NonNull
  public final RelativeLayout scrollHeader;

  @NonNull
  public final RelativeLayout staticHeder;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView toTextWhenM;

  @NonNull
  public final AppCompatTextView toTextWhenS;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Parameters follow the alphabetical order of the fields, and the concrete binding passes its
   * casts in exactly this order; two views of the same type swapped there would be wired to the
   * wrong fields without any error.
   */
  public ItemHomeClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allContent, AppCompatImageView bottomBgWhenMu,
      AppCompatImageView bottomBgWhenSingle, RelativeLayout defaultBg1, RelativeLayout defaultBg1S,
      RelativeLayout defaultBg2, RelativeLayout defaultBg2S, RelativeLayout defaultBg3,
      RelativeLayout defaultBg3S, AppCompatTextView defaultText1, AppCompatTextView defaultText1S,
      AppCompatTextView defaultText2, AppCompatTextView defaultText2S,
      AppCompatTextView defaultText3, AppCompatTextView defaultText3S, ImageFilterView ivAvatar1,
      ImageFilterView ivAvatar1S, ImageFilterView ivAvatar2, ImageFilterView ivAvatar2S,
      ImageFilterView ivAvatar3, ImageFilterView ivAvatar3S, AppCompatImageView ivStatusIHave,
      AppCompatTextView joinPeople, RelativeLayout llHeader1, RelativeLayout llHeader1S,
      RelativeLayout llHeader2, RelativeLayout llHeader2S, RelativeLayout llHeader3,
      RelativeLayout llHeader3S, LinearLayoutCompat llStatus, AppCompatTextView name,
      RelativeLayout rlAllHeader, RelativeLayout scrollHeader, RelativeLayout staticHeder,
      AppCompatTextView time, AppCompatTextView toTextWhenM, AppCompatTextView toTextWhenS,
      AppCompatTextView tvStatus) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields; the concrete binding passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.allContent = allContent;
    this.bottomBgWhenMu = bottomBgWhenMu;
    this.bottomBgWhenSingle = bottomBgWhenSingle;
    this.defaultBg1 = defaultBg1;
    this.defaultBg1S = defaultBg1S;
    this.defaultBg2 = defaultBg2;
    this.defaultBg2S = defaultBg2S;
    this.defaultBg3 = defaultBg3;
    this.defaultBg3S = defaultBg3S;
    this.defaultText1 = defaultText1;
    this.defaultText1S = defaultText1S;
    this.defaultText2 = defaultText2;
    this.defaultText2S = defaultText2S;
    this.defaultText3 = defaultText3;
    this.defaultText3S = defaultText3S;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar1S = ivAvatar1S;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar2S = ivAvatar2S;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar3S = ivAvatar3S;
    this.ivStatusIHave = ivStatusIHave;
    this.joinPeople = joinPeople;
    this.llHeader1 = llHeader1;
    this.llHeader1S = llHeader1S;
    this.llHeader2 = llHeader2;
    this.llHeader2S = llHeader2S;
    this.llHeader3 = llHeader3;
    this.llHeader3S = llHeader3S;
    this.llStatus = llStatus;
    this.name = name;
    this.rlAllHeader = rlAllHeader;
    this.scrollHeader = scrollHeader;
    this.staticHeder = staticHeder;
    this.time = time;
    this.toTextWhenM = toTextWhenM;
    this.toTextWhenS = toTextWhenS;
    this.tvStatus = tvStatus;
  }

  /**
   * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and route through the
   * deprecated overloads, so all inflation shares one path.
   */
  @NonNull
  public static ItemHomeClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chained call inflates with a null root and attachToRoot false,
    // and the top view's layout parameters are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the general ViewDataBinding type, so the result is cast to this
    // class; the null root and false flag keep the new view detached.
    return (ItemHomeClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_clock_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: with true the inflated view is added to root,
    // and with false root only supplies layout parameters.
    return (ItemHomeClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_clock_in, root, attachToRoot, component);
  }

  public static ItemHomeClockInBinding bind(@NonNull View view) {
    // Used for a view that already exists; the default component is supplied here, as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, so the view must
    // come from item_home_clock_in.
    return (ItemHomeClockInBinding)ViewDataBinding.bind(component, view, R.layout.item_home_clock_in);
  }
}

/*
 * Typed view-holder for the activity_plan_detail_search layout, built on the androidx data binding
 * library. It keeps 26 final view references, each set once by the constructor. Its static
 * factories inflate R.layout.activity_plan_detail_search or bind an existing view. The
 * non-deprecated factories only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ActivityPlanDetailSearchBinding extends ViewDataBinding {

    /**
     * Declared as a LinearLayout, not an ImageView, so image setters such as setImageResource are
     * not available on it.
     */
    @NonNull
    public final LinearLayout clearImage;

    @NonNull
    public final AppCompatTextView clearLast;

    @NonNull
    public final AppCompatImageView coverImg;

    /**
     * The only editable text field here. The two etfake fields below are plain text views despite
     * the prefix.
     */
    @NonNull
    public final AppCompatEditText etSearch;

    /**
     * An AppCompatTextView, so it can show text but cannot take input. etfakeSearchWhenUp is the
     * same type.
     */
    @NonNull
    public final AppCompatTextView etfakeSearchWhenDown;

    @NonNull
    public final AppCompatTextView etfakeSearchWhenUp;

    @NonNull
    public final AppCompatImageView fakeSearIcon1;

    @NonNull
    public final AppCompatImageView fakeSearIcon2;

    @NonNull
    public final AppCompatImageView iconSearch;

    /**
     * One of two RecyclerViews in this binding, with rvSearch. Each needs its own adapter and
     * layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView lastSearchList;

    @NonNull
    public final AppCompatTextView lastSearchTitle;

    /**
     * The only RelativeLayout field. Child positioning inside it relies on relative rules rather
     * than linear order.
     */
    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final LinearLayout llFakeSearchWhenDown;

    @NonNull
    public final LinearLayout llFakeSearchWhenUp;

    @NonNull
    public final LinearLayout llLastSearchText;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llRealSearch;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final LinearLayout searchLay;

    @NonNull
    public final NestedScrollView sl;

    @NonNull
    public final LinearLayout toRelySearch;

    @NonNull
    public final LinearLayout toRelySearchUp;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvFakeCancelWhenDown;

    @NonNull
    public final AppCompatTextView tvFakeCancelWhenUp;

    @NonNull
    public final AppCompatTextView tvPLanName;

    /**
     * Parameters follow the ASCII order of the field names, so etSearch comes before
     * etfakeSearchWhenDown. ActivityPlanDetailSearchBindingImpl passes array slots by position, so
     * an added or reordered view must be changed in both places.
     */
    public ActivityPlanDetailSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout clearImage, @NonNull AppCompatTextView clearLast, @NonNull AppCompatImageView coverImg, @NonNull AppCompatEditText etSearch, @NonNull AppCompatTextView etfakeSearchWhenDown, @NonNull AppCompatTextView etfakeSearchWhenUp, @NonNull AppCompatImageView fakeSearIcon1, @NonNull AppCompatImageView fakeSearIcon2, @NonNull AppCompatImageView iconSearch, @NonNull RecyclerView lastSearchList, @NonNull AppCompatTextView lastSearchTitle, @NonNull RelativeLayout llContent, @NonNull LinearLayout llFakeSearchWhenDown, @NonNull LinearLayout llFakeSearchWhenUp, @NonNull LinearLayout llLastSearchText, @NonNull LinearLayout llNoData, @NonNull LinearLayout llRealSearch, @NonNull RecyclerView rvSearch, @NonNull LinearLayout searchLay, @NonNull NestedScrollView sl, @NonNull LinearLayout toRelySearch, @NonNull LinearLayout toRelySearchUp, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFakeCancelWhenDown, @NonNull AppCompatTextView tvFakeCancelWhenUp, @NonNull AppCompatTextView tvPLanName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImage = clearImage;
        this.clearLast = clearLast;
        this.coverImg = coverImg;
        this.etSearch = etSearch;
        this.etfakeSearchWhenDown = etfakeSearchWhenDown;
        this.etfakeSearchWhenUp = etfakeSearchWhenUp;
        this.fakeSearIcon1 = fakeSearIcon1;
        this.fakeSearIcon2 = fakeSearIcon2;
        this.iconSearch = iconSearch;
        this.lastSearchList = lastSearchList;
        this.lastSearchTitle = lastSearchTitle;
        this.llContent = llContent;
        this.llFakeSearchWhenDown = llFakeSearchWhenDown;
        this.llFakeSearchWhenUp = llFakeSearchWhenUp;
        this.llLastSearchText = llLastSearchText;
        this.llNoData = llNoData;
        this.llRealSearch = llRealSearch;
        this.rvSearch = rvSearch;
        this.searchLay = searchLay;
        this.sl = sl;
        this.toRelySearch = toRelySearch;
        this.toRelySearchUp = toRelySearchUp;
        this.tvCancel = tvCancel;
        this.tvFakeCancelWhenDown = tvFakeCancelWhenDown;
        this.tvFakeCancelWhenUp = tvFakeCancelWhenUp;
        this.tvPLanName = tvPLanName;
    }

    /**
     * Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ActivityPlanDetailSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate, with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityPlanDetailSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlanDetailSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can select the binding class for it, then casts the
        // result.
        return (ActivityPlanDetailSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_plan_detail_search);
    }

    @Deprecated
    @NonNull
    public static ActivityPlanDetailSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the library with the given parent and attach flag. The cast relies on
        // the library mapping this layout id to this type.
        return (ActivityPlanDetailSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_detail_search, root, attachToRoot, component);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). The chosen overload passes no parent and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityPlanDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlanDetailSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved against any parent,
        // and the caller adds the returned root to a hierarchy itself.
        return (ActivityPlanDetailSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_detail_search, null, false, component);
    }
}

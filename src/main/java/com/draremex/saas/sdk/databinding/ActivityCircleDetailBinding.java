/*
 * Holds typed references to the views of the activity_circle_detail layout, so callers reach them
 * as final fields instead of looking them up by id. Instances come from the static inflate and
 * bind overloads, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_circle_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the constructor, which passes the component, root and local field count to ViewDataBinding and
 * then only stores each view. Each field corresponds to a view id in the layout, so renaming or
 * removing an id there changes this class's public fields.
 */
package com.draremex.saas.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draremex.saas.sdk.R;

/**
 * Abstract so that the concrete binding for this layout can locate the views and supply them
 * through the constructor; callers work with this type.
 */
public abstract class ActivityCircleDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout LlTop;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.LinearLayout baseInfo;

    @NonNull
    public final android.widget.ImageView circleImage;

    @NonNull
    public final android.widget.TextView clockAndContinueTimes;

    @NonNull
    public final android.widget.ImageView clockBGImageTow;

    @NonNull
    public final android.widget.ImageView clockBGImageelse;

    @NonNull
    public final android.widget.TextView clockTimes;

    @NonNull
    public final android.widget.FrameLayout flTp;

    @NonNull
    public final android.widget.TextView havePeopleCount;

    @NonNull
    public final android.widget.ImageView header1;

    @NonNull
    public final android.widget.ImageView header2;

    @NonNull
    public final android.widget.ImageView header3;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llClock;

    @NonNull
    public final android.widget.LinearLayout llClockInfo;

    @NonNull
    public final android.widget.LinearLayout llGG;

    @NonNull
    public final android.widget.LinearLayout llMakeDisable;

    @NonNull
    public final android.widget.LinearLayout llMomentEmpty;

    @NonNull
    public final android.widget.LinearLayout llNoGG;

    @NonNull
    public final android.widget.LinearLayout llNoSend;

    @NonNull
    public final android.widget.LinearLayout llToClock;

    @NonNull
    public final android.widget.LinearLayout llTomorrow;

    @NonNull
    public final android.widget.TextView name;

    /**
     * Typed as the custom AutoPollRecyclerView rather than a plain RecyclerView, so callers can
     * use its own methods without a cast.
     */
    @NonNull
    public final com.draremex.saas.sdk.circle.circlegg.AutoPollRecyclerView rvGG;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoment;

    @NonNull
    public final android.widget.ImageView seeAllGG;

    /**
     * The SmartRefreshLayout from the scwang library; the subclass also clears this view's tag
     * while constructing the binding.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout sl;

    @NonNull
    public final android.widget.ImageView statusIv;

    /**
     * Typed as the core module's StatusView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final com.draremex.saas.core.newFeature.refresh.StatusView statusLayout;

    @NonNull
    public final android.widget.TextView statusTv;

    @NonNull
    public final androidx.core.widget.NestedScrollView sv;

    @NonNull
    public final android.widget.FrameLayout titleBar;

    @NonNull
    public final android.widget.TextView titleName;

    @NonNull
    public final android.widget.LinearLayout to1;

    @NonNull
    public final android.widget.TextView toClock;

    @NonNull
    public final android.widget.TextView toClockWhenDisable;

    @NonNull
    public final android.widget.LinearLayout toSeeDes;

    @NonNull
    public final android.widget.TextView todayTime;

    @NonNull
    public final android.widget.ImageView topImage;

    /**
     * Views are passed by position, so this parameter order must match the argument order in the
     * subclass's super call; swapping two parameters of the same type, such as header1 and
     * header2, would still compile but would quietly attach each field to the other view.
     */
    public ActivityCircleDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.LinearLayout LlTop
            , android.widget.ImageView back
            , android.widget.LinearLayout baseInfo
            , android.widget.ImageView circleImage
            , android.widget.TextView clockAndContinueTimes
            , android.widget.ImageView clockBGImageTow
            , android.widget.ImageView clockBGImageelse
            , android.widget.TextView clockTimes
            , android.widget.FrameLayout flTp
            , android.widget.TextView havePeopleCount
            , android.widget.ImageView header1
            , android.widget.ImageView header2
            , android.widget.ImageView header3
            , android.widget.LinearLayout llBack
            , android.widget.LinearLayout llClock
            , android.widget.LinearLayout llClockInfo
            , android.widget.LinearLayout llGG
            , android.widget.LinearLayout llMakeDisable
            , android.widget.LinearLayout llMomentEmpty
            , android.widget.LinearLayout llNoGG
            , android.widget.LinearLayout llNoSend
            , android.widget.LinearLayout llToClock
            , android.widget.LinearLayout llTomorrow
            , android.widget.TextView name
            , com.draremex.saas.sdk.circle.circlegg.AutoPollRecyclerView rvGG
            , androidx.recyclerview.widget.RecyclerView rvMoment
            , android.widget.ImageView seeAllGG
            , com.scwang.smartrefresh.layout.SmartRefreshLayout sl
            , android.widget.ImageView statusIv
            , com.draremex.saas.core.newFeature.refresh.StatusView statusLayout
            , android.widget.TextView statusTv
            , androidx.core.widget.NestedScrollView sv
            , android.widget.FrameLayout titleBar
            , android.widget.TextView titleName
            , android.widget.LinearLayout to1
            , android.widget.TextView toClock
            , android.widget.TextView toClockWhenDisable
            , android.widget.LinearLayout toSeeDes
            , android.widget.TextView todayTime
            , android.widget.ImageView topImage
            ) {
        // ViewDataBinding must receive the component, the root view and the number of observed
        // local fields before any field is assigned; the subclass passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.LlTop = LlTop;
        this.back = back;
        this.baseInfo = baseInfo;
        this.circleImage = circleImage;
        this.clockAndContinueTimes = clockAndContinueTimes;
        this.clockBGImageTow = clockBGImageTow;
        this.clockBGImageelse = clockBGImageelse;
        this.clockTimes = clockTimes;
        this.flTp = flTp;
        this.havePeopleCount = havePeopleCount;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.llBack = llBack;
        this.llClock = llClock;
        this.llClockInfo = llClockInfo;
        this.llGG = llGG;
        this.llMakeDisable = llMakeDisable;
        this.llMomentEmpty = llMomentEmpty;
        this.llNoGG = llNoGG;
        this.llNoSend = llNoSend;
        this.llToClock = llToClock;
        this.llTomorrow = llTomorrow;
        this.name = name;
        this.rvGG = rvGG;
        this.rvMoment = rvMoment;
        this.seeAllGG = seeAllGG;
        this.sl = sl;
        this.statusIv = statusIv;
        this.statusLayout = statusLayout;
        this.statusTv = statusTv;
        this.sv = sv;
        this.titleBar = titleBar;
        this.titleName = titleName;
        this.to1 = to1;
        this.toClock = toClock;
        this.toClockWhenDisable = toClockWhenDisable;
        this.toSeeDes = toSeeDes;
        this.todayTime = todayTime;
        this.topImage = topImage;
    }

    // methods
    @Deprecated
    public static ActivityCircleDetailBinding bind (@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the call only makes sense
        // for a view tree that was inflated from activity_circle_detail.
        return (ActivityCircleDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_circle_detail);
    }

    @androidx.annotation.NonNull
    public static ActivityCircleDetailBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Supplies the default component and hands off to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCircleDetailBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false for attach, so the inflated tree is returned detached,
        // and the root's layout parameters are not resolved against any parent.
        return (ActivityCircleDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityCircleDetailBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCircleDetailBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The only overload that passes a caller-chosen parent and attach flag through to
        // inflateInternal; the two-argument inflate uses a null parent and false.
        return (ActivityCircleDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
    }

    public static ActivityCircleDetailBinding bind (@NonNull android.view.View view) {
        // Binds a view tree that has already been inflated, using the default component, by way of
        // the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


}

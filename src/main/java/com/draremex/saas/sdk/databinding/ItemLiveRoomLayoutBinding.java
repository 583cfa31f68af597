/*
 * Declares the binding type for item_live_room_layout and exposes ten views as public final
 * fields. A cover image, a status row with an animated view, and title, period, category and label
 * texts are reached through these fields. Static factories bind an existing view or inflate the
 * layout, then cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives the already-found views from a
 * subclass and stores them unchanged.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.LivingAnimView;
import com.draremex.saas.sdk.R;

public abstract class ItemLiveRoomLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor and never changes afterwards.
     */
    @NonNull
    public final ShapeableImageView ivLiveCover;

    @NonNull
    public final LivingAnimView livingView;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final AppCompatTextView tvLiveTitle;

    @NonNull
    public final TextView tvMustLearn;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final AppCompatTextView tvPeriodTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvcertificate;

    @Deprecated
    public static ItemLiveRoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_live_room_layout, since the
        // layout id selects the concrete binding.
        return (ItemLiveRoomLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_live_room_layout);
    }

    @Deprecated
    @NonNull
    public static ItemLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLiveRoomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_layout, root, attachToRoot, component);
    }



    @Deprecated
    @NonNull
    public static ItemLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent; layout params from a container are not applied until the
        // caller adds it.
        return (ItemLiveRoomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_layout, null, false, component);
    }



    /**
     * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemLiveRoomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter order must match the casts in the subclass constructor, which passes views by
     * mapped slot. For example, ivLiveCover comes from slot 3 and tvPeriodTime from slot 1.
     */
    public ItemLiveRoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivLiveCover
        , LivingAnimView livingView
        , LinearLayout llStatus
        , TextView tvCategory
        , AppCompatTextView tvLiveTitle
        , TextView tvMustLearn
        , TextView tvPeriod
        , AppCompatTextView tvPeriodTime
        , TextView tvStatus
        , TextView tvcertificate
        ) {
        // The superclass is built first so the component and root are set before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiveCover = ivLiveCover;
        this.livingView = livingView;
        this.llStatus = llStatus;
        this.tvCategory = tvCategory;
        this.tvLiveTitle = tvLiveTitle;
        this.tvMustLearn = tvMustLearn;
        this.tvPeriod = tvPeriod;
        this.tvPeriodTime = tvPeriodTime;
        this.tvStatus = tvStatus;
        this.tvcertificate = tvcertificate;
    }
}

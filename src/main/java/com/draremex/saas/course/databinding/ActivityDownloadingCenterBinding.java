/*
 * Holds typed references to the twelve views of the downloading-center layout and exposes them to
 * callers without any id lookups. The views are a back image, a title and edit text, a content
 * ConstraintLayout, the RecyclerView rvDownloading, the editLayoutBottom row, and the cbAll,
 * ivAll, tvAll, tvPauseAll, tvPhoneMemory and tvDelete views. Static bind and inflate methods
 * route through ViewDataBinding with R.layout.activity_downloading_center and cast the result to
 * this abstract type. The overloads marked deprecated take an explicit component. The others fill
 * in DataBindingUtil's default component and delegate to them.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class ActivityDownloadingCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btnEdit;
    /**
     * A LinearLayoutCompat rather than a checkable widget, so the binding itself keeps no checked
     * state for it.
     */
    @NonNull
    public final LinearLayoutCompat cbAll;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout editLayoutBottom;
    @NonNull
    public final AppCompatImageView ivAll;
    @NonNull
    public final RecyclerView rvDownloading;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvPauseAll;
    @NonNull
    public final AppCompatTextView tvPhoneMemory;

    /**
     * Parameters follow the field declaration order, which differs from the slot order in the
     * concrete binding's array. A subclass must pass each view in its named position, or the casts
     * will not match the fields.
     */
    public ActivityDownloadingCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView btnEdit, LinearLayoutCompat cbAll, ConstraintLayout content, LinearLayout editLayoutBottom, AppCompatImageView ivAll, RecyclerView rvDownloading, TextView titleName, TextView tvAll, AppCompatTextView tvDelete, AppCompatTextView tvPauseAll, AppCompatTextView tvPhoneMemory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnEdit = btnEdit;
        this.cbAll = cbAll;
        this.content = content;
        this.editLayoutBottom = editLayoutBottom;
        this.ivAll = ivAll;
        this.rvDownloading = rvDownloading;
        this.titleName = titleName;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
        this.tvPauseAll = tvPauseAll;
        this.tvPhoneMemory = tvPhoneMemory;
    }

    /**
     * The view must be the root of an inflated activity_downloading_center layout for the returned
     * cast to hold.
     */
    public static ActivityDownloadingCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadingCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDownloadingCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_downloading_center);
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the new tree
        // is added to root.
        return (ActivityDownloadingCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_downloading_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadingCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached.
        return (ActivityDownloadingCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_downloading_center, null, false, component);
    }
}

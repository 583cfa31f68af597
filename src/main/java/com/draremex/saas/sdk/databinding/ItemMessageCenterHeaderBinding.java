/*
 * Declares the binding type for the message-center header layout and exposes an open button, an
 * icon container and a close image as public final fields. Static factories bind an existing view
 * or inflate item_message_center_header, then cast the result. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. The
 * constructor receives the three views already located by a subclass and stores them unchanged.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;
import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.sdk.R;

public abstract class ItemMessageCenterHeaderBinding extends ViewDataBinding {

    /**
     * Each of the three view fields is set once in the constructor and never reassigned.
     */
    @NonNull
    public final QMUIButton btnOpen;

    @NonNull
    public final QMUILinearLayout flIcon;

    @NonNull
    public final ImageView ivClose;

    @Deprecated
    public static ItemMessageCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding, so the view must come from
        // item_message_center_header for the cast to hold.
        return (ItemMessageCenterHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_message_center_header);
    }

    @Deprecated
    @NonNull
    public static ItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageCenterHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_header, root, attachToRoot, component);
    }



    @Deprecated
    @NonNull
    public static ItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree; the caller must add it to
        // a container.
        return (ItemMessageCenterHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_header, null, false, component);
    }



    /**
     * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemMessageCenterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter order is button, icon container, then close image, and a subclass must pass its
     * mapped views in that order.
     */
    public ItemMessageCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIButton btnOpen
        , QMUILinearLayout flIcon
        , ImageView ivClose
        ) {
        // The superclass is built first so the component and root are set before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.flIcon = flIcon;
        this.ivClose = ivClose;
    }
}

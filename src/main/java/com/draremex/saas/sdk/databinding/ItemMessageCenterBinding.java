/*
 * Declares the binding type for a message-center list item and exposes seven views as public final
 * fields. An icon frame with an icon and a dot view, title, time and content texts, and a rounded
 * image are reached through these fields. Static factories bind an existing view or inflate
 * item_message_center, then cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores views that a subclass has already
 * located.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.RadiusImageView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.sdk.R;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor. The subclass fills them in signature order, for
     * example flIcon from mapped slot 1 and ivMessageImage from slot 7.
     */
    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final ImageView ivMessageIcon;

    @NonNull
    public final RadiusImageView ivMessageImage;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final QMUITextView vMessageDot;

    @Deprecated
    public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding, so the view must have been inflated from
        // item_message_center for the cast to hold.
        return (ItemMessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.item_message_center);
    }

    @Deprecated
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
    }



    @Deprecated
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return (ItemMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, null, false, component);
    }



    /**
     * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view parameters are listed alphabetically by field name, so the subclass must pass slots
     * in that order rather than in id-table order.
     */
    public ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flIcon
        , ImageView ivMessageIcon
        , RadiusImageView ivMessageImage
        , TextView tvMessageContent
        , TextView tvMessageTime
        , TextView tvMessageTitle
        , QMUITextView vMessageDot
        ) {
        // The superclass is constructed first so the component and root are set before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.flIcon = flIcon;
        this.ivMessageIcon = ivMessageIcon;
        this.ivMessageImage = ivMessageImage;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.vMessageDot = vMessageDot;
    }
}

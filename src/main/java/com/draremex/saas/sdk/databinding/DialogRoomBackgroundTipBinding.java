/*
 * Gives typed access to the views of the dialog_room_background_tip layout and to its bindable
 * dialog variable. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The result is cast to this abstract type, so the data
 * binding library picks the concrete subclass. The non-deprecated overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.ui.RoomBackgroundTipDialog;

public abstract class DialogRoomBackgroundTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public RoomBackgroundTipDialog mDialog;

    public DialogRoomBackgroundTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNotice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice = ivNotice;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding, which stores the dialog, sets a dirty bit, notifies
     * BR.dialog and requests a rebind.
     */
    public abstract void setDialog(@Nullable RoomBackgroundTipDialog dialog);

    @Nullable
    public RoomBackgroundTipDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogRoomBackgroundTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). The
        // root and attach flag are passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomBackgroundTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoomBackgroundTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach false, the layout comes back unattached, and the caller must
        // add the root view itself.
        return (DialogRoomBackgroundTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_background_tip, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogRoomBackgroundTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRoomBackgroundTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_background_tip, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already holds this layout, using the default component.
     */
    public static DialogRoomBackgroundTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRoomBackgroundTipBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogRoomBackgroundTipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_room_background_tip);
    }
}

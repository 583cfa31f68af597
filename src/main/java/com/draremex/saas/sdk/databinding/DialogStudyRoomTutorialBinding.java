/*
 * Gives typed access to the three image views of the dialog_study_room_tutorial layout, and it
 * declares no bindable variable. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. The non-deprecated
 * overloads supply DataBindingUtil's default component before delegating.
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

import com.draremex.saas.sdk.R;

public abstract class DialogStudyRoomTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTutorialBtn;
    @NonNull
    public final ImageView ivTutorialPraise;
    @NonNull
    public final ImageView ivTutorialText;

    /**
     * Called by the concrete subclass with views it has already located from the inflated tree.
     * The constructor only stores them.
     */
    public DialogStudyRoomTutorialBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivTutorialBtn, ImageView ivTutorialPraise,
            ImageView ivTutorialText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTutorialBtn = ivTutorialBtn;
        this.ivTutorialPraise = ivTutorialPraise;
        this.ivTutorialText = ivTutorialText;
    }

    @NonNull
    public static DialogStudyRoomTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent(), keeping the caller's root and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStudyRoomTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStudyRoomTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach false, the layout is returned unattached, and the caller
        // adds the root view itself.
        return (DialogStudyRoomTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_room_tutorial, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogStudyRoomTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The binding is returned
        // in either case.
        return (DialogStudyRoomTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_room_tutorial, root, attachToRoot, component);
    }

    public static DialogStudyRoomTutorialBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyRoomTutorialBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogStudyRoomTutorialBinding) ViewDataBinding.bind(component, view, R.layout.dialog_study_room_tutorial);
    }
}

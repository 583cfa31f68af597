/*
 * Abstract binding for the profile image picker dialog layout: it exposes the cancel,
 * pick-from-album and take-pictures text views and a bindable ImageChosenDialog variable. Its
 * static inflate methods create an instance by inflating the layout, and its bind methods attach
 * one to a view that is already inflated. Every short overload passes
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes an explicit component,
 * and only those deprecated forms call into ViewDataBinding. The concrete subclass supplies
 * setDialog and the click handling.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.mine.dialog.ImageChosenDialog;

public abstract class DialogProfileImagePickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPickFromAlbum;

    @NonNull
    public final TextView tvTakePictures;

    /**
     * Assigned by the subclass's setDialog and returned by getDialog; it is null until setDialog
     * runs.
     */
    @Bindable
    public ImageChosenDialog mDialog;

    public DialogProfileImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvPickFromAlbum,
            TextView tvTakePictures
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPickFromAlbum = tvPickFromAlbum;
        this.tvTakePictures = tvTakePictures;
    }

    public abstract void setDialog(@Nullable ImageChosenDialog dialog);

    @Nullable
    public ImageChosenDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogProfileImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProfileImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_image_picker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogProfileImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_image_picker, null, false, component);
    }

    public static DialogProfileImagePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding for the layout id given here and returns it as
        // the base type, hence the cast.
        return (DialogProfileImagePickerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_profile_image_picker);
    }
}

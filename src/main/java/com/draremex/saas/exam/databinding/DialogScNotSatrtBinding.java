/*
 * Holds the six views of the dialog_sc_not_satrt layout and provides static factories that either
 * inflate that layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, and that call
 * returns the concrete subclass. The constructor only stores the views its subclass looked up.
 * Each field is final, so it is set once and never reassigned.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * The class is abstract: callers get instances through the factories, not the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class DialogScNotSatrtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvExamAvoidCheatWarningTitle;
    /**
     * The view parameters are positional and ordered by field name. If a subclass swaps two
     * TextView arguments, it still compiles but wires time and the title to each other's views.
     * _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    public DialogScNotSatrtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirm
        , androidx.constraintlayout.widget.ConstraintLayout content
        , ImageView ivImg
        , LinearLayout llMiddle
        , TextView time
        , TextView tvExamAvoidCheatWarningTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.ivImg = ivImg;
        this.llMiddle = llMiddle;
        this.time = time;
        this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms below.
     */
    @NonNull
    public static DialogScNotSatrtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogScNotSatrtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogScNotSatrtBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScNotSatrtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_sc_not_satrt. When attachToRoot is false, root only supplies
        // layout parameters and the returned view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_not_satrt, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogScNotSatrtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, nothing is attached, so layout parameters on the XML root
        // are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_not_satrt, null, false, component);
    }
    @Deprecated
    public static DialogScNotSatrtBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_sc_not_satrt layout, so binding a view
        // from another layout does not yield this type.
        return (DialogScNotSatrtBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sc_not_satrt);
    }
}

/*
 * Declares the view fields for a data-binding layout: a close image, a pay button, a RecyclerView,
 * two text views and three divider views. It also declares the static entry points that create the
 * binding. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout's id. The library then picks the concrete
 * subclass for that id, and the result is cast to this type. Overloads with no component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.R;

public abstract class HxSaasPayLayoutPayChooseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final TextView tvPayChoosePrice;

    @NonNull
    public final TextView tvPayChooseTitle;

    @NonNull
    public final View viewPayChooseDivider1;

    @NonNull
    public final View viewPayChooseDivider2;

    @NonNull
    public final View viewPayChooseDivider3;

    /**
     * Only subclasses call this, passing views they have already located. localFieldCount is how
     * many observable fields the subclass tracks; the subclass in this document passes 0.
     */
    public HxSaasPayLayoutPayChooseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView btnClose, Button btnPay, RecyclerView rvPay,
            TextView tvPayChoosePrice, TextView tvPayChooseTitle, View viewPayChooseDivider1,
            View viewPayChooseDivider2, View viewPayChooseDivider3) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.rvPay = rvPay;
        this.tvPayChoosePrice = tvPayChoosePrice;
        this.tvPayChooseTitle = tvPayChooseTitle;
        this.viewPayChooseDivider1 = viewPayChooseDivider1;
        this.viewPayChooseDivider2 = viewPayChooseDivider2;
        this.viewPayChooseDivider3 = viewPayChooseDivider3;
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static HxSaasPayLayoutPayChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HxSaasPayLayoutPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HxSaasPayLayoutPayChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding class registered for this layout id and builds it over
        // view. The cast relies on that class extending this one.
        return (HxSaasPayLayoutPayChooseBinding) ViewDataBinding.bind(component, view,
                R.layout.hx_saas_pay_layout_pay_choose);
    }

    @Deprecated
    @NonNull
    public static HxSaasPayLayoutPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step. root supplies layout params, and attachToRoot decides
        // whether the new view is added to it, as with LayoutInflater.
        return (HxSaasPayLayoutPayChooseBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.hx_saas_pay_layout_pay_choose, root, attachToRoot, component);
    }

    @NonNull
    public static HxSaasPayLayoutPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // container layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HxSaasPayLayoutPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // Passes null and false for parent and attaching, leaving the caller to place the returned
        // root.
        return (HxSaasPayLayoutPayChooseBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.hx_saas_pay_layout_pay_choose, null, false, component);
    }
}

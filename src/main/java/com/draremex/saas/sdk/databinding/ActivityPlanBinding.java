/*
 * Typed view-holder for the activity_plan layout, built on the androidx data binding library. The
 * abstract class holds one final reference per view that the binding exposes. Its static factories
 * either inflate R.layout.activity_plan or bind a view that is already inflated, and cast the
 * library's result to this type. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which are the only
 * methods here that call into ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

/**
 * Concrete subclasses supply the view references through the constructor, and no field changes
 * after construction.
 */
public abstract class ActivityPlanBinding extends ViewDataBinding {

    @NonNull
    public final View appBarBgView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView emptyData;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final TextView titleName;

    /**
     * Parameters follow the ASCII order of the field names. ActivityPlanBindingImpl passes array
     * slots by position, so reordering these parameters needs the same change there.
     */
    public ActivityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View appBarBgView, @NonNull ImageView back, @NonNull TextView emptyData, @NonNull LinearLayout llBack, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull FrameLayout titleBar, @NonNull TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBgView = appBarBgView;
        this.back = back;
        this.emptyData = emptyData;
        this.llBack = llBack;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.titleName = titleName;
    }

    /**
     * Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ActivityPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate, with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can choose the binding class for it, then casts the
        // result down to this type.
        return (ActivityPlanBinding)ViewDataBinding.bind(component, view, R.layout.activity_plan);
    }

    @Deprecated
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and the overload below then inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root element's layout params are not
        // resolved against any parent, and the caller must add the returned root to a hierarchy
        // itself.
        return (ActivityPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan, null, false, component);
    }
}

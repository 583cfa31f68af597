/*
 * Defines the binding type for the item_stage_module row. It exposes ten child views as final
 * fields, covering the name, progress, expand/collapse text and several background and divider
 * views. It also holds one bindable StageModuleBean. The inflate and bind factories all resolve to
 * ViewDataBinding calls with R.layout.item_stage_module. The returned subclass implements
 * setModule and keeps the module name text in step with the bean. Callers create the binding once,
 * then assign a module whenever the row is reused.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder;

public abstract class ItemStageModuleBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGone;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RelativeLayout llDown;

    @NonNull
    public final ConstraintLayout llEx;

    @NonNull
    public final LinearLayoutCompat llText;

    @NonNull
    public final TextView tvModuleExpandCollapse;

    @NonNull
    public final TextView tvModuleName;

    @NonNull
    public final TextView tvModuleProgress;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vBg1;

    /**
     * Holds the bean the subclass last stored; getModule reads it directly, and it stays null
     * until setModule runs.
     */
    @Bindable
    public MPStageListViewHolder.StageModuleBean mModule;

    /**
     * The subclass passes views it has already located by id, in this parameter order, so each
     * field keeps one view for the binding's lifetime.
     */
    public ItemStageModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomGone, View bottomLine, RelativeLayout llDown, ConstraintLayout llEx,
            LinearLayoutCompat llText, TextView tvModuleExpandCollapse, TextView tvModuleName,
            TextView tvModuleProgress, View vBg, View vBg1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGone = bottomGone;
        this.bottomLine = bottomLine;
        this.llDown = llDown;
        this.llEx = llEx;
        this.llText = llText;
        this.tvModuleExpandCollapse = tvModuleExpandCollapse;
        this.tvModuleName = tvModuleName;
        this.tvModuleProgress = tvModuleProgress;
        this.vBg = vBg;
        this.vBg1 = vBg1;
    }

    /**
     * Implementations store the bean and schedule a rebind so the row's text reflects it.
     */
    public abstract void setModule(@Nullable MPStageListViewHolder.StageModuleBean module);

    @Nullable
    public MPStageListViewHolder.StageModuleBean getModule() {
        return mModule;
    }

    @NonNull
    public static ItemStageModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStageModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root immediately; false only borrows root's layout
        // parameters, which list adapters require.
        return (ItemStageModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_module, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStageModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStageModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row has no parent layout parameters until the caller attaches
        // it.
        return (ItemStageModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_module, null, false, component);
    }

    public static ItemStageModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStageModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; it must come from item_stage_module for the cast
        // to succeed.
        return (ItemStageModuleBinding) ViewDataBinding.bind(component, view, R.layout.item_stage_module);
    }
}

/*
 * Defines the binding type for the item_stage_list row. It exposes five child views as final
 * fields and holds one bindable StageBean. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_stage_list. The
 * subclass returned from those calls supplies setStage and the rebind logic. Callers create the
 * binding once, then assign a stage; getStage returns whatever the subclass stored.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder;

public abstract class ItemStageListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llText;

    @NonNull
    public final TextView tvStageExpandCollapse;

    @NonNull
    public final TextView tvStageName;

    @NonNull
    public final TextView tvStageProgress;

    @NonNull
    public final View vBg;

    /**
     * Holds the stage last stored by the subclass, and is null until one is set; getStage reads it
     * directly.
     */
    @Bindable
    public MPStageListViewHolder.StageBean mStage;

    public ItemStageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llText, TextView tvStageExpandCollapse, TextView tvStageName,
            TextView tvStageProgress, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llText = llText;
        this.tvStageExpandCollapse = tvStageExpandCollapse;
        this.tvStageName = tvStageName;
        this.tvStageProgress = tvStageProgress;
        this.vBg = vBg;
    }

    public abstract void setStage(@Nullable MPStageListViewHolder.StageBean stage);

    @Nullable
    public MPStageListViewHolder.StageBean getStage() {
        return mStage;
    }

    @NonNull
    public static ItemStageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any adapters registered there apply to this
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters, as a RecyclerView adapter needs.
        return (ItemStageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the row gets no parent layout parameters and the
        // caller must attach it.
        return (ItemStageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stage_list, null, false, component);
    }

    public static ItemStageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the view must come from item_stage_list
        // for the cast to hold.
        return (ItemStageListBinding) ViewDataBinding.bind(component, view, R.layout.item_stage_list);
    }
}

// Stands in for BaseRecyclerViewAdapterHelper 3.x's OnItemChildClickListener: a click on a view registered
// with addChildClickViewIds; position is the index in the data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

// Stands in for BaseRecyclerViewAdapterHelper 3.x's OnItemLongClickListener: returns whether the long click
// was consumed; position is the index in the data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

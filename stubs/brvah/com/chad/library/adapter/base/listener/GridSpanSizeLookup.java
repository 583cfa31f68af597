// Stands in for BaseRecyclerViewAdapterHelper 3.x's GridSpanSizeLookup: the span of a data row in a grid;
// position is the index in the data.
package com.chad.library.adapter.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}

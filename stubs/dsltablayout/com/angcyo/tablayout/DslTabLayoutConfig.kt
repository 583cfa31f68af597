// Stands in for DslTabLayout's DslTabLayoutConfig (com.angcyo.tablayout), which no registry serves: how the
// tab views are styled for their selected state. By default a tab view's selected state follows the selection;
// setOnStyleItemView replaces that with the caller's own styling (which may call onUpdateItemStyle).
package com.angcyo.tablayout

import android.view.View

open class DslTabLayoutConfig {
    private var onStyleItemView: ((View, Int, Boolean) -> Unit)? = null

    fun setOnStyleItemView(action: (itemView: View, index: Int, select: Boolean) -> Unit) {
        onStyleItemView = action
    }

    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        itemView.isSelected = select
    }

    internal fun styleItemView(itemView: View, index: Int, select: Boolean) {
        onStyleItemView?.invoke(itemView, index, select) ?: onUpdateItemStyle(itemView, index, select)
    }
}

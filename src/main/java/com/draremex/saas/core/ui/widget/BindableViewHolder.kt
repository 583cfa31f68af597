/*
 * Base RecyclerView holder whose subclasses fill their item view from untyped data.
 */
package com.draremex.saas.core.ui.widget

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: Any)
}

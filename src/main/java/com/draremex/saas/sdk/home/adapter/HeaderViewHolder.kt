/*
 * Holds a bare TextView header row, and bindData only replaces its text.
 */
package com.draremex.saas.sdk.home.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {

    fun bindData(title: String) {
        view.text = title
    }

}
